/*
 * Reads an order id, a goods id and an optional date range from the launching intent, sends them
 * to the sales-statistics endpoint, and fills a title and a list from the reply. createView cleans
 * the intent values and calls initHttp only when both ids are present. initHttp first checks for a
 * stored token and otherwise sends the user to LoginActivity. The callback switches between the
 * list and the error layout, and tapping that error layout calls initHttp again as a retry.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.ShangPinTongJiBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.view.adapter.ShangPinTongJiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShangPinTongJiActivity extends BaseActivity {


    @BindView(R.id.cg_title)
    TextView cgTitle;
    @BindView(R.id.cg_lsitview)
    ListView cgLsitview;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    /**
     * These start as empty strings, but createView overwrites them with whatever getStringExtra
     * returns, which may be null; the isEmpty checks there cover both cases.
     */
    private String order_id="";
    private String goods_id="";
    /**
     * These stay null unless the intent carries a non-empty value, and initHttp then sends an
     * empty string for that bound.
     */
    private String starttime;
    private String endtime;
    private ShangPinTongJiAdapter adapter;


    @Override
    protected void createView() {
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        String stringExtra = getIntent().getStringExtra("starttime");
        String stringExtra1 = getIntent().getStringExtra("endtime");
        if (!TextUtils.isEmpty(stringExtra)){
            starttime = stringExtra;
        }
        if (!TextUtils.isEmpty(stringExtra1)){
            endtime = stringExtra1;
        }
        // Without both ids no request is made, so the screen keeps the state its layout defines.
        if (!TextUtils.isEmpty(order_id)&&!TextUtils.isEmpty(goods_id)) {

            // strip the surrounding brackets of a list-style order id
            if (order_id.contains("[")&&order_id.contains("]")){
                // This drops the first and last character whenever both brackets appear anywhere
                // in the id, e.g. "[12,15]" becomes "12,15"; it relies on the brackets sitting at
                // the ends.
                order_id=order_id.substring(1,order_id.length()-1);
            }
            initHttp();
        }
    }

    private void initHttp() {

        // An empty or absent token means no request is sent; the user is routed to login instead.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
            Map<String, String> params = new HashMap<>();

            params.put("order_id", order_id);
            params.put("goods_id", goods_id);
            // Date-only values are widened to whole days: a starttime X is sent as "X 00:00:00"
            // and an endtime Y as "Y 23:59:59", so both end days are fully included.
            params.put("starttime", TextUtils.isEmpty(starttime)?"":(starttime+" 00:00:00"));
            params.put("endtime", TextUtils.isEmpty(endtime)?"":(endtime+" 23:59:59"));

            postHttpMessage(Config.SHANGPINTONGJI, params, ShangPinTongJiBean.class, new RequestCallBack<ShangPinTongJiBean>() {
                @Override
                public void requestSuccess(ShangPinTongJiBean obj) {
                    dialog.dismiss();
                    // Success needs status 1 and a non-null result; any other reply shows the same
                    // connection-failure text as a transport error.
                    if (obj.getStatus() == 1 && obj.getResult() != null) {
                        L_e("下属排行请求成功", obj.getResult()+ "");


                        cgTitle.setText(""+obj.getResult().getName());
                        List<ShangPinTongJiBean.ResultBean.ListBean> list = obj.getResult().getList();
                        if (list != null && list.size()>0){
                            cgLsitview.setVisibility(View.VISIBLE);
                            layoutErrorView.setVisibility(View.GONE);

                            // A new adapter is built on every successful reply, so a retry
                            // replaces the shown list rather than appending to it.
                            adapter = new ShangPinTongJiAdapter(mActivity,list);

                            cgLsitview.setAdapter(adapter);


                        }else{
                            cgLsitview.setVisibility(View.GONE);
                            layoutErrorView.setVisibility(View.VISIBLE);
                            layoutErrorText.setText("暂无数据");
                        }


                    }else{
                        cgLsitview.setVisibility(View.GONE);
                        layoutErrorView.setVisibility(View.VISIBLE);
                        layoutErrorText.setText("连接失败");
                    }

                }

                @Override
                public void requestError(int code, String errResult) {
                    dialog.dismiss();
                    cgLsitview.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                    layoutErrorText.setText("连接失败");
                }
            });
        } else {
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            Intent login = new Intent(this, LoginActivity.class);
            startActivity(login);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangpintongji;
    }

    @Override
    public String getTitleText() {
        return "商品销售统计";
    }

    /**
     * Only the error layout is wired to this handler, and a retry reuses the ids and dates set in
     * createView.
     */
    @OnClick(R.id.layout_error_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_error_view:
                initHttp();
        }
    }
}
