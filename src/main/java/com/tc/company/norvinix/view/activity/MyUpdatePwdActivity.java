/*
 * Lets a user set a new password after proving ownership of a phone number with a verification
 * code. createView pre-fills and locks the phone field from the stored "phone" preference. A click
 * on pwd_yzmtv checks the number and calls inityzm to request a code. A click on tuichu checks
 * both password fields, the phone and the typed code, then postHttp submits them. The flag isyzm
 * and the TimeCount countdown share the send button's state, and the code returned by a successful
 * send is kept in fw_yzm for the later comparison.
 */
package com.tc.company.norvinix.view.activity;

import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.YzmBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.PublicStatics;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class MyUpdatePwdActivity extends BaseActivity {

    /**
     * xinmima and xinmima2 must hold identical text of at least six characters after trimming
     * before tuichu submits; each delete_* layout only clears its own paired field.
     */
    @BindView(R.id.xinmima)
    TextInputEditText xinmima;
    @BindView(R.id.delete_xinmima)
    RelativeLayout deleteXinmima;
    @BindView(R.id.xinmima2)
    TextInputEditText xinmima2;
    @BindView(R.id.delete_xinmima2)
    RelativeLayout deleteXinmima2;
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
    protected void createView() {
        // The timer is built on every create, even if no code is ever sent, so the success
        // callback, the failure callbacks and onDestroy can all use timeCount; 60000 ms with 1000
        // ms ticks gives a once-per-second update of pwdYzmtv.
        timeCount = new TimeCount(60000, 1000);
        String phone = App.sp.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            pwdPhoneet.setText(phone);
            // With a stored phone the field cannot take focus and its clear button is hidden, so
            // the code request and the change always use that number; with no stored phone the
            // field stays editable.
            pwdPhoneet.setFocusable(false);
            pwdPhoneet.setFocusableInTouchMode(false);
            deletePhone.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updatepwd;
    }

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    @OnClick({R.id.pwd_yzmtv, R.id.tuichu, R.id.delete_phone, R.id.delete_xinmima, R.id.delete_xinmima2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pwd_yzmtv:
                String trim = pwdPhoneet.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PublicStatics.isMobile(trim)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // While a request is in flight or the countdown runs, isyzm is already true, so
                // further taps do nothing and show no toast.
                if (!isyzm) {
                    isyzm = true;
                    inityzm(trim);
                }
                break;
            case R.id.tuichu:
                //修改密码
                String trim1 = xinmima.getText().toString().trim();
                String trim2 = xinmima2.getText().toString().trim();
                String trim3 = pwdPhoneet.getText().toString().trim();
                String trim4 = pwdYzmet.getText().toString().trim();
                // Checks run in a fixed order and return at the first failure, so only one toast
                // appears: empty fields, then length under 6, then mismatch, then phone, then
                // code.
                if (TextUtils.isEmpty(trim1)) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(trim2)) {
                    showToast("请确认新密码");
                    return;
                }
                if (trim1.length() < 6) {
                    showToast("密码不能少于6位");
                    return;
                }
                if (trim2.length() < 6) {
                    showToast("密码不能少于6位");
                    return;
                }
                if (!trim1.equals(trim2)) {
                    showToast("两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(trim3)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PublicStatics.isMobile(trim3)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(trim4)) {
                    showToast("请输入验证码");
                    return;
                }
                // fw_yzm stays null until a send succeeds in this activity instance, so equals
                // returns false and submission is refused until a code has been received.
                if (!trim4.equals(fw_yzm)) {
                    showToast("请输入正确的验证码");
                    return;
                }
                // Arguments are phone, new password, code, matching postHttp's parameters trim3,
                // trim1, trim4.
                postHttp(trim3, trim1, trim4);
                break;
            case R.id.delete_phone:
                pwdPhoneet.setText("");
                break;
            case R.id.delete_xinmima:
                xinmima.setText("");
                break;
            case R.id.delete_xinmima2:
                xinmima2.setText("");
                break;
        }
    }

    /**
     * Raised in onViewClicked just before inityzm runs, and cleared by either failure path or by
     * TimeCount.onFinish; a successful send leaves it set for the whole countdown.
     */
    boolean isyzm;

    private void inityzm(String phone) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        postHttpMessage(Config.YZM, map, YzmBean.class, new RequestCallBack<YzmBean>() {
            @Override
            public void requestSuccess(YzmBean result) {
                dialog.dismissImmediately();
                // Only status 1 counts as sent: the countdown starts only then, and the returned
                // code is turned into a String so it can be compared with the trimmed input.
                if (result.getStatus() == 1) {
                    timeCount.start();
                    fw_yzm = result.getVerificationCode() + "";
                    showToast("发送成功");
                } else {
                    // Any other status shows the server's msg and re-enables sending; the timer
                    // was not started on this path, so cancel only guards the state.
                    showToast(result.getMsg() + "");
                    isyzm = false;
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                }
            }

            @Override
            public void requestError(int code, String errorMsg) {
                // A transport failure resets the same state as a rejected send, so the user can
                // tap send again at once.
                isyzm = false;
                showToast("发送失败");
                dialog.dismissImmediately();
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
    }

    private String fw_yzm;
    TimeCount timeCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls that would write to pwdYzmtv after the
        // activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Inner, non-static class, so it can write the activity's pwdYzmtv and isyzm directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the send label and clears isyzm, which is the only way a successful send
            // becomes repeatable.
            pwdYzmtv.setText("发送验证码");
            isyzm = false;
            timeCount.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            // Shows the remaining time formatted by getDistanceTime; within the 60 s timer this is
            // normally just seconds.
            pwdYzmtv.setText("" + getDistanceTime(millisUntilFinished));
        }
    }

    /**
     * Splits milliseconds into day, hour, minute and second parts by integer division, then prints
     * from the first non-zero unit; for example, 90061000 gives 1 day, 25−24=1 hour,
     * 1501−1440−60=1 minute and 1 second, so the result is "1天1小时1分钟1秒". For 59500 it gives "59秒",
     * and anything under 1000 falls through to "0秒".
     */
    public String getDistanceTime(long time) {

        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        day = time / (24 * 60 * 60 * 1000);
        hour = (time / (60 * 60 * 1000) - day * 24);
        min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) {
            return (day + "天" + hour + "小时" + min + "分钟" + sec + "秒");
        }
        if (hour != 0) {
            return (hour + "小时" + min + "分钟" + sec + "秒");
        }
        if (min != 0) {
            return (min + "分钟" + sec + "秒");
        }
        if (sec != 0) {
            return (sec + "秒");
        }

        return "0秒";
    }

    /**
     * Only status 1 shows success and closes the screen; other statuses and request errors just
     * dismiss the dialog, leaving the form filled for another try.
     */
    private void postHttp(String trim3, String trim1, String trim4) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phone", trim3);
        map.put("new_password", trim1);
        map.put("VerificationCode", trim4);
        postHttpMessage(Config.UPDATAPASSWORD, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean result) {
                dialog.dismissImmediately();
                if (result.getStatus() == 1) {
                    showToast("修改成功");
                    finish();
                }
            }

            @Override
            public void requestError(int code, String errorMsg) {
                dialog.dismissImmediately();
            }
        });

    }
}
