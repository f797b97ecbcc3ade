/*
 * Shows a paged list of the pending entries from FanLiMingXiBean responses, fetched from
 * Config.RETURNLISTBODY for the return type passed in as producttype. initData builds the adapter
 * and the refresh and load-more listeners, reads producttype from the arguments, then fetches page
 * 1. Each listener sets page and isRefresh before calling postDate, and the success callback reads
 * isRefresh to decide between replacing and appending rows. A failed load-more rolls page back, so
 * the next attempt asks for the same page again. Tapping a row whose order id is positive opens
 * MyOrderDetailActivity.
 */
package com.norvinix.yhg.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.FanLiMingXiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.view.activity.MyOrderDetailActivity;

import java.util.List;
import java.util.Map;

public class MyFanliFragment extends BaseFragment {
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutLogin;
    /**
     * Read by the load-more listener to decide whether to request another page; the refresh
     * listener resets it to true.
     */
    boolean isHasMore = true;
    /**
     * True makes the next successful response replace the adapter data, false makes it append;
     * whichever listener started the request sets it.
     */
    boolean isRefresh = true;
    private int producttype;
    /**
     * 1-based page number sent as the page parameter: refresh resets it to 1, load-more adds one,
     * and a failed load-more takes one off again.
     */
    int page = 1;
    private BaseQuickAdapter<FanLiMingXiBean.ListBean.PendingBean, BaseViewHolder> adapter;


    @Override
    public int getContentView() {
        return R.layout.fragment_myfanli;
    }

    @Override
    public void initData() {
        super.initData();
        productListRc.setLayoutManager(getLayoutManagerV());
        adapter = new BaseQuickAdapter<FanLiMingXiBean.ListBean.PendingBean, BaseViewHolder>(R.layout.item_fanlimingxi) {
            @Override
            protected void convert(BaseViewHolder helper, FanLiMingXiBean.ListBean.PendingBean item) {
                // The "" + concatenation turns any object value, null included, into text instead
                // of throwing.
                helper.setText(R.id.fanlimingxi_title, "" + item.getBeizhu());
                helper.setText(R.id.fanlimingxi_time, "" + item.getAdd_time());
                // Comparing from the literal side means a null type counts as not "2" and gets the
                // green plus sign; for example, a return_price of 5 with type "2" shows "-5" in
                // red, and with type "1" shows "+5" in green.
                if (!"2".equals(item.getType())) {
                    helper.setTextColor(R.id.fanlimingxi_price,Color.GREEN);
                    helper.setText(R.id.fanlimingxi_price, "+" + item.getReturn_price());

                } else {
                    helper.setTextColor(R.id.fanlimingxi_price,Color.RED);
                    helper.setText(R.id.fanlimingxi_price, "-" + item.getReturn_price());

                }


            }
        };
        productListRc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes the adapter's current data, so it matches the tapped row;
            // entries with an order id of 0 or less open nothing.
            FanLiMingXiBean.ListBean.PendingBean item = (FanLiMingXiBean.ListBean.PendingBean) adapter1.getData().get(position);
            if (item != null) {
                if (item.getOrder_id() > 0) {
                    Intent intent = new Intent(context, MyOrderDetailActivity.class);
                    intent.putExtra("order_id", "" + item.getOrder_id());
                    newActivity(intent);

                }
            }
        });
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            isHasMore = true;
            postDate();
        });
        // When isHasMore is false no request is made, so the footer is closed here directly to
        // stop its spinner.
        refresh.setOnLoadmoreListener(refreshLayout -> {
            if (isHasMore) {
                page++;
                isRefresh = false;
                postDate();
            } else {
                showToast("没有更多数据了");
                refresh.finishLoadmore();
            }
        });
        getArguments().getString("pid");
        // Needs the bundle set by newInstance; producttype is sent as return_type on every
        // request.
        producttype = getArguments().getInt("producttype");
        postDate();
    }
    /**
     * Starts from getPostMap and adds return_type, page and the stored login id, then posts; all
     * screen updates happen in the callback.
     */
    private void postDate() {

        Map<String, String> postMap = getPostMap();

        postMap.put("return_type", "" + producttype);
        postMap.put("page", "" + page);
        postMap.put("loginid", App.sp.getString("login_id", ""));
        postHttpMessage(Config.RETURNLISTBODY, postMap, FanLiMingXiBean.class, new RequestCallBack<FanLiMingXiBean>() {
            @Override
            public void requestSuccess(FanLiMingXiBean result) {
                // Both finish calls run whichever gesture started the request, so neither spinner
                // stays open; the null check covers bindings that were already cleared.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
                // Unbinding sets these fields to null, so a response that arrives after the view
                // is gone stops here before touching the list.
                if (layoutLogin == null || productListRc == null) {
                    return;
                }
                // Only status 1 with a non-null list changes the rows; any other status leaves the
                // current rows as they are.
                if (result.getStatus() == 1 && result.getList() != null) {

                    List<FanLiMingXiBean.ListBean.PendingBean> data = result.getList().getPending();

                    if (data != null && data.size() > 0) {

                        layoutLogin.setVisibility(View.GONE);//空白页的布局的显示和隐藏
                        productListRc.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }

                    } else {

                        // An empty page 1 swaps the list for the error layout; an empty later page
                        // sets an end view as the adapter's empty view and turns off the adapter's
                        // own load more.
                        if (page == 1) {
                            //没有数据 显示空白页

                            layoutLogin.setVisibility(View.VISIBLE);
                            productListRc.setVisibility(View.GONE);


                        } else {
                            //没有返回数据 显示结尾
                            View endview = View.inflate(context, R.layout.layout_endview, null);
                            adapter.setEmptyView(endview);
                            adapter.setEnableLoadMore(false);
                        }

                    }
                }
            }

            @Override
            public void requestError(int error, String msg) {
                // Undoes the load-more increment, so for example a failure on page 3 sets page
                // back to 2 and the next load-more asks for 3 again; a failed refresh leaves page
                // at 1.
                if (!isRefresh && page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }

            }
        });
    }

    /**
     * Stores id under "pid" and index under "producttype"; initData reads producttype back as the
     * return_type value.
     */
    public static MyFanliFragment newInstance(String id, int index) {
        MyFanliFragment fragment = new MyFanliFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", id);
        bundle.putInt("producttype", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
