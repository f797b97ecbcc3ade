/*
 * Settings screen that shows the installed version and shows or hides rows based on stored
 * preferences. Taps lead to password change, the address list, account cancellation, a phone call,
 * or logout. createView reads App.sp once when the screen is built, and onViewClicked dispatches
 * by view id for the six views bound to it. Logout clears all stored preferences, posts a sticky
 * event, signs out of the chat client and restarts MainActivity in a fresh task. postVersion and
 * initVersion form a separate update path: the server is asked about the current version code, and
 * a returned download URL is handed to AllenVersionChecker with a custom dialog.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseDialog;
import com.norvinix.yhg.net.bean.VersionBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.lzy.okgo.db.CacheManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MySettingActivity extends BaseActivity {


    /**
     * Red dot shown only when the stored "update" flag is true.
     */
    @BindView(R.id.hongdian)
    View hongdian;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.banbentv)
    TextView banbentv;
    @BindView(R.id.setting_update)
    LinearLayout settingUpdate;
    @BindView(R.id.chang_pay_call)
    LinearLayout changPayCall;
    @BindView(R.id.setting_zhuxiao)
    RelativeLayout settingZhuxiao;
    /**
     * Keeps its layout-declared visibility unless the stored "type" is "1". Tapping it opens
     * DiZhiListActivity.
     */
    @BindView(R.id.chang_pay_pass)
    RelativeLayout changPayPass;
    @BindView(R.id.change_pass_rl)
    RelativeLayout changePassRl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    protected void createView() {
        // Only the exact string "1" reveals the row. A missing key reads as "", which leaves the
        // row as the layout declares it.
        if ("1".equals(App.sp.getString("type", ""))) {
            changPayPass.setVisibility(View.VISIBLE);
        }
        banbentv.setText("当前版本:" + getVersionName());
        // A missing "update" key counts as false, so the dot is hidden.
        if (App.sp.getBoolean("update", false)) {
            hongdian.setVisibility(View.VISIBLE);
        } else {
            hongdian.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.change_pass_rl, R.id.chang_pay_pass, R.id.setting_zhuxiao, R.id.tuichu, R.id.chang_pay_call, R.id.setting_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_pass_rl:
                newActivity(MyUpdatePwdActivity.class);
                break;
            case R.id.chang_pay_pass:
                Intent intent = new Intent(mContext, DiZhiListActivity.class);
                // Started for a result with request code 12. onActivityResult only passes the
                // result to the superclass, so no returned data is read in this class.
                startActivityForResult(intent, 12);
                break;
            case R.id.setting_zhuxiao:
                newActivity(ZhuXiaoActivity.class);
                break;
            case R.id.setting_update:
                // This row only shows the up-to-date toast; it does not call postVersion.
                showToast("当前已是最新版本");
                break;
            case R.id.tuichu:
                SharedPreferences.Editor edit1 = App.sp.edit();
                // clear followed by commit empties every stored preference synchronously. Keys
                // such as "type" and "update" are therefore gone before the logout event is posted
                // and before MainActivity starts.
                edit1.clear();
                edit1.commit();
                CacheManager.getInstance().getAll();
                // Posted as sticky, so EventBus subscribers that register after this point still
                // receive the "tuichu" string.
                EventBus.getDefault().postSticky("tuichu");
                // The chat logout's callbacks are all empty, so its outcome is not awaited; the
                // restart below proceeds immediately.
                ChatClient.getInstance().logout(true,new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                Intent i = new Intent(mContext, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK finishes every activity in the current task,
                // this one included, so Back cannot return to the screens opened before logout.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                break;
            case R.id.chang_pay_call:
                PublicStatics.diallPhone(mActivity, "012345678901");
                break;
        }
    }

    /**
     * Shows the shared dialog, then posts the version code as the "vorsion" parameter. Only status
     * 1 with a non-null result carrying a non-empty url proceeds to initVersion. Every other
     * success shows the up-to-date toast, and requestError does nothing.
     */
    private void postVersion() {
        dialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("vorsion", getVersionCode() + "");
        postHttpMessage(Config.APPLIST, params, VersionBean.class, new RequestCallBack<VersionBean>() {
            @Override
            public void requestSuccess(VersionBean data) {
                if (1 == data.getStatus()) {
                    if (data.getResult() != null) {
                        if (!TextUtils.isEmpty(data.getResult().getUrl())) {
                            initVersion(data.getResult());
                        } else {
                            showToast("当前已是最新版本");
                        }
                    } else {
                        showToast("当前已是最新版本");
                    }

                } else {
                    showToast("当前已是最新版本");
                }
            }

            @Override
            public void requestError(int status, String code) {
            }
        });
    }

    //获得版本名
    private String getVersionName() {
        // Returns "" if the package lookup fails. A null versionName becomes the text "null"
        // through the + "" concatenation.
        String Version = "";
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名，0表示不附加标志
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            Version = packInfo.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Version;
    }

    //获得版本号
    private String getVersionCode() {
        // Same lookup as getVersionName but reads the integer versionCode, so 37 becomes "37".
        // Returns "" if the package cannot be found.
        String Version = "";
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名，0表示不附加标志
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            Version = packInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Version;
    }

    /**
     * Assigned and configured only inside initVersion.
     */
    private DownloadBuilder builder;

    /**
     * Copies the server's version title, download url, content text and update flag into the
     * library's UIData. The flag passes through + "", so an is_update of 2 becomes "2".
     */
    private UIData crateUIData(VersionBean.ResultBean listBean) {
        UIData uiData = UIData.create();
        uiData.setTitle(listBean.getVorsionname());
        uiData.setDownloadUrl(listBean.getUrl());
        uiData.setContent(listBean.getContent());
        uiData.setStatls(listBean.getIs_update() + "");
        return uiData;

    }

    private void initVersion(VersionBean.ResultBean listBean) {
        // The library performs its own request, but onRequestVersionSuccess ignores the response
        // text. The dialog data is built from listBean, which came from postVersion's server
        // reply.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://www.baidu.com")
                .setStatus(listBean.getIs_update() + "")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        return crateUIData(listBean);
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });
        // Only an is_update of "2" registers the force-update callback, which closes this
        // activity. Any other value leaves the screen open.
        if ((listBean.getIs_update() + "").equals("2"))
            builder.setForceUpdateListener(() -> {
                //取消强制更新监听
                finish();
            });
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the dialog likewise finishes the activity only for "2". For every
                // other value the user stays on the settings screen.
                if ((listBean.getIs_update() + "").equals("2")) {
                    finish();
                }
            }
        });
        builder.setCustomVersionDialogListener(createCustomDialogOne());
        // Called last, after every listener and the custom dialog are set, so the check runs with
        // the full configuration and this activity as its context.
        builder.executeMission(this);
    }

    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            // Each call builds a new BaseDialog from custom_dialog_one_layout with the context the
            // library supplies. The library shows the returned dialog instead of its own default.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            return baseDialog;
        };
    }
}
