/*
 * Shows a screen with one button that opens TuiHuoActivity, passing along the "orderid" string
 * this activity was started with.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class ShouHouActivity extends BaseActivity {
    @BindView(R.id.sh_btn1)
    RelativeLayout shBtn1;

    @Override public int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @Override public String getTitleText() {
        return "售后服务";
    }

    @Override protected void createView() {
        shBtn1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The extra is copied as-is, so if the launching intent had no "orderid", the new
                // intent carries null under that key.
                newActivity(new Intent(mContext, TuiHuoActivity.class)
                    .putExtra("orderid", getIntent().getStringExtra("orderid")));
            }
        });
    }
}
