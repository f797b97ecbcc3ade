/*
 * Shows a refund result screen filled from Intent extras sent by the caller: the amount, the order
 * number and the reason, plus the current time as formatted by PublicStatics.stampToDate. The
 * order id is kept in a field so the my-order button can pass it on to MyOrderDetailActivity. Both
 * buttons close this screen.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.utils.PublicStatics;

/**
 * 退款成功界面
 */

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
    /**
     * Set in createView and read later by onViewClicked; it stays null if the caller sent no
     * "orderid" extra.
     */
    private String orderid;

    @Override
    protected void createView() {
        String money = getIntent().getStringExtra("money");
        orderid = getIntent().getStringExtra("orderid");
        String orderno = getIntent().getStringExtra("orderno");
        String yuanyou = getIntent().getStringExtra("yuanyou");

        // The time shown is when this screen opened, not a time sent by the caller.
        long timeStamp = System.currentTimeMillis();
        String sd = PublicStatics.stampToDate(timeStamp);


        // Prefixing "" makes a missing extra show as the word null; money is passed to setText
        // unchanged.
        tkcTime.setText(""+sd);
        tkcYuanyin.setText(""+yuanyou);
        tkcOrdernum.setText(""+orderno);
        tkcPrice.setText(money);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuikuanscusse;
    }

    @Override
    public String getTitleText() {
        return "付款成功";
    }

    @OnClick({R.id.tkc_back, R.id.tkc_myorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tkc_back:
                finish();
                break;
            case R.id.tkc_myorder:
                // The detail screen receives the id under the key "order_id"; a missing id arrives
                // as the string "null".
                Intent intent = new Intent(mContext,MyOrderDetailActivity.class);
                intent.putExtra("order_id",""+orderid);
                newActivity(intent);
                // Finishing after starting the detail screen means Back from the detail screen
                // does not return to this page.
                finish();
                break;
        }
    }

}
