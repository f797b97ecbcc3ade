/*
 * Settings screen that shows the nickname and mobile number passed in the starting intent. It also
 * opens the password and qualification screens. All wiring happens in createDate: the title text
 * is set, back closes the screen, and two rows start other activities. createView does nothing.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity {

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
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.user_name_iv)
    ImageView user_name_iv;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_phone_iv)
    ImageView user_phone_iv;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.change_pass_rl)
    RelativeLayout change_pass_rl;
    @BindView(R.id.change_phone)
    RelativeLayout change_phone;
    @BindView(R.id.chang_nickname)
    RelativeLayout chang_nickname;
    @BindView(R.id.user_zizhi_rl)
    RelativeLayout user_zizhi_rl;
    @BindView(R.id.chang_pay_pass)
    RelativeLayout chang_pay_pass;

    @Override
    protected void createDate() {
        super.createDate();
        tv_common_title.setText("设置");
        // Tapping back closes the screen and returns to the caller.
        common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both values come only from the starting intent's "nickname" and "mobile" extras, so a
        // caller that leaves one out gets an empty field.
        user_name.setText(getIntent().getStringExtra("nickname"));
        user_phone.setText(getIntent().getStringExtra("mobile"));
        // The change-password row reuses ForgetPassWordActivity, and the qualification row opens
        // ZiZhiWanShanActivity. Neither passes any extras.
        change_pass_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ForgetPassWordActivity.class));
            }
        });

        user_zizhi_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ZiZhiWanShanActivity.class));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void createView() {
    }
}
