/*
 * Resets the account password over two requests: tapping the send-code view checks the phone
 * number and asks the server for a verification code, and tapping the submit view checks the form
 * locally and then posts the phone, new password and code. The isyzm flag and the 60-second
 * TimeCount together gate the send-code view. The flag is set before the code request and is
 * cleared only by a failed request or by the end of the countdown. Each tick of the countdown
 * rewrites that view's label through getDistanceTime. fw_yzm keeps the code returned by the first
 * request so the submit check can compare against it.
 */
package com.norvinix.yhg.view.activity;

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
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.YzmBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.PublicStatics;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */

public class MyUpdatePwdActivity extends BaseActivity {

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
    /**
     * Filled only by a successful inityzm response, as the String form of the returned code.
     */
    private String fw_yzm;//验证码
    /**
     * While true, taps on the send-code view are ignored; it is reset on failure, on error, or
     * when the countdown finishes.
     */
    boolean isyzm;//是否正在获取验证码
    /**
     * Created once in createView, started only after a successful code request, and cancelled in
     * onDestroy.
     */
    TimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_updatepwd;
    }

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    @Override
    protected void createView() {
        // 60 seconds in total with a tick every second, so the label counts down from about 59秒.
        timeCount = new TimeCount(60 * 1000, 1000);
        // A phone number saved in App.sp fills the field and locks it, so both requests always use
        // the stored number; INVISIBLE hides the clear button but keeps its layout space.
        String phone = App.sp.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            pwdPhoneet.setText(phone);
            pwdPhoneet.setFocusable(false);
            pwdPhoneet.setFocusableInTouchMode(false);
            deletePhone.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.delete_xinmima, R.id.delete_xinmima2, R.id.delete_phone, R.id.pwd_yzmtv, R.id.tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_xinmima:
                xinmima.setText("");
                break;
            case R.id.delete_xinmima2:
                xinmima2.setText("");
                break;
            case R.id.delete_phone:
                pwdPhoneet.setText("");
                break;
            case R.id.pwd_yzmtv:
                // The phone checks run before the isyzm gate, so bad input still shows a toast
                // while a countdown is running.
                String phone = pwdPhoneet.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (!PublicStatics.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The flag flips before the request rather than in its callback, so a second tap
                // cannot start another request while the first is still in flight.
                if (!isyzm) {
                    isyzm = !isyzm;
                    inityzm(phone);
                }
                break;
            case R.id.tuichu:
                String new_password = xinmima.getText().toString().trim();
                String new_password2 = xinmima2.getText().toString().trim();
                String phone2 = pwdPhoneet.getText().toString().trim();
                String yzm = pwdYzmet.getText().toString().trim();

                // The checks run in this order and only the first failing one shows a toast;
                // lengths are of trimmed text, so "  12345 " counts as 5 characters and is
                // rejected.
                if (TextUtils.isEmpty(new_password)) {
                    showToast("请输入新密码");
                } else if (TextUtils.isEmpty(new_password2)) {
                    showToast("请确认新密码");
                } else if (new_password.length() < 6) {
                    showToast("密码不能少于6位");
                } else if (new_password2.length() < 6) {
                    showToast("密码不能少于6位");
                } else if (!new_password.equals(new_password2)) {
                    showToast("两次密码不一致");
                } else if (TextUtils.isEmpty(phone2)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(yzm)) {
                    showToast("请输入验证码");
                } else if (!yzm.equals(fw_yzm)) {
                    showToast("请输入正确的验证码");
                } else {
                    postHttp(phone2, new_password, yzm);
                }
                break;
        }
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * TimeCount is an inner class, so it reads and writes pwdYzmtv, timeCount and isyzm of the
         * enclosing activity.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完成时触发
            // Restores the label and clears isyzm so the send-code view accepts a new request.
            pwdYzmtv.setText("发送验证码");
            timeCount.cancel();
            isyzm = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // For example, 59000 ms left gives "59秒".
            pwdYzmtv.setText("" + getDistanceTime(millisUntilFinished));
        }
    }


    private void inityzm(String phone) {
        // The dialog is closed in both callbacks, whatever the result.
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);

        postHttpMessage(Config.YZM, map, YzmBean.class, new RequestCallBack<YzmBean>() {
            @Override
            public void requestSuccess(YzmBean bean) {
                dialog.dismissImmediately();
                if (bean.getStatus() == 1) {
                    // The countdown starts only on status 1, so a rejected number leaves the label
                    // unchanged and the view free for a retry.
                    timeCount.start();

                    // Appending "" turns the code into a String, ready for the equals check on
                    // submit.
                    fw_yzm = bean.getVerificationCode() + "";
                    showToast("发送成功");
                } else {
                    showToast(bean.getMsg() + "");
                    // Clearing the flag lets the user ask again at once after a rejection.
                    isyzm = false;
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                isyzm = false;
                showToast("发送失败");
                dialog.dismissImmediately();
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or onFinish writes to the views of a destroyed activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Truncates milliseconds to whole seconds, splits them into days, hours, minutes and seconds,
     * and prints from the largest nonzero unit down, keeping zero units below it. For example,
     * 3723000 ms is 3723 s, giving hour 1, min 2 and sec 3, so the result is "1小时2分钟3秒"; 3603 s
     * gives "1小时0分钟3秒", and anything under 1000 ms gives "0秒".
     */
    public String getDistanceTime(long time) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        time = time / 1000;
        day = time / (24 * 60 * 60);
        hour = time / (60 * 60) - day * 24;
        min = time / 60 - day * 24 * 60 - hour * 60;
        sec = time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        if (day != 0) return day + "天" + hour + "小时" + min + "分钟" + sec + "秒";
        if (hour != 0) return hour + "小时" + min + "分钟" + sec + "秒";
        if (min != 0) return min + "分钟" + sec + "秒";
        if (sec != 0) return sec + "秒";
        return "0秒";
    }

    /**
     * Receives the first password field, which already equals the second. finish() runs only on
     * status 1, so on any other status the user stays on the form and sees the server message. On
     * a request error only the dialog closes and no toast is shown.
     */
    private void postHttp(String phone, String new_password2, String yzm) {

        dialog.show();

        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("new_password", new_password2);
        map.put("VerificationCode", yzm);

        postHttpMessage(Config.UPDATAPASSWORD, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                dialog.dismissImmediately();
                showToast(bean.getMsg()+"");
                if (bean.getStatus() == 1) {
                   finish();
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                dialog.dismissImmediately();
            }
        });
    }
}
