/*
 * Shows a paged order list from one of two sources, the user's own orders or subordinates' orders,
 * with status 0 or 1 picking the source through the dd1 and dd2 buttons. The ViewPager tabs choose
 * the order_status filter sent to the server. In after-sale mode (minetype above 0) tab 0 maps to
 * 5 and any other tab maps to 4. Every load goes through initpost, which calls postOrderHttp or
 * postHttp. Both read shared fields: the page counters, isRefresh (replace or append), isHasMore,
 * keywords and the starttime/endtime range set by the date pickers. Item buttons lead to
 * after-sale, payment, reorder or cancel flows, a detail result removes an order locally, and a
 * sticky "退货" event reloads the list.
 */
package com.norvinix.yhg.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.OrderListBean;
import com.norvinix.yhg.net.bean.XiaShuOrderBean;
import com.norvinix.yhg.net.bean.YhgPayBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.KeybordS;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.utils.dialog.AlterDialogListener;
import com.norvinix.yhg.utils.dialog.DiaLogUtils;
import com.norvinix.yhg.view.adapter.MyOrderAdapter;
import com.norvinix.yhg.view.adapter.MyOrderVpAdapter;
import com.norvinix.yhg.view.adapter.XiaShuOrderAdapter;
import com.norvinix.yhg.widget.RiQiPop;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity implements XiaShuOrderAdapter.OnClicklistener, MyOrderAdapter.MyOrderOnClicklistener {
    @BindView(R.id.yeji_time1)
    TextView yejiTime1;
    @BindView(R.id.yeji_time2)
    TextView yejiTime2;
    @BindView(R.id.yeji_query)
    TextView yejiQuery;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.rc_order)
    RecyclerView rcOrder;
    @BindView(R.id.xiashu_ll)
    LinearLayout xiashuLl;
    @BindView(R.id.timetitle_ll)
    LinearLayout timetitleLl;
    @BindView(R.id.dd1)
    TextView dd1;
    @BindView(R.id.dd2)
    TextView dd2;
    @BindView(R.id.jt_back)
    RelativeLayout jtBack;
    /**
     * Adapter for subordinate orders. It is placed into rcOrder only when dd2 is tapped;
     * orderAdapter is the one shown at start, matching status 0.
     */
    private XiaShuOrderAdapter xiaShuOrderAdapter;
    private MyOrderAdapter orderAdapter;
    private MyOrderVpAdapter adapter;
    private String starttime = "";
    private String endtime = "";
    /**
     * 下属订单传入的page
     */
    private int page = 1;
    /**
     * Page number sent by postOrderHttp; postHttp sends page instead. Every reset and increment in
     * this class changes both counters together.
     */
    private int orderpage = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.order_search)
    RelativeLayout orderSearch;
    /**
     * Read by both success callbacks: true replaces the adapter data with the response, false
     * appends it. Only load-more sets it to false.
     */
    private boolean isRefresh = true;
    /**
     * Cleared when a response comes back with an empty list. While false, load-more only shows a
     * toast and stops the footer. Tab changes, dd1/dd2 and the query button set it back to true.
     */
    private boolean isHasMore = true;
    /**
     * 0 sends loads to postOrderHttp; any other value sends them to postHttp. Only dd1 (0) and dd2
     * (1) change it.
     */
    private int status = 0;
    /**
     * Sent as order_status. In normal mode it equals the selected tab index; in after-sale mode it
     * is 5 for tab 0 and 4 otherwise.
     */
    private int order_type = 0;
    /**
     * Search text sent with both list requests. The search dialog sets it; pull-to-refresh and a
     * successful cancel clear it.
     */
    private String keywords = "";



    @Override
    protected void createView() {
        // Sticky registration means a "退货" string posted as sticky before this screen opened is
        // still delivered to onEvent.
        EventBus.getDefault().registerSticky(this);
        String type = App.sp.getString("type", "");
        minetype = getIntent().getIntExtra("minetype", 0);
        if (minetype>0){
            //售后订单
            getMyTitleView().getTv_title().setText("售后/退货订单");
            order_type = 5;
        }
        // Runs after the after-sale title, so type "1" overrides that title as well.
        if ("1".equals(type)) {
            getMyTitleView().getTv_title().setText("客户订单");
        }
        adapter = new MyOrderVpAdapter(getSupportFragmentManager(), minetype);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);

        // Index of the tab to open on, defaulting to the first tab.
        int mine = getIntent().getIntExtra("mine", 0);
        // The listener is attached further down, so this initial selection does not call
        // onPageSelected. order_type is therefore set here from the selected tab.
        vp.setCurrentItem(mine);
        // Example: minetype 1 and mine 1 give current item 1, so order_type is 4; minetype 0 and
        // mine 2 give order_type 2. This also replaces the 5 set above.
        if (minetype > 0) {
            order_type = vp.getCurrentItem() == 0 ? 5 : 4;
        } else {
            order_type = vp.getCurrentItem();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcOrder.setLayoutManager(linearLayoutManager);
        // The adapters are created once and reused when dd1/dd2 swap them into rcOrder.
        if (xiaShuOrderAdapter == null) {
            xiaShuOrderAdapter = new XiaShuOrderAdapter(R.layout.item_order_xiashu, this);
        }
        if (orderAdapter == null) {
            orderAdapter = new MyOrderAdapter(R.layout.item_order_xiashu, this);
        }

        rcOrder.setAdapter(orderAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page with no keywords but keeps the
                // chosen date range and the current source.
                page = 1;
                orderpage = 1;
                keywords = "";
                initpost(status);
                isRefresh = true;
            }
        });
        //加载更多
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isHasMore) {
                    // Example: with orderpage at 1, it becomes 2 and the next postOrderHttp sends
                    // page=2; isRefresh false then makes the response append to the list.
                    page++;
                    orderpage++;
                    initpost(status);
                    isRefresh = false;
                } else {
                    ToastUtils.showToast(mContext,"没有更多数据了");
                    refresh.finishLoadmore();
                }
            }
        });
        //我的订单条目的子监听
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This handler is attached only to orderAdapter, so it covers the user's own
                // orders. An item without an order_sn stops before any action.
                OrderListBean.ResultBean resultBean = (OrderListBean.ResultBean) adapter.getData().get(position);
                if (resultBean==null||TextUtils.isEmpty(resultBean.getOrder_sn())){
                    showToast("未获取订单编号");
                    return;
                }
                if (view.getId() == R.id.xs_order_shouhou) {
                    //售后
                    Intent intent =new Intent(mContext, ShouHouActivity.class).putExtra("orderid",resultBean.getOrder_id()+"");
                    newActivity(intent);
                }else if (view.getId()== R.id.xs_order_quzhifu){
                    postZhiFu(resultBean.getFapiao(),resultBean.getOrder_sn(),resultBean.getAddtime(),resultBean.getTotal(),resultBean.getNickname());
                }
                else {
                    String order_sn = resultBean.getOrder_sn();
                    showZailai(order_sn,view.getId());
                }
            }
        });
        // First load, using status 0 and the order_type worked out above.
        initpost(status);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (minetype > 0) {
                    // Same tab-to-status mapping as at start: in after-sale mode index 0 gives 5
                    // and any other index gives 4.
                    order_type = i == 0 ? 5 : 4;
                }else{
                    order_type = i;
                }
                page = 1;
                orderpage = 1;
                isRefresh = true;
                isHasMore = true;
                // Changing tabs resets paging and isHasMore but keeps the keywords.
                initpost(status);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * 取支付
     * @param ordersn
     * @param time
     * @param price
     */
    private void postZhiFu(int fapiao,String ordersn,String time,String price,String name) {
        String url = Config.YHG_PAY;
        Map<String, String> map = getPostMap();
        map.put("type",App.sp.getString("type",""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("order_sn", ordersn);
        map.put("loginid", App.sp.getString("login_id", ""));

        postHttpMessage(Config.YHG_PAY, map, YhgPayBean.class, new RequestCallBack<YhgPayBean>() {
            @Override
            public void requestSuccess(YhgPayBean yhgPayBean) {
                if (yhgPayBean.getStatus()==1&&yhgPayBean.getResult()!=null){
                    if (yhgPayBean.getResult().getWx()==null){
                        showToast("未获取支付信息");
                        return;
                    }
                    Intent intent = new Intent(mContext, ShouYinTaiActivity.class);
                    intent.putExtra("totalPrice",price);
                    intent.putExtra("order_sn",ordersn);
                    intent.putExtra("order_time",time);
                    // The int invoice flag is passed on as a String.
                    intent.putExtra("fpType",""+fapiao);
                    intent.putExtra("sign",yhgPayBean.getResult().getSign());
                    intent.putExtra("wxbean",yhgPayBean.getResult().getWx());
                    intent.putExtra("name",name);
                    newActivity(intent);
                }

            }

            @Override
            public void requestError(int code, String error) {

            }
        });
    }

    /**
     * Asks for confirmation before acting on an order. The message defaults to the reorder prompt
     * and switches only for the cancel button; after confirmation only those two ids trigger a
     * request.
     */
    private void showZailai(String ordersn, int id) {
        String msg = "确认再来一单该商品吗?";
        if (id==R.id.xs_order_cexiao){
            msg = "确认撤销该条订单么?";
        }
        int finalId = id;
        DiaLogUtils.showAlterDialog(this, "处理订单", msg, new AlterDialogListener() {
            @Override
            public void onSecces() {
                if (finalId == R.id.xs_order_zailai) {
                    initZailai(ordersn);
                }else if (finalId == R.id.xs_order_cexiao){
                    initCeXiao(ordersn);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 撤销订单
     * @param ordersn
     */
    private void initCeXiao(String ordersn) {
        dialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("order_sn", ordersn);
        map.put("loginid", App.sp.getString("login_id", ""));
        postHttpMessage(Config.CANCELORDER, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean response) {
                showToast("" + response.getMsg());
                page = 1;
                orderpage = 1;
                keywords = "";
                initpost(status);
                isRefresh = true;
            }

            @Override
            public void requestError(int code, String error) {
            }
        });
    }

    /**
     * 再来一单
     *
     * @param ordersn
     */
    private void initZailai(String ordersn) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("order_sn", ordersn);
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("type",App.sp.getString("type",""));
        postHttpMessage(Config.ORDERZAILAI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean response) {
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showToast("" + response.getMsg());
            }

            @Override
            public void requestError(int code, String error) {
            }
        });
    }

    /**
     * Uses the fields starttime and endtime, so a picked date range applies to every later reload.
     * Nothing in this class clears them.
     */
    private void initpost(int status) {
        initpost(status, starttime, endtime);
    }

    /**
     * 初始访问网络
     *
     * @param status 当前的状态
     */
    private void initpost(int status, String starttime, String endtime) {
        // Any status other than 0 loads subordinate orders.
        if (status == 0) {
            /*我的订单*/
            postOrderHttp(starttime, endtime);//传入时间
        } else {
            /*下属订单*/
            postHttp(starttime, endtime);

        }
    }

    /**
     * Opens a RiQiPop at the bottom of xiashuLl and writes the chosen string into the given
     * TextView.
     */
    private void showPop(List<String> li, TextView tv) {
        RiQiPop riQiPop = new RiQiPop(mContext, li, new RiQiPop.OnPopClicklistener() {
            @Override
            public void onClick(String riqi) {
                tv.setText(riqi);
            }
        });
        riQiPop.showAtLocation(xiashuLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected int getTitleRightImg() {
        return R.mipmap.jiansuo;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

    /**
     * dd1 and dd2 switch the list source. Each one moves to tab 0, swaps the adapter, passes the
     * setXiashu marker ("" or "1"), resets paging and reloads. yeji_query needs both dates and
     * reloads with them from page 1. The time buttons only store the date; loading waits for the
     * query button.
     */
    @OnClick({R.id.dd1, R.id.dd2, R.id.order_search, R.id.yeji_query, R.id.jt_back, R.id.yeji_time1, R.id.yeji_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dd1:
                vp.setCurrentItem(0);
                status = 0;
                rcOrder.setAdapter(orderAdapter);
                isRefresh = true;
                isHasMore = true;
                orderAdapter.setXiashu("");
                page = 1;
                orderpage = 1;
                initpost(status);
                dd1.setTextColor(Color.parseColor("#0070f0"));
                dd2.setTextColor(Color.parseColor("#cccccc"));
                break;
            case R.id.dd2:
                vp.setCurrentItem(0);
                status = 1;
                rcOrder.setAdapter(xiaShuOrderAdapter);
                isRefresh = true;
                isHasMore = true;
                xiaShuOrderAdapter.setXiashu("1");
                page = 1;
                orderpage = 1;
                initpost(status);
                dd2.setTextColor(Color.parseColor("#0070f0"));
                dd1.setTextColor(Color.parseColor("#cccccc"));
                break;
            case R.id.jt_back:
                finish();
                break;
            case R.id.order_search:
                showSearch();
                break;
            case R.id.yeji_query:
                if (TextUtils.isEmpty(starttime)) {
                    showToast("请输入起始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    showToast("请输入结束时间");
                    return;
                }
                isRefresh = true;
                isHasMore = true;
                page = 1;
                orderpage = 1;
                initpost(status);
                break;
            case R.id.yeji_time1:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same formatted string is shown in the label and stored as the
                        // request value.
                        yejiTime1.setText(PublicStatics.getTime(date));
                        starttime = PublicStatics.getTime(date);
                    }
                });
                break;
            case R.id.yeji_time2:
                PublicStatics.getStringTime(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yejiTime2.setText(PublicStatics.getTime(date));
                        endtime = PublicStatics.getTime(date);
                    }
                });
                break;
        }
    }

    @Override
    protected void createDate() {
        super.createDate();
    }

    /**
     * Runs createDate again when this view is clicked.
     */
    @OnClick(2131296548)
    public void onViewClicked() {
        createDate();
    }

    /**
     * 我的订单item的点击
     *
     * @param order_id
     */
    @Override
    public void myOrderonClick(String order_id, boolean iscexiao) {
        Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("cexiao",iscexiao);
        newActivity(intent, 14);
    }


    /**
     * 下属订单 订单点击
     *
     * @param order_id
     */
    @Override
    public void onClick(String order_id) {
        Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        newActivity(intent);
    }

    /**
     * Handles only result 41 for request 14 with a non-empty orderid. Example: orderid "57"
     * removes every item whose getOrder_id gives "57". The loop walks down from the last index so
     * a removal does not shift items that are still to be checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String orderid = data.getStringExtra("orderid");
        /*从订单详情界面返回回来，把返回的订单项从数据源中删除掉*/
        if (resultCode == 41 && requestCode == 14) {

            if (TextUtils.isEmpty(orderid)) {
                return;
            }
            List<OrderListBean.ResultBean> data1 = orderAdapter.getData();
            for (int i = data1.size() - 1; i >= 0; i--) {
                String id = "" + data1.get(i).getOrder_id();
                if (orderid.equals(id)) {
                    data1.remove(i);
                }
            }
            orderAdapter.setNewData(data1);
        }
    }

    /**
     * Above 0 means after-sale mode; taken from the "minetype" extra, default 0.
     */
    private int minetype;

    /**
     * 显示搜索
     */
    private void showSearch() {
        final Dialog dialogshow = new Dialog(mActivity, R.style.dialog);
        dialogshow.show();
        View view = View.inflate(mActivity, R.layout.layout_ordersearch, null);
        final EditText order_search = view.findViewById(R.id.zpu_price);
        TextView order_dismiss = view.findViewById(R.id.zpu_dismiss);
        TextView order_ok = view.findViewById(R.id.zpu_ok);

        KeybordS.openKeybord(order_search, mActivity);
        //获取屏幕的宽和高
        Display d = this.getWindowManager().getDefaultDisplay();
        int width = d.getWidth();
        int height = d.getHeight();
        dialogshow.setContentView(view, new ViewGroup.LayoutParams(width, height));
        order_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshow.dismiss();
            }
        });
        dialogshow.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeybordS.closeKeybord(order_search, mActivity);
            }
        });
        order_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped, so input of only spaces counts as
                // empty.
                String trim = order_search.getText().toString().trim();
                // An empty search is refused. The new keywords load from the first page.
                if (!TextUtils.isEmpty(trim)) {
                    keywords = trim;
                    page = 1;
                    orderpage = 1;
                    isRefresh = true;
                    initpost(status);
                    dialogshow.dismiss();
                } else {
                    showToast("内容不能为空");
                }
            }
        });
    }

    /*我的订单*/
    private void postOrderHttp(String starttime, String endtime) {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            return;
        }
        dialog.show();
        Map<String, String> map = new HashMap<>();
        String string = App.sp.getString("login_id", "");
        if (!TextUtils.isEmpty(string)){
            map.put("loginid", string);
        }
        map.put("keywords", keywords);
        map.put("type", App.sp.getString("type", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("admin_id",App.sp.getString("admin_id",""));
        String user_id = App.sp.getString("user_id", "");
        String customerid = App.sp.getString("customerid", "");
        // Example: with customerid empty and user_id "12", customerid is sent as "12".
        if (TextUtils.isEmpty(customerid)) {
            map.put("customerid", user_id);
        } else {
            map.put("customerid", customerid);
        }
        map.put("page", orderpage + "");
        map.put("order_status", order_type + "");

        // When no date was picked these are sent as empty strings.
        map.put("start_time", starttime + "");
        map.put("end_time", endtime + "");
        map.put("loginid", App.sp.getString("login_id", ""));
        postHttpMessage(Config.ORDERLIST, map, OrderListBean.class, new RequestCallBack<OrderListBean>() {
            @Override
            public void requestSuccess(OrderListBean response) {
                dialog.dismiss();
                // The list is updated only when status is 1 and a result list is present.
                if (response.getStatus() == 1) {
                    if (response.getResult() == null) {
                        return;
                    }
                    L_e("我的订单请求成功", response.getResult().toString() + "");
                    List<OrderListBean.ResultBean> result = response.getResult();
                    // An empty page marks the end. On the first page it hides the list and shows
                    // the error text; on later pages it shows a toast.
                    if (result != null && result.size() == 0) {
                        if (page == 1) {
                            errorTv.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        } else {
                            showToast("暂无更多数据");
                        }
                        isHasMore = false;
                    }
                    // A non-empty page shows the list and either replaces or appends the data
                    // depending on isRefresh.
                    if (result != null && result.size() > 0) {
                        errorTv.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            orderAdapter.setNewData(result);
                        } else {
                            orderAdapter.addData(result);
                        }
                    } else {
                        if (orderpage == 1) {
                            errorTv.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        } else {
                            showToast("暂无更多数据");
                        }
                    }
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefresh();
                    }
                }
            }

            @Override
            public void requestError(int code, String error) {
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                }
                // A failed first page shows the error text; a failed later page keeps the rows
                // already loaded.
                if (orderpage == 1) {
                    errorTv.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }
                showToast("" + error);
            }
        });

    }

    /**
     * 下属订单请求网络
     */
    protected void postHttp(String starttime, String endtime) {
        String string = App.sp.getString("token", "");
        if (!TextUtils.isEmpty(string)) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("type", App.sp.getString("type", ""));

            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
            map.put("year_month", "");
            map.put("keywords", keywords);
            map.put("order_status", order_type + "");
            map.put("page", page + "");
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("start_time", starttime + "");
            map.put("end_time", endtime + "");
            String url = Config.XIASHUDINGDAN;
            postHttpMessage(url, map, XiaShuOrderBean.class, new RequestCallBack<XiaShuOrderBean>() {
                @Override
                public void requestSuccess(XiaShuOrderBean response) {
                    dialog.dismiss();
                    if (response.getStatus() == 1) {
                        if (response.getResult() == null) {
                            return;
                        }
                        L_e("下属订单请求成功", response.getResult().toString() + "");
                        List<XiaShuOrderBean.ResultBean> result = response.getResult();

                        // Same empty-page and non-empty-page handling as postOrderHttp, checked
                        // against page.
                        if (result != null && result.size() == 0) {
                            isHasMore = false;
                            if (page == 1) {
                                errorTv.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                showToast("暂无更多数据");
                            }

                        }
                        if (result != null && result.size() > 0) {
                            errorTv.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                xiaShuOrderAdapter.setNewData(result);
                            } else {
                                xiaShuOrderAdapter.addData(result);
                            }
                        } else {
                            if (page == 1) {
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

                @Override
                public void requestError(int code, String error) {
                    dialog.dismiss();
                    refresh.finishLoadmore();
                    refresh.finishRefresh();
                    showToast("" + error);
                }
            });
        } else {
            showToast("请登录后在收藏");
            Intent intent = new Intent(this.mContext, KitLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * greenrobot EventBus delivers posted String events to this onEvent method. "退货" reloads the
     * current source with the current paging and filters; other strings are ignored.
     */
    public void onEvent(String str) {
        if ("退货".equals(str)) {
            initpost(status);
            EventBus.getDefault().removeStickyEvent(this);
        }

    }

    /**
     * 点击搜索的弹框
     */
    @Override
    protected void rightImgOnClick() {
        super.rightImgOnClick();
        showSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus when the screen is destroyed, so no more events reach it.
        EventBus.getDefault().unregister(this);
    }
}
