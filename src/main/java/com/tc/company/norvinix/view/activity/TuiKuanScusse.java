/*
 * Screen shown after a refund request. It reads the amount, order number and reason from the
 * launching intent and shows them alongside the current time. It offers two buttons: one closes
 * the screen, the other opens the order detail for the passed order id and then closes this
 * screen.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.utils.PublicStatics;

public class TuiKuanScusse extends BaseActivity {


    @BindView(R.id.tkc_back)
    TextView tkcBack;
    @BindView(R.id.tkc_myorder)
    TextView tkcMyorder;
    @BindView(R.id.viewv)
    View viewv;
    @BindView(R.id.tkc_type)
    TextView tkcType;
    @BindView(R.id.tkc_price)
    TextView tkcPrice;
    @BindView(R.id.tkc_ordernum)
    TextView tkcOrdernum;
    @BindView(R.id.tkc_time)
    TextView tkcTime;
    @BindView(R.id.tkc_yuanyin)
    TextView tkcYuanyin;
    private String orderid;

    @Override
    protected void createView() {

        // A missing extra gives null. The "" + value concatenation below then shows the text
        // "null" for the reason and order number.
        String price = getIntent().getStringExtra("money");
        orderid = getIntent().getStringExtra("orderid");
        String ordernum = getIntent().getStringExtra("orderno");
        String yuanyin = getIntent().getStringExtra("yuanyou");

        // The time shown is when this screen opened, not a time passed in by the caller.
        long mills = System.currentTimeMillis();
        String s = PublicStatics.stampToDate(mills);
        tkcTime.setText("" + s);
        tkcYuanyin.setText("" + yuanyin);
        tkcOrdernum.setText("" + ordernum);
        tkcPrice.setText(price);

    }

    @OnClick({R.id.tkc_back, R.id.tkc_myorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tkc_back:
                finish();
                break;
            case R.id.tkc_myorder:
                Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                // A null orderid becomes the string "null" here, so the detail screen receives a
                // non-empty id.
                intent.putExtra("order_id", orderid + "");
                newActivity(intent);
                // Finishing after the launch keeps this screen out of the back stack, so pressing
                // back from the detail screen does not return here.
                finish();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tuikuanscusse;
    }

    @Override
    public String getTitleText() {
        return "付款成功";
    }
}
