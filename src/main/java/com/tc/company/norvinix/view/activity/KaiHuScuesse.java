/*
 * Shows a read-only summary built from string extras passed in by the launching Intent, then
 * closes when the confirm view is tapped. Each extra fills one text row. The optional "bz" row is
 * revealed only when that extra has text.
 */
package com.tc.company.norvinix.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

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
        // A missing extra yields null, which a TextView shows as empty text, so absent values
        // leave blank rows rather than failing.
        khName.setText(getIntent().getStringExtra("name"));
        khLianxiren.setText(getIntent().getStringExtra("lianxiren"));
        khPhone.setText(getIntent().getStringExtra("phone"));
        khWeixin.setText(getIntent().getStringExtra("wx"));
        khAddress.setText(getIntent().getStringExtra("address"));
        String bz = getIntent().getStringExtra("bz");
        // Null and "" both skip this block, so the container keeps the visibility the layout gave
        // it.
        if (!TextUtils.isEmpty(bz)) {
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
     * Closes without setting a result, so the caller gets the default cancelled result.
     */
    @OnClick(R.id.kh_queding)
    public void onViewClicked() {
        finish();
    }
}
