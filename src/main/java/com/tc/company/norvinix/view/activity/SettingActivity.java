/*
 * Shows the account settings screen from values passed in the launching Intent: the extras pic,
 * nickname and mobile fill the avatar, name and phone views. The back area closes the screen.
 * change_pass_rl opens ForgetPassWordActivity, and user_zizhi_rl opens ZiZhiWanShanActivity. All
 * setup runs in createDate; createView is empty.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

public class SettingActivity extends BaseActivity {


    /**
     * Ids are taken from two R classes, as written in each annotation.
     */
    @BindView(com.norvinix.yhg.R.id.common_back)
    RelativeLayout common_back;
    @BindView(R.id.iv_common_title)
    ImageView iv_common_title;
    @BindView(com.norvinix.yhg.R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.common_right_image)
    ImageView common_right_image;
    @BindView(R.id.pop_down)
    View pop_down;
    @BindView(R.id.user_phone_iv)
    ImageView user_phone_iv;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.chang_pay_pass)
    RelativeLayout chang_pay_pass;
    @BindView(R.id.change_pass_rl)
    RelativeLayout change_pass_rl;
    @BindView(R.id.change_phone)
    RelativeLayout change_phone;
    @BindView(R.id.user_zizhi_rl)
    RelativeLayout user_zizhi_rl;
    @BindView(R.id.user_name_iv)
    ImageView user_name_iv;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.chang_nickname)
    RelativeLayout chang_nickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void createView() {

    }

    @Override
    protected void createDate() {
        // The base class's createDate runs before this screen's own setup.
        super.createDate();
        tv_common_title.setText("设置");
        common_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The image path is joined to the site root and loaded into iv_user_head.
        Glide.with(this).load("https://www.shop.example/" + getIntent().getStringExtra("pic")).into(iv_user_head);
        // A missing extra yields null, which TextView shows as empty text.
        user_name.setText(getIntent().getStringExtra("nickname"));
        user_phone.setText(getIntent().getStringExtra("mobile"));
        change_pass_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows start their screen with no extras, so the target activity receives
                // nothing from this one.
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
}
