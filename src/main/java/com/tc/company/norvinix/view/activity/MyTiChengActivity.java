/*
 * Lists commission records for the user whose ids are stored in App.sp. createView turns off
 * refresh and load-more, sets up the list with a row adapter and an item-click handler, then calls
 * postDate once. postDate sends those stored ids to the commission-list endpoint; on success it
 * hides the login layout and shows either the list or the empty view, and on error it shows the
 * error view with the server's message. Tapping a row opens MyOrderDetailActivity with that row's
 * getC value as the order id.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.TiChengBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTiChengActivity extends BaseActivity
{

    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    /**
     * This id comes from a different R class than the other bindings, so the layout must define
     * com.norvinix.yhg.R.id.refresh.
     */
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The adapter is created in createView before postDate runs, so the callback can always call
     * setNewData on it.
     */
    private BaseQuickAdapter<TiChengBean.ListBean, BaseViewHolder> adapter;


    @Override
    protected void createView()
    {

        // With both gestures off, the postDate call in createView is the only load; the user
        // cannot trigger a reload.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<TiChengBean.ListBean, BaseViewHolder>(R.layout.item_ticheng)
        {
            @Override
            protected void convert(BaseViewHolder helper, TiChengBean.ListBean item)
            {
                // Each row's fields get fixed label prefixes, while the commission value is shown
                // bare, with + "" turning it into text even when it is a number or null.
                helper.setText(R.id.item_tc_money, "订单总价:" + item.getOrder_amount());
                helper.setText(R.id.item_tc_orderno, "订单编号:" + item.getOrder_sn());
                helper.setText(R.id.item_tc_time, "下单时间:" + item.getAdd_time());
                helper.setText(R.id.item_tc_tc, item.getTc() + "");
            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The listener receives the adapter as a raw type, so it is cast to reach the
                // typed data list; position indexes that list directly.
                TiChengBean.ListBean listBean = ((BaseQuickAdapter<TiChengBean.ListBean, BaseViewHolder>) adapter).getData().get(position);
                if (listBean != null)
                {
                    String order_id = listBean.getC();
                    Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    newActivity(intent);
                }
            }
        });
        postDate();


    }

    protected void postDate()
    {

        Map<String, String> params = new HashMap<>();
        // Each stored value falls back to an empty string when absent. The request key loginid
        // reads the stored key login_id, and zhiwu reads zhuwuid, so request keys and stored keys
        // differ.
        params.put("type", App.sp.getString("type", ""));
        params.put("admin_id", App.sp.getString("admin_id", ""));
        params.put("loginid", App.sp.getString("login_id", ""));
        params.put("user_id", App.sp.getString("user_id", ""));
        params.put("zhiwu", App.sp.getString("zhuwuid", ""));
        postHttpMessage(Config.TCLIST, params, TiChengBean.class, new RequestCallBack<TiChengBean>()
        {
            @Override
            public void requestSuccess(TiChengBean obj)
            {

                // The login layout is hidden for any successful reply, before the status is
                // checked.
                layoutLogin.setVisibility(View.GONE);

                if (1 == obj.getStatus())
                {
                    List<TiChengBean.ListBean> list = obj.getList();
                    // A null or empty list leaves the adapter's previous data in place and shows
                    // the empty view without changing its text.
                    if (list != null && list.size() > 0)
                    {
                        adapter.setNewData(list);
                        productListRc.setVisibility(View.VISIBLE);
                    } else
                    {
                        layoutErrorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestError(int code, String errResult)
            {
                // errResult is shown unchanged, so its wording depends on what RequestCallBack
                // passes in.
                layoutErrorView.setVisibility(View.VISIBLE);
                layoutErrorText.setText(errResult);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_mykehu;
    }

    @Override
    public String getTitleText()
    {
        return "我的提成";
    }
}
