/*
 * Runs the password-recovery screen, where the user enters a phone number and taps the code button
 * to have it posted to the login API's sendcode endpoint. The click handler first checks the
 * input, then disables the button, sends the request, and starts a 30-second countdown that shows
 * the seconds left on the button. Only the countdown's onFinish makes the button clickable again.
 * The timer is kept in a field so that onDestroy can cancel it.
 */
package com.norvinix.yhg.view.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.SmsBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPassWordActivity extends BaseActivity {
    @BindView(R.id.common_back)
    RelativeLayout common_back;
    @BindView(com.norvinix.yhg.R.id.common_right_image)
    ImageView common_right_image;
    @BindView(com.norvinix.yhg.R.id.iv_common_title)
    ImageView iv_common_title;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(com.norvinix.yhg.R.id.get_phone_code)
    TextView get_phone_code;
    @BindView(com.norvinix.yhg.R.id.pop_down)
    View pop_down;
    @BindView(com.norvinix.yhg.R.id.phone_num)
    TextView phone_num;
    /**
     * Stays null until the first accepted tap. Because the button stays disabled until onFinish,
     * at most one timer created here is running at a time.
     */
    CountDownTimer countDownTimer;
    @Override
    public int getLayoutId() {
        return com.norvinix.yhg.R.layout.activity_forget_pass_word;
    }

    @Override
    protected void createView() {

    }

    @Override
    protected void createDate() {
        super.createDate();
        tv_common_title.setText("找回密码");
        common_back.setOnClickListener(v -> finish());
        get_phone_code.setOnClickListener(v -> {
            String numString=phone_num.getText().toString().trim();
            // Empty or whitespace-only input stops here, before the button is disabled, so the
            // user can correct the number and tap again.
            if (TextUtils.isEmpty(numString)){
                ToastUtils.showToast(getApplicationContext(),"手机号不能为空");
                return;
            }
            // Disabling the button before sending blocks repeat taps from starting a second
            // request and a second timer while this one runs.
            get_phone_code.setClickable(false);
            Map<String,String> map = new HashMap<>();
            map.put("mobile",phone_num.getText().toString().trim());
            postHttpMessage(com.norvinix.yhg.utils.Config.HOST + "index.php?m=api&c=login&a=sendcode", map, SmsBean.class, new RequestCallBack<SmsBean>() {
                @Override
                public void requestSuccess(SmsBean bean) {

                    // A toast appears only for status 1. Any other status, and any call to
                    // requestError, shows nothing to the user.
                    if (bean.getStatus()==1){
                        ToastUtils.showToast(getApplicationContext(),bean.getMsg());
                    }
                }

                @Override
                public void requestError(int errorCode, String message) {

                }
            });
            // Starts right after the request is sent, without waiting for its result: 30000 ms in
            // total, with a tick every 1000 ms.
            countDownTimer=new CountDownTimer(30000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 29400 ms left shows as "29S".
                    get_phone_code.setText(millisUntilFinished/1000+"S");
                }

                @Override
                public void onFinish() {
                    get_phone_code.setClickable(true);
                    get_phone_code.setText("重新获取");
                }
            };
            countDownTimer.start();


        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if the user never got past validation. Cancelling it stops onTick and
        // onFinish from touching the button after the activity is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
