/*
 * Displays values received as intent extras in read-only text views and closes when the kh_queding
 * view is clicked.
 */
package com.norvinix.yhg.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class KaiHuScuesse extends BaseActivity {
    @BindView(R.id.kh_name)
    TextView khName;
    @BindView(R.id.kh_lianxiren)
    TextView khLianxiren;
    @BindView(R.id.kh_phone)
    TextView khPhone;
    @BindView(R.id.kh_weixin)
    TextView khWeixin;
    @BindView(R.id.kh_address)
    TextView khAddress;
    @BindView(R.id.kh_queding)
    TextView khQueding;
    @BindView(R.id.kh_bz)
    TextView khBz;
    @BindView(R.id.kh_bz_ll)
    LinearLayout khBzLl;
    @Override
    protected void createView() {
        // A missing extra gives null, which TextView shows as empty text.
        khName.setText(getIntent().getStringExtra("name"));
        khLianxiren.setText(getIntent().getStringExtra("lianxiren"));
        khPhone.setText(getIntent().getStringExtra("phone"));
        khWeixin.setText(getIntent().getStringExtra("wx"));
        khAddress.setText(getIntent().getStringExtra("address"));
        String bz = getIntent().getStringExtra("bz");
        // The remark row is made visible only for a non-empty bz; otherwise it keeps whatever
        // visibility the layout gives it.
        if(!TextUtils.isEmpty(bz)){
            khBzLl.setVisibility(View.VISIBLE);
            khBz.setText(bz);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiahuscusse;
    }

    @Override
    public String getTitleText() {
        return "开户";
    }


    /**
     * Only finishes; no result is set, so a caller waiting for one gets the default cancelled
     * result.
     */
    @OnClick(R.id.kh_queding)
    public void onViewClicked() {
        finish();
    }
}
