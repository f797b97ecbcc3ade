/*
 * Hosts the login screen and turns LoginViewModel events into navigation: the help-desk chat, the
 * agreement screen, the WeChat bind screen, WeChat authorization, and the switch to MainActivity
 * after login. WeChat login takes several hops. regToWx asks the WeChat app for authorization, and
 * a sticky MyEvent carrying the returned code arrives on RxBus. getAccessToken then trades that
 * code at the WeChat OAuth endpoint, and the openid in the reply goes to viewModel.initLogin. An
 * unbound account comes back through wechatRegist, which opens BindWeChatActivity with request
 * code 35. A result code of 34 from that screen, with an openid, calls initLogin again. The RxBus
 * subscription is disposed in onDestroy.
 */
package com.norvinix.yhg.view.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.KitBaseActivity;
import com.norvinix.yhg.databinding.ActivityKitloginBinding;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.utils.ToastUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.lzy.okgo.db.CacheManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import me.goldze.mvvmhabit.bus.RxBus;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class KitLoginActivity extends KitBaseActivity<ActivityKitloginBinding, LoginViewModel> {

    /**
     * Set in subscribeLoadProgress and disposed in onDestroy, so the event consumer stops running
     * once the activity is destroyed.
     */
    private Disposable loadProgressDisposable;

    @Override
    protected void onDestroy() {
        if (loadProgressDisposable != null) {
            loadProgressDisposable.dispose();
            loadProgressDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kitlogin;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.deleteUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deleteUsername();
            }
        });
        subscribeLoadProgress();
        // These LiveData observers are tied to this activity's lifecycle: they deliver only while
        // it is started and are removed when it is destroyed.
        viewModel.easeuiKeFu.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                Intent intent = new IntentBuilder(KitLoginActivity.this)
                        .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                        .setVisitorInfo(ContentFactory.createVisitorInfo(null).companyName("暂无").email("visitor@mail.example")
                                .qq("12345").name("游客").nickName("游客"))
                        .build();
                startActivity(intent);
            }
        });
        viewModel.startintent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The integer from the view model is passed on unchanged as the "xieyitype" extra.
                startActivity(new Intent(KitLoginActivity.this, XieYiActivity.class).putExtra("xieyitype", integer));
            }
        });
        viewModel.wechatRegist.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String openid) {
                // Request code 35 is what onActivityResult matches, together with result code 34,
                // to pick up the openid from the bind screen.
                startActivityForResult(new Intent(KitLoginActivity.this,
                        BindWeChatActivity.class).putExtra("openid", openid), 35);
            }
        });
        viewModel.loginSucess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // After a successful login the help-desk chat session is logged out before the app
                // moves to the main screen.
                layout();
            }
        });

        viewModel.weChat.observe(this,new Observer<String>(){

            @Override
            public void onChanged(@Nullable String s) {
                regToWx();
            }
        });
    }
    private void layout() {

        // onSuccess and onError run the same reset: clear the stored "zhuwuadress", clear the OkGo
        // cache, and start MainActivity with NEW_TASK and CLEAR_TASK. Those flags remove every
        // existing activity from the task, so the main screen is reached whether or not the logout
        // succeeds.
        ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                App.sp.edit().putString("zhuwuadress", "").apply();
                CacheManager.getInstance().clear();
                Intent intent = new Intent(KitLoginActivity.this, MainActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(int i, String s) {
                App.sp.edit().putString("zhuwuadress", "").apply();
                CacheManager.getInstance().clear();
                Intent intent = new Intent(KitLoginActivity.this, MainActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }
    private void regToWx() {
        // Without the WeChat app installed, only a toast is shown. Otherwise a SendAuth request
        // with the snsapi_userinfo scope is sent, and the reply arrives through the RxBus event
        // handled in subscribeLoadProgress.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(KitLoginActivity.this, "YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(KitLoginActivity.this, "您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result is ignored, and an empty openid causes no login.
        if (resultCode == 34 && requestCode == 35) {
            String openid = data.getStringExtra("openid");
            if (!TextUtils.isEmpty(openid)) {
                viewModel.initLogin(openid);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void subscribeLoadProgress() {
        // With the sticky observable, a MyEvent posted before this subscription still reaches it,
        // and results are handled on the main thread.
        loadProgressDisposable = RxBus.getDefault().toObservableSticky(MyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyEvent>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(MyEvent myEvent) throws Exception {
                        String type = myEvent.getType();
                        if ("登录成功".equals(type)) {
                            // The sticky event is removed before the code is used, so the same
                            // authorization code is not replayed to a later subscriber and
                            // exchanged twice.
                            RxBus.getDefault().removeStickyEvent(MyEvent.class);
                            String token = myEvent.getCode();
                            if (!TextUtils.isEmpty(token)) {
                                getAccessToken(token);
                            }
                        }
                    }
                });
    }

    /**
     * The HTTP callbacks run on an OkHttp background thread, so the loading dialog is dismissed
     * through runOnUiThread. After a network failure, dismissing the dialog is the only thing that
     * happens.
     */
    private void getAccessToken(String token) {
        showDialog("登录中");
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET"
                + "&code=" + token + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(path)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("微信登录", "onFailure: Fail");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is dismissed before the body is read, so it closes even when parsing
                // fails.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
                String success = response.body().string();
                Log.e("微信登录", "onResponse: Success");
                // getString throws JSONException when "access_token" or "openid" is missing, as in
                // an error reply. The exception is caught and printed, and initLogin is not
                // called.
                try {
                    JSONObject obj = new JSONObject(success);
                    String accessToken = obj.getString("access_token");
                    String openID = obj.getString("openid");
                    Log.e("微信登录", "onResponse:" + openID);
                    viewModel.initLogin(openID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
