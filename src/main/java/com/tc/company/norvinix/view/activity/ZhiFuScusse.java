/*
 * Shows payment details taken from Intent extras and offers two buttons. sc_back closes the
 * screen, and sc_myorder opens MyOrderActivity.
 */
package com.tc.company.norvinix.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;

/**
 * 支付成功
 */
public class ZhiFuScusse extends BaseActivity {
    @BindView(R.id.sc_back)
    TextView scBack;
    @BindView(R.id.sc_money)
    TextView scMoney;
    @BindView(R.id.sc_type)
    TextView scType;
    @BindView(R.id.sc_time)
    TextView scTime;
    @BindView(R.id.sc_paytype)
    TextView scPaytype;
    @BindView(R.id.viewv)
    View viewv;
    @BindView(R.id.sc_ordernum)
    TextView scOrdernum;
    @BindView(R.id.sc_name)
    TextView scName;
    @BindView(R.id.sc_myorder)
    TextView scMyorder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifuscusse;
    }

    @Override
    protected void createView() {
        String money = getIntent().getStringExtra("money");
        String type = getIntent().getStringExtra("type");
        String time = getIntent().getStringExtra("time");
        // The pay type arrives as an int extra, and 0 is used when it is absent.
        int type1 = getIntent().getIntExtra("paytype",0);
        String ordernum = getIntent().getStringExtra("orderno");
        String name = getIntent().getStringExtra("name");

        // getStringExtra returns null for a missing key, and the concatenations then display the
        // text "null".
        scMoney.setText("￥"+money);
        scTime.setText(""+time);
        scType.setText(""+type);
        scOrdernum.setText(""+ordernum);
        scName.setText(""+name);
        // The value 3, 5 or 4 each picks its own label, and 4 also replaces the title text. Every
        // other value, including the default 0, falls through to the last label.
        if(type1 ==3){
            scPaytype.setText("预付款发货");
        }else if(type1 ==5){
            scPaytype.setText("支付宝支付");
        }else if(type1 ==4){//他人代付
            scPaytype.setText("他人付款");
            getMyTitleView().getTv_title().setText("分享成功");

        }else {
            scPaytype.setText("微信支付");
        }
    }

    @Override
    public String getTitleText() {
        return "付款成功";
    }


    /**
     * Both ids are routed to this one method, and the switch on the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.sc_back, R.id.sc_myorder})
    public void onViewClicked(View view) {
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
