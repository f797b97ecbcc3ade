/*
 * Registers a new account by phone number, with every listener wired in createDate. The title
 * image and back area close the screen, and the three delete areas clear their fields. The code
 * button asks the server to send a code to the typed number, then locks itself for a 30-second
 * countdown. The register button checks the fields in order before posting the account data. A
 * registration status of 1 closes the screen; any other status shows the server's message.
 * requestError is empty in both requests, so a failed call leaves the screen unchanged.
 */
package com.tc.company.norvinix.view.activity;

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
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.RegisterEntity;
import com.tc.company.norvinix.net.bean.SmsBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(com.tc.company.norvinix.R.id.iv_common_title)
    ImageView iv_common_title;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.common_back)
    RelativeLayout common_back;
    @BindView(com.tc.company.norvinix.R.id.common_right_image)
    ImageView common_right_image;
    @BindView(com.tc.company.norvinix.R.id.pop_down)
    View pop_down;
    @BindView(com.tc.company.norvinix.R.id.phone_num)
    TextInputEditText phone_num;
    @BindView(com.tc.company.norvinix.R.id.delete_username)
    RelativeLayout delete_username;
    @BindView(com.tc.company.norvinix.R.id.passWord)
    TextInputEditText passWord;
    @BindView(com.tc.company.norvinix.R.id.delete_password)
    RelativeLayout delete_password;
    @BindView(com.tc.company.norvinix.R.id.re_passWord)
    TextInputEditText re_passWord;
    @BindView(com.tc.company.norvinix.R.id.delete_repassword)
    RelativeLayout delete_repassword;
    @BindView(com.tc.company.norvinix.R.id.tuijianren_phone_num)
    TextInputEditText tuijianren_phone_num;
    @BindView(com.tc.company.norvinix.R.id.phone_code)
    EditText phone_code;
    @BindView(com.tc.company.norvinix.R.id.get_phone_code)
    TextView get_phone_code;
    @BindView(com.tc.company.norvinix.R.id.register)
    Button register;

    @Override
    public int getLayoutId() {
        return com.tc.company.norvinix.R.layout.activity_register;
    }

    @Override
    protected void createView() {

    }

    @Override
    protected void createDate() {
        super.createDate();
        iv_common_title.setOnClickListener(view -> finish());
        tv_common_title.setText("注册");
        common_back.setOnClickListener(view -> finish());
        delete_username.setOnClickListener(view -> phone_num.setText(""));
        delete_password.setOnClickListener(view -> passWord.setText(""));
        delete_repassword.setOnClickListener(view -> re_passWord.setText(""));
        get_phone_code.setOnClickListener(view -> {
            // The number is trimmed here, so input made only of spaces is rejected as empty.
            if (TextUtils.isEmpty(phone_num.getText().toString().trim())) {
                ToastUtils.showToast(getApplicationContext(), "手机号不能为空");
                return;
            }
            // The button is locked before the request so repeated taps cannot send more codes;
            // only the timer's onFinish unlocks it.
            get_phone_code.setClickable(false);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone_num.getText().toString().trim());
            postHttpMessage("https://www.shop.example/index.php?m=api&c=login&a=sendcode", map, SmsBean.class, new RequestCallBack<SmsBean>() {
                @Override
                public void requestSuccess(SmsBean bean) {
                    // Only a status of 1 shows the server's message; other statuses show nothing.
                    if (bean.getStatus() == 1) {
                        ToastUtils.showToast(getApplicationContext(), bean.getMsg());
                    }
                }

                @Override
                public void requestError(int code, String error) {

                }
            });
            get_phone_code.setClickable(false);
            //倒计时
            CountDownTimer timer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds by integer division: 29,999 ms remaining shows as 29S.
                    get_phone_code.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    // After the countdown the label changes to 重新获取 and the button takes taps
                    // again.
                    get_phone_code.setText("重新获取");
                    get_phone_code.setClickable(true);
                }
            };
            timer.start();
        });

        register.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure, so only one toast shows. Unlike
            // the code button, these checks do not trim, so spaces alone count as input.
            if (TextUtils.isEmpty(phone_num.getText())) {
                showToast("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(passWord.getText())) {
                showToast("密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(re_passWord.getText())) {
                showToast("密码不能为空");
                return;
            }
            // The match is tested on trimmed text, so a trailing space in only one field still
            // counts as equal.
            if (!passWord.getText().toString().trim().equals(re_passWord.getText().toString().trim())) {
                showToast("两次密码输入不一致，请重新输入");
                return;
            }

            if (TextUtils.isEmpty(phone_code.getText())) {
                showToast("验证码不能为空");
                return;
            }


            Map<String, String> regMap = new HashMap<>();
            // Field text is sent untrimmed, and an empty referrer field is sent as an empty invite
            // value.
            regMap.put("username", phone_num.getText().toString());
            regMap.put("password", passWord.getText().toString());
            regMap.put("password2", passWord.getText().toString());
            regMap.put("invite", tuijianren_phone_num.getText().toString());
            postHttpMessage("https://www.shop.example/index.php?m=Api&c=User&a=reg", regMap, RegisterEntity.class, new RequestCallBack<RegisterEntity>() {
                @Override
                public void requestSuccess(RegisterEntity entity) {
                    // On status 1 the screen closes with no toast of its own.
                    if (entity.getStatus() == 1) {
                        finish();
                    } else {
                        showToast(entity.getMsg());
                    }
                }

                @Override
                public void requestError(int code, String error) {

                }
            });
        });
    }
}
