/*
 * Shows the account login screen, checks the typed username and password, posts them to the login
 * endpoint and, on success, writes the session data the rest of the app reads from App.sp before
 * starting MainActivity in a fresh task. The saved username, password and checkbox state are
 * restored when the view is created. A second path takes a WeChat authorization code, delivered as
 * a sticky MyEvent through EventBus, trades it for an access token and then fetches the user
 * profile over plain OkHttp calls. The activity is registered with EventBus from createView until
 * onDestroy, so events arrive only while it exists.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.db.CacheManager;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.LoginEntity;
import com.norvinix.yhg.net.bean.MyEvent;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * LoginActivity_ViewBinding fills the fields below by view id and sets them back to null in
     * unbind, so they can be used only between binding and unbinding.
     */
    @BindView(R.id.userName)
    TextInputEditText userName;
    @BindView(R.id.delete_username)
    RelativeLayout delete_username;
    @BindView(R.id.passWord)
    TextInputEditText passWord;
    @BindView(R.id.delete_password)
    RelativeLayout delete_password;
    @BindView(R.id.login_bt)
    ImageView login_bt;
    @BindView(R.id.login_bt_wx)
    Button login_bt_wx;
    @BindView(R.id.forget_pass_tv)
    TextView forget_pass_tv;
    @BindView(R.id.rb)
    CheckBox rb;
    @BindView(R.id.login_xieyi)
    TextView loginXieyi;
    @BindView(R.id.forget_kaihu)
    TextView kaihu;
    @BindView(R.id.login_zhengce)
    TextView loginZhengce;


    @Override
    protected void createView() {
        // registerSticky also delivers the last sticky MyEvent posted before this screen existed,
        // so a WeChat result sent earlier still reaches onEvent.
        EventBus.getDefault().registerSticky(this);
        // The key is spelled "usrename" here and in the login handler; both must stay identical or
        // the saved name stops being restored.
        userName.setText(App.sp.getString("usrename", ""));
        passWord.setText(App.sp.getString("password", ""));
        rb.setChecked(App.sp.getBoolean("ischeck", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the sticky registration in createView; without it EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void createDate() {
        super.createDate();
        forget_pass_tv.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, MyUpdatePwdActivity.class)));
        kaihu.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, KaiHuActivity.class)));
        delete_username.setOnClickListener(view -> userName.setText(""));
        delete_password.setOnClickListener(view -> passWord.setText(""));
        // The checkbox state is saved on every change, whether or not a login later succeeds.
        rb.setOnCheckedChangeListener((buttonView, isChecked) -> App.sp.edit().putBoolean("ischeck", isChecked).apply());
        login_bt.setOnClickListener(view -> {
            // The checks run in order: empty name, empty password, short name. The first failure
            // shows its toast and ends the click, so a 5-character name such as "abcde" with a
            // filled password is rejected before any request is made.
            if (TextUtils.isEmpty(userName.getText())) {
                showToast("用户名不能为空");
                return;
            }
            if (TextUtils.isEmpty(passWord.getText())) {
                showToast("密码不能为空");
                return;
            }
            if (userName.getText().length() < 6) {
                showToast("请输入6~20位用户名");
                return;
            }
            // The username is saved before the request, so it is remembered even when the login
            // fails; the password is saved only after a status of 1.
            App.sp.edit().putString("usrename", userName.getText().toString()).apply();
            // Both requestSuccess and requestError dismiss the dialog, so every path out of the
            // request closes it.
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("username", userName.getText().toString());
            map.put("password", passWord.getText().toString());
            postHttpMessage(Config.LOGIN, map, LoginEntity.class, new RequestCallBack<LoginEntity>() {
                @Override
                public void requestSuccess(LoginEntity entity) {
                    dialog.dismissImmediately();
                    // Any status other than 1 leaves the stored session data untouched and shows
                    // the server's msg.
                    if (entity.getStatus() == 1) {
                        App.sp.edit().putString("password", passWord.getText().toString()).apply();
                        LoginEntity.ResultBeanXX result1 = entity.getResult();
                        App.sp.edit().putString("token", result1.getToken()).apply();
                        int type = result1.getType();
                        // type 3 is stored as type 2 with the "zuanyuan" flag set
                        if (type == 3) {
                            App.sp.edit().putString("zuanyuan", "1").apply();
                            type = 2;
                        }
                        // After the mapping, only 1 and 2 select a branch below. Any other type
                        // still stores its number, skips both branches and goes on to
                        // MainActivity.
                        App.sp.edit().putString("type", type + "").apply();
                        App.sp.edit().putString("phone", userName.getText().toString()).apply();
                        App.sp.edit().putString("nickname", result1.getNickname()).apply();
                        App.sp.edit().putString("representative", result1.getRepresentative()).apply();
                        if (1 == type) {
                            //获取住务id和地址
                            String zhuwuadress = null;
                            int zhuwuid = 0;
                            // The loop keeps the first entry whose is_this equals 2. If none
                            // matches, zhuwuname is written as null and zhuwuid as "0".
                            if (result1.getShenfe() != null && result1.getShenfe().getResult() != null) {
                                List<LoginEntity.ResultBeanXX.ShenfeBean.ResultBeanX> result = result1.getShenfe().getResult();
                                for (LoginEntity.ResultBeanXX.ShenfeBean.ResultBeanX r : result) {
                                    if (r.getIs_this() == 2) {
                                        zhuwuadress = r.getName();
                                        zhuwuid = r.getId();
                                        break;
                                    }
                                }
                            }
                            //获取客户id和客户地址
                            if (result1.getKehu() != null && result1.getKehu().getResult() != null) {
                                List<LoginEntity.ResultBeanXX.KehuBean.ResultBean> result = result1.getKehu().getResult();
                                // Only the first customer in the list is used. Appending "" turns
                                // a null string into the text "null", so a missing is_gq, for
                                // example, is stored as "null" rather than removed.
                                if (result != null && result.size() > 0) {
                                    String nickname = result.get(0).getNickname();
                                    int user_id = result.get(0).getUser_id();
                                    String is_gq = result.get(0).getIs_gq();
                                    String fw_ids = result.get(0).getFw_ids();
                                    String content = result.get(0).getContent();
                                    String address = result.get(0).getAddress();
                                    App.sp.edit().putString("user_id", user_id + "").apply();
                                    App.sp.edit().putString("isgq", is_gq + "").apply();
                                    App.sp.edit().putString("fw_ids", fw_ids + "").apply();
                                    App.sp.edit().putString("isgqcontent", content + "").apply();
                                    App.sp.edit().putString("customeradress", address + "").apply();
                                    //标记商品分类页刷新
                                    App.sp.edit().putString("classifyrefresh", "1").apply();
                                    App.sp.edit().putString("allproductrefresh", "1").apply();
                                    //重置客户id
                                    App.sp.edit().putString("customerid", user_id + "").apply();
                                    App.sp.edit().putString("customername", nickname).apply();
                                }
                            }
                            // admin_id is set only for type 1; the type 2 branch clears it to an
                            // empty string.
                            App.sp.edit().putString("admin_id", result1.getAdmin_id() + "").apply();

                            App.sp.edit().putString("zhuwuname", zhuwuadress).apply();
                            App.sp.edit().putString("zhuwuid", zhuwuid + "").apply();
                        } else if (2 == type) {
                            // Type 2 stores login_id instead of admin_id and, unlike type 1, does
                            // not write customeradress, zhuwuname or zhuwuid.
                            App.sp.edit().putString("admin_id", "").apply();
                            App.sp.edit().putString("login_id", entity.getResult().getLoginid()).apply();
                            //获取客户id
                            if (result1.getKehu() != null && result1.getKehu().getResult() != null) {
                                List<LoginEntity.ResultBeanXX.KehuBean.ResultBean> result = result1.getKehu().getResult();
                                if (result != null && result.size() > 0) {
                                    String nickname = result.get(0).getNickname();
                                    int user_id = result.get(0).getUser_id();
                                    String is_gq = result.get(0).getIs_gq();
                                    String content = result.get(0).getContent();
                                    String fw_ids = result.get(0).getFw_ids();
                                    App.sp.edit().putString("fw_ids", fw_ids + "").apply();
                                    App.sp.edit().putString("user_id", user_id + "").apply();
                                    App.sp.edit().putString("isgq", is_gq + "").apply();
                                    App.sp.edit().putString("isgqcontent", content + "").apply();
                                    //标记商品分类页刷新
                                    App.sp.edit().putString("classifyrefresh", "1").apply();
                                    App.sp.edit().putString("allproductrefresh", "1").apply();
                                    //重置客户id
                                    App.sp.edit().putString("customerid", user_id + "").apply();
                                    App.sp.edit().putString("customername", nickname).apply();
                                }
                            }
                        }
                        // These steps run after every successful login: zhuwuadress is reset and
                        // the OkGo cache is cleared, so responses cached for an earlier account
                        // are not reused.
                        App.sp.edit().putString("zhuwuadress", "").apply();
                        CacheManager.getInstance().clear();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        //这里设置跳转后，清除之前的界面
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    } else {
                        showToast(entity.getMsg());
                    }

                }

                @Override
                public void requestError(int code, String message) {
                    // Transport or server errors keep any earlier session data and show the
                    // message passed by RequestCallBack.
                    dialog.dismissImmediately();
                    showToast(message);

                }
            });
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.login_bt_wx, R.id.login_xieyi, R.id.login_zhengce})
    public void onViewClicked(View view) {
        // Both document links open XieYiActivity; the xieyitype extra is 0 for login_xieyi and 1
        // for login_zhengce.
        switch (view.getId()) {
            case R.id.login_bt_wx:
                regToWx();
                break;
            case R.id.login_xieyi:
                newActivity(new Intent(mContext, XieYiActivity.class).putExtra("xieyitype", 0));
                break;
            case R.id.login_zhengce:
                newActivity(new Intent(mContext, XieYiActivity.class).putExtra("xieyitype", 1));
                break;
        }
    }

    public void onEvent(MyEvent myEvent) {
        // Only events whose type is the login-success text and that carry a non-empty code start
        // the token exchange; all others are ignored.
        if ("登录成功".equals(myEvent.getType())) {
            String code = myEvent.getCode();
            if (!TextUtils.isEmpty(code)) {
                getAccessToken(code);
            }
        }
    }

    /**
     * 授权成功获取code后 通过code访问access_token
     * 第一步，通过appid和secret以及code访问微信授权url，返回json字符串，这个字符串包含access_token token和openId
     */
    private void getAccessToken(String code) {
        //appSecret同app的appID是一一对应的
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";

        //2.创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.创建Request请求
        Request request = new Request.Builder().url(path).get().build();
        //4.创建CallBack
        Callback callback = new Callback() {
            // A failure is only logged: no toast or retry follows, and getUserInfo is not called.
            @Override
            public void onFailure(Call call, IOException e) {
                //失败
                Log.d("微信登录", "onFailure: Fail");


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //成功
                String json = response.body().string();

                Log.d("微信登录", "onResponse: Success");
                // access_token and openid stay null unless parsing reaches them. getString throws
                // JSONException when a key is absent, and the catch below only prints it before
                // getUserInfo runs.
                String access_token = null;
                String openid = null;
                //解析json字符串
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");

                    Log.d("微信登录", "onResponse:" + openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //进入第二个步骤，利用access_token  和openId得到用户信息
                getUserInfo(access_token, openid);
            }
        };
        //5.数据交互
        okHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * 第二个步骤，利用access_token  和openId得到用户信息
     */
    private void getUserInfo(String access_token, String openid) {
        // This is called from the first request's onResponse, so it runs on an OkHttp worker
        // thread rather than the UI thread.
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        //2.创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.创建Request请求
        Request request = new Request.Builder().url(path).get().build();
        //4.创建CallBack
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The profile JSON is only logged through L_e; nothing from it is stored or shown.
                String userInfo = response.body().string();

                L_e("微信用户信息", userInfo);


            }
        };
        //5.数据交互
        okHttpClient.newCall(request).enqueue(callback);
    }


    private void regToWx() {
    }
}
