/*
 * Runs the account-closing screen, which is confirmed with a code sent to the phone. createView
 * fills in the saved phone number and locks it. The code button checks the number and calls
 * inityzm, which posts it to Config.YZM. On success it starts a 60-second countdown and keeps the
 * returned code in fw_yzm. The confirm button compares the typed code with fw_yzm, wipes App.sp
 * and restarts MainActivity as a fresh task. The isyzm flag is shared by the click handler, the
 * request callbacks and TimeCount.onFinish, so only one request or countdown runs at a time.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.YzmBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;
import com.lzy.okgo.db.CacheManager;

import java.util.HashMap;
import java.util.Map;

public class ZhuXiaoActivity extends BaseActivity {

    @BindView(R.id.pwd_phoneet)
    TextInputEditText pwdPhoneet;
    @BindView(R.id.delete_phone)
    RelativeLayout deletePhone;
    @BindView(R.id.pwd_yzmet)
    TextInputEditText pwdYzmet;
    @BindView(R.id.pwd_yzmtv)
    TextView pwdYzmtv;
    @BindView(R.id.tuichu)
    TextView tuichu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Override
    public String getTitleText() {
        return "注销帐户";
    }

    @Override
    protected void createView() {
        // A 60-second countdown that ticks once per second; it is created here so that the success
        // callback in inityzm and onDestroy can both reach it.
        timeCount = new TimeCount(60000, 1000);
        String phone = App.sp.getString("phone", "");
        // The field is filled, made non-editable and its clear button hidden only when a phone is
        // stored; otherwise the user types the number.
        if (!TextUtils.isEmpty(phone)) {
            pwdPhoneet.setText(phone);
            pwdPhoneet.setFocusable(false);
            pwdPhoneet.setFocusableInTouchMode(false);
            deletePhone.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.pwd_yzmtv, R.id.tuichu, R.id.delete_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pwd_yzmtv:
                String phone = pwdPhoneet.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PublicStatics.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // isyzm stays true from the request until the countdown finishes or the request
                // fails, so taps during that time send nothing.
                if (!isyzm) {
                    isyzm = !isyzm;
                    inityzm(phone);
                }
                break;
            case R.id.tuichu:
                String yzm = pwdYzmet.getText().toString().trim();
                if (TextUtils.isEmpty(yzm)) {
                    showToast("请输入验证码");
                } else {
                    // fw_yzm is null until a send succeeds, and equals(null) is false, so
                    // confirming before any code arrives shows the wrong-code toast.
                    if (yzm.equals(fw_yzm)) {
                        //注销
                        showToast("注销成功");
                        // clear() plus commit() removes every key in App.sp, including "phone",
                        // synchronously before the new screen starts.
                        SharedPreferences.Editor edit = App.sp.edit();
                        edit.clear();
                        edit.commit();
                        CacheManager.getInstance().getAll();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so
                        // MainActivity becomes the only screen and Back cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        showToast("请输入正确验证码");
                    }
                }
                break;
            case R.id.delete_phone:
                break;
        }
    }

    TimeCount timeCount;
    /**
     * This is set true before the request is sent and reset by a failed request or by
     * TimeCount.onFinish.
     */
    boolean isyzm = false;//是否开始验证码次数

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and clears isyzm, so the button can request another code.
            pwdYzmtv.setText("发送验证码");
            timeCount.cancel();
            isyzm = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is shown as text, e.g. 59000 ms gives "59秒".
            pwdYzmtv.setText("" + getDistanceTime(millisUntilFinished));
        }
    }

    /*********************************************************验证码*********************************************************************/
    private String fw_yzm;

    private void inityzm(final String phone) {
        // The dialog is shown before the request and dismissed in both callbacks, so it never
        // stays open after a reply.
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        postHttpMessage(Config.YZM, map, YzmBean.class, new RequestCallBack<YzmBean>() {
            @Override
            public void requestSuccess(YzmBean bean) {
                dialog.dismissImmediately();
                // Only status 1 counts as sent; any other status resets isyzm and stops the timer
                // like a network error.
                if (bean.getStatus() == 1) {
                    timeCount.start();
                    //发送验证码
                    fw_yzm = "" + bean.getVerificationCode();
                    showToast("发送成功");
                } else {
                    showToast("发送失败");
                    isyzm = false;
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                }
            }

            @Override
            public void requestError(int code, String msg) {
                isyzm = false;
                showToast("发送失败");
                dialog.dismissImmediately();
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
    }

    //毫秒转天时分秒
    public String getDistanceTime(long ms) {
        // Each unit is what remains after the larger units are subtracted. For example, 3723000 ms
        // gives hour 1, min 62−60=2 and sec 3723−3600−120=3, so the result is "1小时2分钟3秒". Leading
        // zero units are left out, and values under 1000 ms give "0秒".
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        day = ms / (24 * 60 * 60 * 1000);
        hour = (ms / (60 * 60 * 1000) - day * 24);
        min = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) return day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        if (hour != 0) return hour + "小时" + min + "分钟" + sec + "秒";
        if (min != 0) return min + "分钟" + sec + "秒";
        if (sec != 0) return sec + "秒";

        return "0秒";
    }

}
