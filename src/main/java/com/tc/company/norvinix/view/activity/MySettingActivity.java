/*
 * Runs the settings screen: it shows the installed version name, shows or hides rows and a marker
 * from stored preferences, and routes each row click to a screen, a phone call, a toast or logout.
 * Logout clears all stored preferences, posts a sticky "tuichu" event, logs the chat client out
 * and restarts MainActivity in a fresh task. postVersion sends the installed version code to
 * Config.APPLIST. When the reply has status 1 and a non-empty URL, initVersion builds an update
 * dialog through AllenVersionChecker from that reply. If is_update is "2", cancelling the dialog
 * or the force-update path finishes this activity.
 */
package com.tc.company.norvinix.view.activity;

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
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseDialog;
import com.tc.company.norvinix.net.bean.VersionBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MySettingActivity extends BaseActivity {


    @BindView(R.id.change_pass_rl)
    RelativeLayout changePassRl;
    @BindView(R.id.chang_pay_pass)
    RelativeLayout changPayPass;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.hongdian)
    View hongdian;
    @BindView(R.id.banbentv)
    TextView banbentv;
    @BindView(R.id.setting_update)
    LinearLayout settingUpdate;
    @BindView(R.id.chang_pay_call)
    LinearLayout changPayCall;
    @BindView(R.id.setting_zhuxiao)
    RelativeLayout settingZhuxiao;

    @Override
    protected void createView() {
        // The row stays at its layout visibility unless the stored type is exactly "1"; a missing
        // key reads as "" and does not match.
        if ("1".equals(App.sp.getString("type", ""))) {
            changPayPass.setVisibility(View.VISIBLE);
        }
        // If the package lookup fails, getVersionName returns "" and the label shows only the
        // prefix.
        banbentv.setText("当前版本:" + getVersionName());
        // The marker is shown only when the stored "update" flag is true; a missing key defaults
        // to false and hides it.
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

    @Override
    public String getTitleText() {
        return "设置";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting;
    }


    /**
     * All six ids arrive here and are told apart by view id; an id added to the annotation without
     * a case here does nothing on click.
     */
    @OnClick({R.id.setting_zhuxiao, R.id.change_pass_rl, R.id.chang_pay_pass, R.id.tuichu, R.id.chang_pay_call, R.id.setting_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_zhuxiao:
                newActivity(ZhuXiaoActivity.class);
                break;
            case R.id.change_pass_rl:
                newActivity(MyUpdatePwdActivity.class);
                break;
            case R.id.chang_pay_pass:
                // Request code 12 comes back through onActivityResult, which only passes it to the
                // superclass.
                startActivityForResult(new Intent(mContext, DiZhiListActivity.class), 12);
                break;
            case R.id.tuichu:
                // commit writes synchronously, so the preferences are already empty when the event
                // is posted and MainActivity starts below.
                SharedPreferences.Editor editor = App.sp.edit();
                editor.clear();
                editor.commit();
                CacheManager.getInstance().getAll();
                // A sticky post stays on the bus, so subscribers that register after this point,
                // such as in the new MainActivity, still receive "tuichu".
                EventBus.getDefault().postSticky("tuichu");
                // All three callbacks are empty, so the logout result is ignored and navigation
                // below goes ahead without waiting for it.
                ChatClient.getInstance().logout(true, new Callback() {

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
                Intent intent = new Intent(mContext, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so Back
                // cannot return to settings after logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.chang_pay_call:
                PublicStatics.diallPhone(mActivity, "000000000000");
                break;
            case R.id.setting_update:
                // This row only shows a toast; it does not call postVersion.
                showToast("当前已是最新版本");
                break;
        }
    }


    /**
     * Shows the shared dialog and then posts the version code; a status other than 1, a null
     * result or an empty URL all lead to the same toast, and requestError does nothing.
     */
    private void postVersion() {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        // The key is spelled "vorsion"; for versionCode 12 the value sent is "12", or "" if the
        // package lookup failed.
        map.put("vorsion", getVersionCode() + "");
        postHttpMessage(Config.APPLIST, map, VersionBean.class, new RequestCallBack<VersionBean>() {
            @Override
            public void requestSuccess(VersionBean successBean) {
                if (1 == successBean.getStatus()) {
                    if (successBean.getResult() != null && !TextUtils.isEmpty(successBean.getResult().getUrl())) {
                        initVersion(successBean.getResult());

                    } else {
                        showToast("当前已是最新版本");
                    }
                } else {
                    showToast("当前已是最新版本");
                }

            }

            @Override
            public void requestError(int status, String message) {

            }
        });

    }

    /**
     * Appending to "" turns the name into text; a null versionName yields the text "null", and a
     * lookup failure yields "".
     */
    private String getVersionName() {
        PackageManager pm = getPackageManager();
        String version = "";
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version += info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Same pattern as getVersionName, but for the integer versionCode, for example 34 becomes
     * "34".
     */
    private String getVersionCode() {
        PackageManager pm = getPackageManager();
        String version = "";
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version += info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Copies the server result into the dialog data; is_update is passed on as text through
     * setStatls.
     */
    private UIData crateUIData(VersionBean.ResultBean listBean) {
        UIData uiData = UIData.create();
        uiData.setTitle(listBean.getVorsionname());
        uiData.setDownloadUrl(listBean.getUrl());
        uiData.setContent(listBean.getContent());
        uiData.setStatls(listBean.getIs_update() + "");
        return uiData;
    }

    /**
     * Holds the most recent update mission; each initVersion call replaces it.
     */
    private DownloadBuilder builder;

    private void initVersion(VersionBean.ResultBean listBean) {

        // The request goes to a fixed URL, and the success listener ignores its body and builds
        // the dialog from listBean, so the dialog content comes from the earlier APPLIST reply.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://www.baidu.com")
                .setStatus(listBean.getIs_update() + "")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        UIData uiData = crateUIData(listBean);
                        return uiData;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        // The force-update listener is set only when is_update equals "2"; for any other value no
        // force-update listener is set here.
        if ("2".equals(listBean.getIs_update() + "")) {
            builder.setForceUpdateListener(() -> finish());

        }
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // Repeats the "2" check so that cancelling the dialog also closes this screen in
                // that case.
                if ("2".equals(listBean.getIs_update() + "")) {
                    finish();
                }

            }
        });
        builder.setCustomVersionDialogListener(createCustomDialogOne());
        builder.executeMission(this);
    }


    /**
     * The dialog uses the BaseDialog style and custom_dialog_one_layout; the versionBundle
     * argument is not read here.
     */
    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            return baseDialog;
        };

    }


}
