/*
 * Registration screen that checks the form fields and handles the SMS verification code button.
 * Every listener is wired in createDate: the back and title views close the screen, and the three
 * clear buttons empty their fields. The code button sends the trimmed phone number to the sendcode
 * endpoint and starts a 30-second countdown, which re-enables it. The register button runs its
 * checks in a fixed order and shows the message for the first one that fails.
 */
package com.norvinix.yhg.view.activity;

import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.SmsBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.common_back)
    RelativeLayout common_back;
    @BindView(R.id.iv_common_title)
    ImageView iv_common_title;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.common_right_image)
    ImageView common_right_image;
    @BindView(R.id.pop_down)
    View pop_down;
    @BindView(R.id.phone_num)
    TextInputEditText phone_num;
    @BindView(R.id.delete_username)
    RelativeLayout delete_username;
    @BindView(R.id.passWord)
    TextInputEditText passWord;
    @BindView(R.id.delete_password)
    RelativeLayout delete_password;
    @BindView(R.id.re_passWord)
    TextInputEditText re_passWord;
    @BindView(R.id.delete_repassword)
    RelativeLayout delete_repassword;
    @BindView(R.id.tuijianren_phone_num)
    TextInputEditText tuijianren_phone_num;
    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.get_phone_code)
    TextView get_phone_code;
    @BindView(R.id.register)
    Button register;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Left empty; all setup happens in createDate.
     */
    @Override
    protected void createView() {

    }

    @Override
    protected void createDate() {
        super.createDate();
        // The title image and the back area both close the screen.
        iv_common_title.setOnClickListener(view -> {
            finish();
        });
        tv_common_title.setText("注册");
        common_back.setOnClickListener(view -> finish());

        delete_username.setOnClickListener(view -> phone_num.setText(""));
        delete_password.setOnClickListener(view -> passWord.setText(""));
        delete_repassword.setOnClickListener(view -> re_passWord.setText(""));

        get_phone_code.setOnClickListener(view -> {
            // The phone number is trimmed before the check, so a number made only of spaces counts
            // as empty and sends no request.
            if (TextUtils.isEmpty(phone_num.getText().toString().trim())) {
                ToastUtils.showToast(getApplicationContext(), "手机号不能为空");
            } else {
                get_phone_code.setClickable(false);
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone_num.getText().toString().trim());
                postHttpMessage(Config.HOST + "index.php?m=api&c=login&a=sendcode", map, SmsBean.class, new RequestCallBack<SmsBean>() {


                    @Override
                    public void requestSuccess(SmsBean message) {
                        // A toast with the server's message appears only for status 1, and a
                        // failed request shows nothing. Either way the countdown below still runs
                        // and unlocks the button.
                        if (message.getStatus() == 1) {
                            ToastUtils.showToast(getApplicationContext(), message.getMsg());
                        }
                    }

                    @Override
                    public void requestError(int status, String exception) {

                    }
                });
                get_phone_code.setClickable(false);
                // The timer runs for 30000 ms and ticks each 1000 ms. Each tick shows the whole
                // seconds left, so 12400 ms becomes "12S". On finish the text is reset and the
                // button can be tapped again, whatever the outcome of the request.
                CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        get_phone_code.setText(millisUntilFinished / 1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        get_phone_code.setText("重新获取");
                        get_phone_code.setClickable(true);
                    }
                };
                timer.start();
            }
        });

        register.setOnClickListener(view -> {
            // The empty checks use the raw text, so spaces alone pass them. The password match
            // compares the trimmed values. Failures are reported in order: phone, password,
            // repeated password, mismatch, then code.
            if (TextUtils.isEmpty(phone_num.getText())) {
                showToast("手机号不能为空");
            } else if (TextUtils.isEmpty(passWord.getText())) {
                showToast("密码不能为空");
            } else if (TextUtils.isEmpty(re_passWord.getText())) {
                showToast("密码不能为空");
            } else if (!passWord.getText().toString().trim().equals(re_passWord.getText().toString().trim())) {
                showToast("两次密码输入不一致，请重新输入");
            } else if (TextUtils.isEmpty(phone_code.getText())) {
                showToast("验证码不能为空");
            }
        });
    }
}
