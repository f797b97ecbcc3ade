/*
 * Shows an after-sales screen with one row; tapping it opens TuiHuoActivity and forwards the
 * "orderid" extra from the intent that launched this screen.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

public class ShouHouActivity extends BaseActivity {

    @BindView(R.id.sh_btn1)
    RelativeLayout shBtn1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @Override
    protected void createView() {
        shBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is read from the launching intent at click time; if it was never
                // supplied, null is forwarded.
                newActivity(new Intent(mContext, TuiHuoActivity.class).putExtra("orderid",getIntent().getStringExtra("orderid")));
            }
        });
    }

    @Override
    public String getTitleText() {
        return "售后服务";
    }
}
