/*
 * Lists order rows returned by a request built from login values in App's shared preferences. A
 * BaseQuickAdapter's convert fills each row. createView turns off the refresh gestures, wires the
 * adapter and its item click, then calls postDate once, and nothing else reloads the list. Tapping
 * a row opens MyOrderDetailActivity with that row's c value as order_id.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.TiChengBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTiChengActivity extends BaseActivity {

    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;

    private BaseQuickAdapter<TiChengBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected void createView() {
        // With both pull gestures off, the list is loaded only once, when the screen is created.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<TiChengBean.ListBean, BaseViewHolder>(R.layout.item_ticheng) {

            @Override
            protected void convert(BaseViewHolder helper, TiChengBean.ListBean item) {
                helper.setText(R.id.item_tc_money,"订单总价:"+item.getOrder_amount());
                helper.setText(R.id.item_tc_orderno,"订单编号:"+item.getOrder_sn());
                helper.setText(R.id.item_tc_time,"下单时间:"+item.getAdd_time());
                // The other fields get text prefixes; tc is shown as is, turned into text by
                // concatenating it with an empty string.
                helper.setText(R.id.item_tc_tc,""+item.getTc());
            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which postDate filled through setNewData.
                TiChengBean.ListBean item = (TiChengBean.ListBean) adapter.getData().get(position);
                if (item != null) {
                    String c = item.getC();
                    Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                    intent.putExtra("order_id", c);
                    newActivity(intent);
                }
            }
        });
        postDate();
    }

    protected void postDate() {
        Map<String,String> map = new HashMap<>();
        // Each value falls back to an empty string when missing. The preference keys differ from
        // the form keys for the login id and for the last entry.
        map.put("type",App.sp.getString("type",""));
        map.put("admin_id",App.sp.getString("admin_id",""));
        map.put("loginid",App.sp.getString("login_id",""));
        map.put("user_id",App.sp.getString("user_id",""));
        map.put("zhiwu",App.sp.getString("zhuwuid",""));
        postHttpMessage(Config.TCLIST, map, TiChengBean.class, new RequestCallBack<TiChengBean>() {
            @Override
            public void requestSuccess(TiChengBean result) {
                // The login layout is hidden on every successful response, before the status is
                // checked.
                layoutLogin.setVisibility(View.GONE);
                if (1 == result.getStatus()) {
                    List<TiChengBean.ListBean> list = result.getList();
                    // With status 1 but a null or empty list, the error panel is shown with
                    // whatever text it already holds. A status other than 1 leaves the rest of the
                    // screen unchanged.
                    if (list != null && list.size() > 0) {
                        adapter.setNewData(list);
                        productListRc.setVisibility(View.VISIBLE);
                    } else {
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int code, String message) {
                layoutErrorView.setVisibility(View.VISIBLE);
                // The text shown is the message passed to the callback, unchanged.
                layoutErrorText.setText(message);
            }
        });

    }

    @Override
    public int getLayoutId() {
        // This layout must contain all five views bound below, or binding fails when the activity
        // is created.
        return R.layout.activity_mykehu;
    }

    @Override
    public String getTitleText() {
        return "我的提成";
    }


}
