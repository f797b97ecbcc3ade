/*
 * Shows a payment result from launch-intent extras and offers two exits. createView reads the
 * money, type, time, orderno and name strings and shows them. It maps the int paytype to a payment
 * label, and for one value it also changes the screen title. onViewClicked, which the binding
 * wires to sc_back and sc_myorder, either closes the screen or opens MyOrderActivity.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;

public class ZhiFuScusse extends BaseActivity {


    @BindView(R.id.sc_money)
    TextView scMoney;
    @BindView(R.id.sc_back)
    TextView scBack;
    @BindView(R.id.sc_myorder)
    TextView scMyorder;
    @BindView(R.id.viewv)
    View viewv;
    @BindView(R.id.sc_type)
    TextView scType;
    @BindView(R.id.sc_name)
    TextView scName;
    @BindView(R.id.sc_ordernum)
    TextView scOrdernum;
    @BindView(R.id.sc_time)
    TextView scTime;
    @BindView(R.id.sc_paytype)
    TextView scPaytype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifuscusse;
    }

    @Override
    public String getTitleText() {
        return "付款成功";
    }

    @Override
    protected void createView() {
        Intent intent = getIntent();
        String money = intent.getStringExtra("money");
        String type = intent.getStringExtra("type");
        String time = intent.getStringExtra("time");
        // Defaults to 0 when absent, which falls through to the final else branch.
        int paytype = intent.getIntExtra("paytype",0);
        String orderno = intent.getStringExtra("orderno");
        String name = intent.getStringExtra("name");
        // String concatenation turns a missing extra into the text "null" instead of throwing; for
        // example, a money extra of "12.5" shows as "￥12.5".
        scMoney.setText("￥" + money);
        scTime.setText(""+time);
        scType.setText(""+type);
        scOrdernum.setText(""+orderno);
        scName.setText(""+name);
        // Values 3, 5 and 6 each get their own label and every other value shows "微信支付"; only 6
        // also replaces the "付款成功" title with "分享成功".
        if (paytype==3) {
            scPaytype.setText("线下支付");
        }else if (paytype==5) {
            scPaytype.setText("支付宝支付");
        }else if (paytype==6) {
            scPaytype.setText("找老板买单");
            getMyTitleView().getTv_title().setText("分享成功");
        }else {
            scPaytype.setText("微信支付");
        }
    }


    @OnClick({R.id.sc_back, R.id.sc_myorder})
    public void onViewClicked(View view) {
        // Both ids reach this one method, so the view id decides the action.
        switch (view.getId()) {
            case R.id.sc_back:
                finish();
                break;
            case R.id.sc_myorder:
                newActivity(MyOrderActivity.class);
                break;
        }
    }
}
