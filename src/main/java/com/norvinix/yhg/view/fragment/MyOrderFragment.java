/*
 * Lists orders in one of two modes chosen by the type argument. Type 0 shows the user's own orders
 * from Config.ORDERLIST through MyOrderAdapter, and any other type shows XiaShuOrderAdapter rows
 * from Config.XIASHUDINGDAN. Both request methods read the user's ids from App.sp and send state
 * as order_type. On success they replace or append rows according to isRefresh, or show errorTv in
 * place of the list when the result is empty. initpost routes to the right method, tapping errorTv
 * calls it again for the current type, and row clicks from either adapter open
 * MyOrderDetailActivity with the row's order id.
 */
package com.norvinix.yhg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.bean.OrderListBean;
import com.norvinix.yhg.net.bean.XiaShuOrderBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MyOrderDetailActivity;
import com.norvinix.yhg.view.adapter.MyOrderAdapter;
import com.norvinix.yhg.view.adapter.XiaShuOrderAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名：我的订单列表fragment
 */
public class MyOrderFragment extends BaseFragment implements XiaShuOrderAdapter.OnClicklistener, MyOrderAdapter.MyOrderOnClicklistener {

    @BindView(com.norvinix.yhg.R.id.rc_order)
    RecyclerView rcOrder;
    @BindView(com.norvinix.yhg.R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.error_tv)
    TextView errorTv;
    Unbinder unbinder;
    private XiaShuOrderAdapter adapter;
    /**
     * Page sent by postHttp; orderpage is the one postOrderHttp sends, while both success paths
     * read page to tell an empty first page from a later one.
     */
    private int page = 1;
    private int orderpage = 1;
    private boolean isRefresh = true;//标记是否刷新
    private boolean isHasMore = true;//标记是否有更多数据
    private MyOrderAdapter orderAdapter;
    /**
     * 0 selects the own-order adapter and request; any other value selects the XiaShu adapter and
     * request.
     */
    private int type = 0;
    /**
     * Sent as order_type; holds the same codes as the string constants below, 0 through 4.
     */
    private int state;
    /**
     * Running total of rows received by postOrderHttp, increased after each non-empty page.
     */
    private int pagecontent = 0;

    /**
     * Order status codes as text, matching the order_type values listed beside that parameter in
     * postHttp: 0 all, then 1 to 4.
     */
    public static final String QUANBU = "0";
    public static final String DAIFUKUAN = "1";
    public static final String DAIFAHUO = "2";
    public static final String DAISHOUHUO = "3";
    public static final String DAIPINGJIA = "4";

    @Override
    public int getContentView() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, type and state stay 0, which means the own-order list with all
        // statuses.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            state = getArguments().getInt("status", 0);
        }
        // One adapter per request kind; type picks the one the list shows.
        rcOrder.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new MyOrderAdapter(R.layout.item_order_xiashu, this);
        adapter = new XiaShuOrderAdapter(R.layout.item_order_xiashu, this);
        rcOrder.setAdapter(type == 0 ? orderAdapter : adapter);

    }

    /**
     * Used by the errorTv click; it sends empty start and end times, which means no time range.
     */
    private void initpost(int type) {
        initpost(type, "", "");
    }

    /**
     * 获取订单数据
     *
     * @param type
     * @param startTime
     * @param endTime
     */
    private void initpost(int type, String startTime, String endTime) {
        // The parameter shadows the field, so each caller names the request kind explicitly.
        if (type == 0) {
            postOrderHttp(startTime, endTime);
        } else {
            postHttp(startTime, endTime);
        }
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 自己的订单
     *
     * @param startTime
     * @param endTime
     */
    private void postOrderHttp(String startTime, String endTime) {
        // Without a stored token the request is skipped with no dialog and no navigation, unlike
        // postHttp, which sends the user to log in.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
        } else {
            return;
        }


        Map<String, String> map = new HashMap<>();

        map.put("type", App.sp.getString("type", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        String id = App.sp.getString("user_id", "");

        // customerid falls back to user_id when no customerid is stored; for example, user_id "7"
        // with no stored customerid sends customerid "7".
        map.put("customerid", !TextUtils.isEmpty(App.sp.getString("customerid", "")) ? App.sp.getString("customerid", "") : id);
        map.put("page", orderpage + "");
        map.put("order_type", state + "");
        // startTime + "" would send the text "null" for a null argument; the one-argument initpost
        // passes empty strings instead.
        map.put("start_time", startTime + "");
        map.put("end_time", endTime + "");

        map.put("loginid", App.sp.getString("login_id", ""));
        postHttpMessage(Config.ORDERLIST, map, OrderListBean.class, new RequestCallBack<OrderListBean>() {

            @Override
            public void requestSuccess(OrderListBean bean) {
                if (bean.getStatus() == 1) {
                    if (bean.getResult() != null) {
                        L_e("我的订单请求成功", "" + bean.getResult().toString());
                        List<OrderListBean.ResultBean> data = bean.getResult();
                        // An empty result hides the list, shows errorTv and marks that there is no
                        // more data before the branch below runs.
                        if (data == null || data.size() == 0) {
                            errorTv.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                            isHasMore = false;
                        }
                        if (data != null && data.size() > 0) {
                            errorTv.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                orderAdapter.setNewData(data);
                            } else {
                                orderAdapter.addData(data);
                            }
                            // For example, two pages of 10 and 4 rows bring pagecontent from 0 to
                            // 14.
                            pagecontent = pagecontent+data.size();
                        } else {
                            if (page == 1) {
                                //没有数据 显示空白页
                                errorTv.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                showToast("暂无更多数据");
                            }

                        }
                        // The spinners are closed inside the status-1, non-null branch, after the
                        // rows are updated.
                        refresh.finishLoadmore();
                        refresh.finishRefresh();
                    }

                }
            }

            @Override
            public void requestError(int error, String msg) {

            }
        });
    }

    /**
     * Without a token it shows a login prompt and opens KitLoginActivity instead of requesting;
     * year_month is always sent empty.
     */
    protected void postHttp(String startTime, String endTime) {
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            dialog.show();
        } else {
            ToastUtils.showToast(context, "请登录后在收藏");
            startActivity(new Intent(context, KitLoginActivity.class));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", App.sp.getString("type", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("year_month", "");// 是 时间格式：年-月
        map.put("order_type", state + "");// 是 订单状态:0、全部；1、待付款；2、待发货；3、待收货；4、待评价
        map.put("page", page + "");// 是 当前页数
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("start_time", startTime + "");
        map.put("end_time", endTime + "");
        postHttpMessage(Config.XIASHUDINGDAN, map, XiaShuOrderBean.class, new RequestCallBack<XiaShuOrderBean>() {
            @Override
            public void requestSuccess(XiaShuOrderBean bean) {
                if (bean.getStatus() == 1) {
                    if (bean.getResult() != null) {
                        L_e("下属订单请求成功", "" + bean.getResult().toString());
                        List<XiaShuOrderBean.ResultBean> data = bean.getResult();
                        // Same empty handling as postOrderHttp: errorTv replaces the list and
                        // isHasMore is cleared before the page check below.
                        if (data == null || data.size() == 0) {
                            isHasMore = false;
                            errorTv.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                        if (data != null && data.size() > 0) {
                            errorTv.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                            // isRefresh decides between replacing the XiaShu rows and appending to
                            // them.
                            if (isRefresh) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }

                        } else {
                            if (page == 1) {
                                //没有数据 显示空白页
                                errorTv.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                showToast("暂无更多数据");
                            }

                        }
                        refresh.finishLoadmore();
                        refresh.finishRefresh();
                    }
                }
            }

            @Override
            public void requestError(int error, String msg) {

            }
        });
    }

    /**
     * The type and status arguments are stored in the bundle; initData reads them into the
     * fields type and state.
     */
    public static MyOrderFragment newInstance(int type, int status) {
        MyOrderFragment recordKillFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        recordKillFragment.setArguments(bundle);
        return recordKillFragment;
    }


    @Override
    public void onClick(String order_id) {
        // Callback for XiaShuOrderAdapter rows; the order id is passed to the detail screen
        // unchanged.
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        newActivity(intent);
    }


    @Override
    public void myOrderonClick(String order_id, boolean pd) {

        // Callback for MyOrderAdapter rows; it opens the same detail screen as onClick.
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        newActivity(intent);
    }

    @OnClick(R.id.error_tv)
    public void onViewClicked() {
        // Retries the request for the current type with no time range.
        initpost(type);
    }

}
