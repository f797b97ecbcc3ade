/*
 * Shows the logged-in user's cart from the CARTLIST request in a pull-to-refresh list. The user
 * can select rows, and can change a row's quantity, price and promotion in a bottom dialog. The
 * bottom button either deletes the selected rows or fetches an order number and opens
 * CommitOrderActivity. Every reload goes through refresh.autoRefresh(), whose listener set in
 * initData calls shopingNetInfo, so resume flags, EventBus events, activity results, deletes and
 * successful edits all reach the same reload. Selection changes call setTotalPrice and
 * setOrderPrice, which rebuild the money fields that the checkout click reads later, and the
 * isDibubianji flag flipped by initDibuView decides whether that click deletes or checks out.
 */
package com.norvinix.yhg.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.OnNewZengpinListener;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.net.bean.DeleteCarBean;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.OrderSnBean;
import com.norvinix.yhg.net.bean.ShopingCarBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.utils.Utils;
import com.norvinix.yhg.view.activity.CommitOrderActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;
import com.norvinix.yhg.view.activity.ZhengceDetailActivity;
import com.norvinix.yhg.view.adapter.ShopingCarListAdapter;
import com.norvinix.yhg.view.adapter.ZhengCeAdapter;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 购物车 界面
 */
public class ShopingCarFragment extends BaseFragment implements OnNewZengpinListener {


    @BindView(R.id.ll_title_tips)
    LinearLayout llTitleTips;
    /**
     * Breakdown row holding fsTv2 (order total) and fsTv3/fsTv4 (gift deduction); setOrderPrice
     * and initDibuView both decide its visibility, and it is shown only in the checkout layout
     * with a positive total.
     */
    @BindView(R.id.fs_ll)
    LinearLayout fsLl;
    @BindView(R.id.fs_tv1)
    TextView fsTv1;
    @BindView(R.id.fs_tv2)
    TextView fsTv2;
    @BindView(R.id.fs_tv3)
    TextView fsTv3;
    @BindView(R.id.fs_tv4)
    TextView fsTv4;
    @BindView(R.id.newlist)
    LinearLayout newlist;
    @BindView(R.id.shoppingCarRec)
    RecyclerView shoppingCarRec;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R.id.tv_money_sheep_black)
    TextView tvMoneySheepBlack;
    @BindView(R.id.normal_bottom_view)
    LinearLayout normalBottomView;
    /**
     * Its own selected state is what the select-all click reads to choose between selecting and
     * clearing every row; row toggles keep it in step with the rows.
     */
    @BindView(R.id.btn_item_select_all)
    ImageButton selectAll;
    @BindView(R.id.fragment_car_sheep)
    TextView fragmentCarSheep;
    @BindView(R.id.layout_empty_shopcart)
    LinearLayout layoutEmptyShopcart;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.layout_login)
    RelativeLayout layout_login;
    @BindView(R.id.car_login)
    TextView carLogin;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    Unbinder unbinder;
    @BindView(R.id.totalMoneytv)
    TextView totalMoneytv;
    @BindView(R.id.fragment_car_commit)
    TextView fragment_car_commit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    ShopingCarListAdapter shopingCarListAdapter;
    /**
     * Two-decimal string of the last setTotalPrice result; reset to "0" on every reload and sent
     * to CommitOrderActivity as totalPrice.
     */
    String totalmoney;
    /**
     * Float accumulator for setTotalPrice, restarted from zero on each call.
     */
    Float totalMoney = 0.0f;
    /**
     * The single prompt dialog owned by showTcPop; while it is showing, further prompts are
     * ignored.
     */
    Dialog tcdialog;
    /**
     * Result of the last successful cart load; checkout reads the mobile, address, receiver and
     * user name from it and opens nothing while it is still null.
     */
    ShopingCarBean.ResultBean netdata;

    @BindView(R.id.rl_zhong)
    RelativeLayout rlZhong;
    @BindView(R.id.right_onclick)
    TextView rightOnclick;
    /**
     * Starts false. initDibuView draws the layout for the current value and then inverts it, so
     * after a load (which sets false and calls initDibuView) true means the checkout layout is
     * showing and false means the delete layout.
     */
    private boolean isDibubianji;

    /**
     * orderMoney, orderMoney2, orderChun and orderjiesuanjia are zeroed on each load and rebuilt
     * by setOrderPrice from the selected rows; the checkout click captures them when it runs.
     */
    double orderMoney = 0.0; //总价
    double orderMoney2 = 0.0; //赠品金额
    double orderChun = 0.0;
    Float orderjiesuanjia = 0.0f;
    /**
     * Quantity a full-gift policy requires; set when the add dialog opens or a policy is tapped,
     * and checked against the entered quantity when sprotype is "2".
     */
    int virtual_num;
    double fanlijin = 0; //返利金
    /**
     * True while the add dialog's no-policy option is ticked; toggled by select_all_rl and cleared
     * by tapping a policy.
     */
    boolean isCanJiaZhengce = false;

    ZhengCeAdapter zhengCeAdapter;
    /**
     * Policy options for the add dialog that is open; cleared and rebuilt by showAddPop, displayed
     * by zhengCeAdapter and passed to ZhengceDetailActivity, so every dialog instance shares this
     * one list.
     */
    ArrayList<ActiveBean> activeBeans = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Config.REFRESHSHOOPINGFRAGMENT is a flag shared across screens. Any positive value
        // forces a reload with the selection and total cleared, and it is zeroed afterwards so the
        // next resume does not reload again.
        if (Config.REFRESHSHOOPINGFRAGMENT > 0) {
            layout_login.setVisibility(View.VISIBLE);
            layoutEmptyShopcart.setVisibility(View.GONE);
            // autoRefresh fires the listener set in initData; the isRefreshing guard, repeated at
            // every reload site, keeps a second load from starting while one is running.
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
            selectAll.setSelected(false);
            selectAll.setImageResource(R.mipmap.pharmacy_quan);
            totalMoneytv.setText("0");
            totalmoney = "0";
            Config.REFRESHSHOOPINGFRAGMENT = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSticky in initData so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 1010 reloads, whatever the request code; checkout is started with
        // request code 123.
        if (resultCode == 1010) {
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
        }

    }

    // Called by EventBus when an EventBean is posted
    public void onEvent(EventBean event) {

        // Only "homevp" events with index 3 reload; other indices are ignored.
        if ("homevp".equals(event.getKey())) {
            if (3 == event.getIndex()) {

                if (!refresh.isRefreshing()) {
                    refresh.autoRefresh();
                }
            }

        } else if ("refresh".equals(event.getKey())) {
            // Same reset as the flag branch of onResume, but without touching the flag.
            layout_login.setVisibility(View.VISIBLE);
            layoutEmptyShopcart.setVisibility(View.GONE);
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
            selectAll.setSelected(false);
            selectAll.setImageResource(R.mipmap.pharmacy_quan);
            totalMoneytv.setText("0");
            totalmoney = "0";
        }
        // Events are delivered sticky because of registerSticky; removing each one after handling
        // stops it from being delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public void initData() {
        // Sticky registration hands over the last posted EventBean at once, so an event posted
        // before this fragment was ready is still handled.
        EventBus.getDefault().registerSticky(this);
        // Every reload path calls autoRefresh, which lands here; the listener must be set before
        // the autoRefresh at the end of this method or the first load would not run.
        refresh.setOnRefreshListener(refreshLayout -> {
            shopingNetInfo();

        });
        //购物车列表
        shopingCarListAdapter = new ShopingCarListAdapter(R.layout.item_goods_shoping_car);
        shoppingCarRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingCarRec.setAdapter(shopingCarListAdapter);
        shopingCarListAdapter.setListener(this);
        // Routes clicks inside a row by view id: edit opens showAddPop, the product area opens the
        // detail page, the checkbox toggles selection and the title opens the promotion popup.
        shopingCarListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.edit_product) {
                ShopingCarBean.ResultBean.DataBean dataBean = (ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position);

                // PublicStatics.isNotFastClick(2000) throttles repeated taps so a double tap does
                // not open two edit dialogs.
                if (PublicStatics.isNotFastClick(2000)) {
                    showAddPop(position, dataBean.getCustomer_price(), dataBean.getGoods_price());
                }
            } else if (view.getId() == R.id.ttt) {
                ShopingCarBean.ResultBean.DataBean dataBean = (ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position);
                int goods_id = dataBean.getGoods_id();
                // Rows with prom_type 6 do not open a product page.
                if (dataBean.getProm_type() == 6) {
                    return;
                }
                Intent intent1 = new Intent(getActivity(), ProductDetailActivity.class);
                intent1.putExtra("id", goods_id + "");
                startActivity(intent1);
            } else if (view.getId() == R.id.btn_item_select) {
                ((ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position)).setSelect(!((ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position)).isSelect());

                // The select-all button is set only when every row is selected; one unselected row
                // clears it.
                boolean selectAllFlag = true;
                List<ShopingCarBean.ResultBean.DataBean> list = shopingCarListAdapter.getData();
                for (ShopingCarBean.ResultBean.DataBean bean : list) {
                    if (!bean.isSelect()) {
                        selectAllFlag = false;
                    }
                }
                if (selectAllFlag == false) {
                    selectAll.setSelected(false);
                    selectAll.setImageResource(R.mipmap.pharmacy_quan);
                } else {
                    selectAll.setSelected(true);
                    selectAll.setImageResource(R.mipmap.pharmacy_quan3);
                }
                // Both sums are rebuilt from all rows before the list redraws, so the bottom bar
                // always matches the new selection.
                setTotalPrice();
                setOrderPrice();
                shopingCarListAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.title_next || view.getId() == R.id.title_next2) {
                ShopingCarBean.ResultBean.DataBean dataBean = (ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position);
                showZhengCe(dataBean);
            }
        });
        shopingCarListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes a single id without a comma, so showDelete uses the single-item title.
                int id = ((ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(position)).getId();

                showDelete("" + id);
                return true;
            }
        });
        //全选 按钮
        selectAll.setOnClickListener(view -> {
            List<ShopingCarBean.ResultBean.DataBean> list = shopingCarListAdapter.getData();
            // The button's own state sets the direction: if it is selected every row is cleared,
            // otherwise every row is selected.
            boolean isSelectAll = selectAll.isSelected();
            if (isSelectAll) {
                selectAll.setSelected(false);
                selectAll.setImageResource(R.mipmap.pharmacy_quan);
                for (ShopingCarBean.ResultBean.DataBean bean : list) {
                    bean.setSelect(false);
                }
            } else {
                selectAll.setSelected(true);
                selectAll.setImageResource(R.mipmap.pharmacy_quan3);
                for (ShopingCarBean.ResultBean.DataBean bean : list) {
                    bean.setSelect(true);
                }
            }
            setTotalPrice();
            setOrderPrice();

            shopingCarListAdapter.notifyDataSetChanged();
        });

        //下单
        fragment_car_commit.setOnClickListener(view -> {

            // Snapshots of the sums from the last setOrderPrice, taken at click time and sent
            // later as jiesuanjia, zongjia and zengpinjia.
            Float chun = orderjiesuanjia;
            double fanlijinshu = orderMoney;
            double zengpinjia = orderMoney2;

            List<ShopingCarBean.ResultBean.DataBean> normalOrders = new ArrayList<>();

            StringBuffer cartid = new StringBuffer();
            List<ShopingCarBean.ResultBean.DataBean> list = shopingCarListAdapter.getData();
            for (ShopingCarBean.ResultBean.DataBean bean : list) {
                if (bean.isSelect()) {
                    normalOrders.add(bean);
                    // Ids are joined with a trailing comma, e.g. ids 5 and 9 give "5,9," and a
                    // single id gives "5,", so showDelete always shows the multi-item title from
                    // this path.
                    cartid.append(bean.getId() + ",");
                }
            }
            // False here means the delete layout is showing (see initDibuView), so the button
            // deletes the selected rows instead of checking out.
            if (!isDibubianji) {//编辑状态下删除选中商品

                if (normalOrders.size() > 0) {
                    showDelete(cartid.toString());
                } else {
                    showToast("请选择商品");
                }

            } else {
                //提交订单
                StringBuffer kucun = new StringBuffer();

                // isZengpin stays true only if every selected row has prom_type 3; an order made
                // only of such rows is refused.
                boolean isZengpin = true;
                boolean isChajia = false;
                StringBuilder cartId = new StringBuilder();

                for (ShopingCarBean.ResultBean.DataBean bean : list) {
                    if (bean.isSelect()) {

                        if (bean.getProm_type() != 3) {
                            isZengpin = false;
                        }

                        cartId.append(bean.getId() + ",");

                        // A row blocks checkout if its stock is below its quantity or isShowku is
                        // set; the names of all such rows are collected into one message.
                        if (bean.getKucun() < bean.getGoods_num() || bean.isShowku()) {
                            kucun.append(bean.getGoods_name() + " ");
                            isChajia = true;
                        }
                    }
                }

                // Checked before isZengpin, because isZengpin is also true when nothing is
                // selected.
                if (cartId.toString().length() < 1) {
                    ToastUtils.showToast(getActivity(), "您没有选择任何商品");
                    return;
                }

                if (isZengpin) {
                    showTcPop("自费赠品不能下单");
                    return;
                }

                if (isChajia) {
                    showTcPop("您选择的商品 : " + kucun.toString() + "库存不足,不能下单");
                    return;
                }

                // The inherited progress HUD is shown for the order-number request.
                dialog.show();
                Map<String, String> params = new HashMap<>();
                params.put("type", App.sp.getString("type", ""));
                params.put("admin_id", App.sp.getString("admin_id", ""));
                params.put("user_id", App.sp.getString("user_id", ""));
                params.put("zhiwu", App.sp.getString("zhuwuid", ""));
                params.put("loginid", App.sp.getString("login_id", ""));
                params.put("cartid", cartId.toString());
                params.put("version", "1");

                // An order number from ORDERSN is needed before CommitOrderActivity can open.
                // Status 1 with a non-empty order_sn leads on; any other status shows the server
                // message through showTcPop.
                postHttpMessage(Config.ORDERSN, params, OrderSnBean.class, new RequestCallBack<OrderSnBean>() {
                    @Override
                    public void requestSuccess(OrderSnBean data) {

                        if (data.getStatus() == 1) {
                            String order_sn = data.getResult().getOrder_sn();
                            if (!TextUtils.isEmpty(order_sn)) {



                                // Without a loaded cart there is no address or receiver data, so
                                // nothing opens.
                                if (netdata != null) {
                                    //优惠券
                                    ArrayList yhqbean = (ArrayList) data.getResult().getYhq();
                                    // The selected rows go as Gson JSON, and the coupon list goes
                                    // through putParcelableArrayListExtra, so its elements must be
                                    // Parcelable.
                                    Intent intent = new Intent(getActivity(), CommitOrderActivity.class)
                                            .putExtra("cartid", cartId.toString())
                                            .putExtra("data", new Gson().toJson(normalOrders))
                                            .putExtra("phone", "" + netdata.getMobile())

                                            .putExtra("order_sn", order_sn)
                                            .putExtra("keyongfanli_price", data.getResult().getKeyongfanli_price())
                                            .putExtra("zfsxbl", data.getResult().getZfsxbl())
                                            .putExtra("yjbl", data.getResult().getYjbl())
                                            .putExtra("address", netdata.getAddress())
                                            .putExtra("shouhuoman", netdata.getShouhuoman())
                                            .putExtra("totalPrice", "" + totalmoney)
                                            .putExtra("fanlijin", "" + fanlijin)
                                            .putExtra("zongjia", "" + fanlijinshu)
                                            .putExtra("jiesuanjia", "" + chun)
                                            .putParcelableArrayListExtra("yhq", yhqbean)
                                            .putExtra("zengpinjia", "" + zengpinjia)
                                            .putExtra("ratepayer", "" + data.getResult().getFapiao())
                                            .putExtra("name", netdata.getUser_name());
                                    // Started for a result; a result code 1010 from it reloads the
                                    // cart in onActivityResult.
                                    startActivityForResult(intent, 123);
                                }
                            } else {
                                showToast("未获取订单号");
                            }

                        } else {
                            showTcPop("" + data.getMsg());
                        }


                    }

                    @Override
                    public void requestError(int code, String msg) {

                    }
                });
            }
        });

        // Without a stored token the list is hidden and a login prompt shown; otherwise the first
        // load starts through the refresh listener.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getActivity(), "请登录");
            shoppingCarRec.setVisibility(View.GONE);
            carLogin.setText("请您登陆");
            tv_nick.setText("");
        } else {
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
        }
    }

    private void showDelete(String s) {
        // The title is picked by whether s contains a comma; confirming passes the same string, a
        // single id or comma-joined ids, to delete.
        String title = s.contains(",") ? "确认删除选中商品吗?" : "确定删除该商品吗?";
        new AlertDialog.Builder(getActivity()).setTitle(title).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //删除
                delete(s);
                dialogInterface.dismiss();
            }
        }).setNegativeButton("取消", ((dialogInterface, i) -> {
            dialogInterface.dismiss();
        })).show();
    }

    /**
     * Deletes one or more cart rows by id string, then reloads whatever the server answered, so
     * the list follows the server's state.
     */
    private void delete(String s) {
        dialog.show();
        Map map = new HashMap();
        map.put("cart_id", "" + s);
        postHttpMessage(Config.DELGOUWUCHE, map, DeleteCarBean.class, new RequestCallBack<DeleteCarBean>() {
            @Override
            public void requestSuccess(DeleteCarBean data) {
                dialog.dismissImmediately();
                if (data != null) {
                    if (data.getStatus() == 1) {
                        dialog.showSuccessWithStatus("" + data.getMsg(), SVProgressHUD.SVProgressHUDMaskType.Black);
                    } else {
                        dialog.showErrorWithStatus("" + data.getMsg(), SVProgressHUD.SVProgressHUDMaskType.Black);

                    }
                }
                if (!refresh.isRefreshing()) {
                    refresh.autoRefresh();
                }

            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    /**
     * 获取购物车列表
     */
    private void shopingNetInfo() {

        // With no token no request is sent; the HUD is dismissed and finishRefresh stops the pull
        // indicator that started this call.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getActivity(), "请登录");
            dialog.dismissImmediately();
            shoppingCarRec.setVisibility(View.GONE);
            carLogin.setText("请您登陆");
            tv_nick.setText("");
            if (refresh != null) {
                refresh.finishRefresh();
            }
            return;
        } else if (MainActivity.index == 3) {
            // When MainActivity.index is 3 and no refresh is running, one is started; the request
            // below still goes out either way.
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }

        }
        // Totals and the breakdown are cleared before the request because the reload replaces the
        // rows and their selection.
        fsLl.setVisibility(View.GONE);
        totalMoneytv.setText("0");
        totalmoney = "0";

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        }

        postHttpMessage(Config.CARTLIST, map, ShopingCarBean.class, new RequestCallBack<ShopingCarBean>() {
            @Override
            public void requestSuccess(ShopingCarBean data) {
                // The status is not checked here; data.getResult() is read directly for the user
                // name, rows and checkout data.
                layout_login.setVisibility(View.GONE);
                shoppingCarRec.setVisibility(View.VISIBLE);
                tv_nick.setText(data.getResult().getUser_name());
                netdata = data.getResult();
                orderMoney = 0.0; //总价
                orderMoney2 = 0.0; //赠品金额
                orderChun = 0.0;
                orderjiesuanjia = 0.0f;
                // Setting false and then calling initDibuView always leaves the checkout layout
                // shown and the flag true, whatever mode the user was in.
                isDibubianji = false;
                initDibuView();
                List<ShopingCarBean.ResultBean.DataBean> listData = data.getResult().getData();
                if (listData != null && listData.size() > 0) {
                    ArrayList<Integer> kucunnumso = new ArrayList<>();
                    // Collects goods_id of rows whose quantity exceeds stock, e.g. goods_num 10
                    // with kucun 4, so the adapter can mark them.
                    for (ShopingCarBean.ResultBean.DataBean dataBean : listData) {
                        if (dataBean.getGoods_num() > dataBean.getKucun()) {
                            kucunnumso.add(dataBean.getGoods_id());//库存不足的
                        }
                    }
                    shopingCarListAdapter.setMList(kucunnumso);//数量不够的商品ID集合
                    shopingCarListAdapter.remosTimer();
                    // Select-all is reset to unselected together with the new list; the totals
                    // were already zeroed before the request.
                    shopingCarListAdapter.setNewData(listData);
                    shoppingCarRec.setVisibility(View.VISIBLE);
                    layoutEmptyShopcart.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.VISIBLE);
                    selectAll.setSelected(false);
                    selectAll.setImageResource(R.mipmap.pharmacy_quan);
                } else {
                    // Empty cart: the list and bottom bar are hidden and the empty view shown with
                    // a prompt to pick goods.
                    shoppingCarRec.setVisibility(View.GONE);
                    layoutEmptyShopcart.setVisibility(View.VISIBLE);

                    rlBottom.setVisibility(View.GONE);
                    carLogin.setText("请去挑选商品吧");
                }
                // finishRefresh runs on both success and error so the pull indicator always stops.
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            }

            @Override
            public void requestError(int code, String msg) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            }
        });
    }

    /**
     * 设置底部结算价格
     */
    private void setOrderPrice() {
        // Rebuilds the breakdown sums from the selected rows: orderMoney is every selected line
        // amount plus the value of matching full-gift items, orderMoney2 the part that is gift
        // value, orderjiesuanjia the settlement sum and fanlijin the rebate.
        orderMoney = 0; //总价
        orderMoney2 = 0; //赠品金额
        orderChun = 0;
        orderjiesuanjia = 0.0f;
        fanlijin = 0;
        List<ShopingCarBean.ResultBean.DataBean> list = shopingCarListAdapter.getData();
        for (ShopingCarBean.ResultBean.DataBean bean : list) {
            if (bean.isSelect()) {
                // Unit price: account type "1" uses goods_price; otherwise a flash-sale row
                // (prom_type 1) uses its first activity price, a special-price row (4) its tejia
                // and any other row customer_price, with a missing or unparsable value in these
                // last three giving 0.
                String type = App.sp.getString("type", "");
                double price = 0;

                bean.getGoods_price();
                int goods_num = bean.getGoods_num();

                if ("1".equals(type)) {
                    price = Double.valueOf(bean.getGoods_price());
                } else if (1 == bean.getProm_type()) {
                    try {
                        price = bean.getActivity().get(0).getMiaoshajia();
                    } catch (Exception e) {
                        price = 0;
                    }
                } else if (4 == bean.getProm_type()) {
                    ShopingCarBean.ResultBean.DataBean.TejiaBean tejia = bean.getTejia();
                    if (tejia != null) {
                        try {
                            price = Double.valueOf(tejia.getTejia());
                        } catch (Exception e) {
                            price = 0;
                        }
                    } else {
                        price = 0;
                    }
                } else {
                    try {
                        price = Double.valueOf(bean.getCustomer_price());
                    } catch (Exception e) {
                        price = 0;
                    }
                }
                //返利计算
                double aDouble = Utils.mul(price, goods_num);
                // The line amount is price × quantity, e.g. 12.5 × 4 = 50; only rows with isfl 1
                // earn a rebate.
                if (bean.getIsfl() == 1) {
                    //有返利
                    String fltype = bean.getFltype();
                    String fllimit = bean.getFllimit();
                    String return_price = bean.getReturn_price();
                    double fllimita = 0;
                    double return_pricea = 0;
                    // If fllimit or return_price does not parse, that value stays 0; a zero limit
                    // means no rebate for the row.
                    try {
                        fllimita = Double.valueOf(fllimit);
                        return_pricea = Double.valueOf(return_price);
                    } catch (Exception e1) {

                    }
                    // fltype "1" rebates per unit once the quantity reaches fllimit: limit 10,
                    // quantity 12 and return_price 0.5 give 12 × 0.5 = 6.
                    if ("1".equals(fltype)) {
                        //按数量
                        if (fllimita > 0 && goods_num >= fllimita) {
                            double mul = Utils.mul(goods_num, return_pricea);

                            fanlijin += mul;
                        }


                    } else {
                        //按金额
                        if (fllimita > 0 && aDouble >= fllimita) {
                            //可以返利
                            double div = Utils.div(aDouble, fllimita, 1);
                            // Other fltype values rebate per whole multiple of fllimit in the line
                            // amount: amount 250 and limit 100 give a quotient of 2.5, the int
                            // cast keeps 2, and with return_price 8 the rebate is 16.
                            int i = (int) div;
                            double mul = Utils.mul(i, return_pricea);
                            fanlijin += mul;
                        }
                    }
                }
                Log.e("当前返利金:", "" + fanlijin);


                Float chun = 0.0f;
                try {
                    // Settlement amount is settlement_price × quantity, or 0 when the price does
                    // not parse.
                    chun = Float.parseFloat(bean.getSettlement_price()) * bean.getGoods_num();
                } catch (Exception e) {
                    chun = 0.0f;
                }

                //type值(3是赠品4是特价1是秒杀2是满赠6精选礼包)
                if (bean.getProm_type() == 3) {
                    // prom_type 3 rows count wholly as gift value, so their amount goes into
                    // orderMoney2 here and into orderMoney below.
                    orderMoney2 += aDouble;
                    orderChun += chun;
                } else if (bean.getProm_type() == 4) {
                    bean.getTejia();
                } else if (bean.getProm_type() == 2) {
                    try {
                        List<ShopingCarBean.ResultBean.DataBean.FullgiftBean> fullgift = bean.getFullgift();
                        if (fullgift != null && fullgift.size() > 0) {
                            for (ShopingCarBean.ResultBean.DataBean.FullgiftBean fullgiftBean : fullgift) {
                                // Only the full-gift entry whose id matches the row's prom_id
                                // counts; each of its gifts adds zeng_num × price to both sums,
                                // e.g. 2 gifts at 3.5 add 7. A parse failure ends the loop but
                                // keeps what was already added.
                                if (bean.getProm_id() == fullgiftBean.getId()) {
                                    List<ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean> zengpin = fullgiftBean.getZengpin();
                                    for (ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean zengpinBean : zengpin) {
                                        double zeng_num = zengpinBean.getZeng_num();
                                        double price1 = Double.valueOf(zengpinBean.getPrice());
                                        orderMoney2 = Utils.add(orderMoney2, Utils.mul(zeng_num, price1));
                                        orderMoney = Utils.add(orderMoney, Utils.mul(zeng_num, price1));
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {

                    }

                }

                // Runs for every selected row, whatever its prom_type.
                orderjiesuanjia = orderjiesuanjia + chun;
                orderMoney = Utils.add(orderMoney, aDouble);
            }
        }
        // The breakdown shows only with a positive total and only in checkout layout; e.g.
        // orderMoney 57 and orderMoney2 7 fill fsTv2 with 57 and fsTv4 with "- 7", while no gift
        // value hides fsTv3 and fsTv4.
        if (orderMoney > 0) {

            if (isDibubianji) {
                fsLl.setVisibility(View.VISIBLE);
            }
            fsTv2.setText("" + PublicStatics.subZeroAndDot(String.format("%.2f", orderMoney)));
            if (orderMoney2 > 0) {
                fsTv3.setVisibility(View.VISIBLE);
                fsTv4.setVisibility(View.VISIBLE);
                fsTv4.setText("- " + PublicStatics.subZeroAndDot(String.format("%.2f", orderMoney2)));
            } else {
                fsTv3.setVisibility(View.GONE);
                fsTv4.setVisibility(View.GONE);
            }
        } else {
            fsLl.setVisibility(View.GONE);
        }

    }

    /**
     * 设置购物车底部总价
     */
    private void setTotalPrice() {
        // Sums only selected rows that are not gifts (prom_type 3), with the same unit-price
        // choice as setOrderPrice but in float and without full-gift values; e.g. 12.5 × 2 plus a
        // selected gift row gives "25.00".
        totalMoney = 0.0f;
        String type = App.sp.getString("type", "");

        List<ShopingCarBean.ResultBean.DataBean> list = shopingCarListAdapter.getData();
        for (ShopingCarBean.ResultBean.DataBean bean : list) {
            if (bean.isSelect() && 3 != (bean.getProm_type())) {
                Float sum = 0.0f;

                if ("1".equals(type)) {
                    sum = Float.parseFloat(bean.getGoods_price()) * bean.getGoods_num();
                } else if (1 == bean.getProm_type()) {
                    //秒杀价
                    try {
                        sum = (float) bean.getActivity().get(0).getMiaoshajia() * bean.getGoods_num();
                    } catch (Exception e) {
                        sum = 0.0f;
                    }
                } else if (4 == bean.getProm_type()) {
                    // As in setOrderPrice, a missing or unparsable special price counts as 0.
                    try {
                        sum = Float.parseFloat(bean.getTejia().getTejia()) * bean.getGoods_num();
                    } catch (Exception e) {
                        sum = 0.0f;
                    }
                } else if (!TextUtils.isEmpty(bean.getCustomer_price())) {
                    // An empty customer_price leaves the row at 0.
                    sum = Float.parseFloat(bean.getCustomer_price()) * bean.getGoods_num();
                }
                totalMoney = totalMoney + sum;
            }
        }
        // %.2f rounds the float sum to two decimals before it is stored for checkout and
        // displayed.
        totalmoney = String.format("%.2f", totalMoney);
        totalMoneytv.setText("" + PublicStatics.subZeroAndDot(totalmoney));

    }


    /**
     * Shows a read-only popup about a row's promotion; the local Dialog hides the inherited HUD
     * field named dialog within this method.
     */
    private void showZhengCe(ShopingCarBean.ResultBean.DataBean dataBean) {
        View inflate = View.inflate(getActivity(), R.layout.zhengce_pop, null);
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        int width = d.getWidth();
        int height = d.getHeight();
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView zc_type = inflate.findViewById(R.id.zc_type);//标签

        TextView zc_type_title = inflate.findViewById(R.id.zc_type_title);
        TextView zc_type_title2 = inflate.findViewById(R.id.zc_type_title2);
        TextView zc_time = inflate.findViewById(R.id.zc_time);//活动时间

        TextView zc_title = inflate.findViewById(R.id.zc_title);

        FrameLayout iv_Close = inflate.findViewById(R.id.close);



        int prom_type = dataBean.getProm_type();
        // The label follows prom_type; any type not listed, including 3, falls through to the last
        // label.
        if (2 == prom_type) {
            //单品满赠
            zc_type.setText("单品满赠");
            zc_type.setBackgroundColor(Color.parseColor("#F879A1"));
        } else if (1 == prom_type) {
            //限时秒杀
            zc_type.setText("限时秒杀");
            zc_type.setBackgroundColor(Color.parseColor("#F2032D"));
        } else if (4 == prom_type) {
            //特价商品
            zc_type.setText("特价商品");
            zc_type.setBackgroundColor(Color.parseColor("#cc33cc"));
        } else if (6 == prom_type) {
            zc_type.setText("精选礼包");
            zc_type.setBackgroundColor(Color.parseColor("#7A74E2"));
        } else {
            zc_type.setText("自费赠品");
            zc_type.setBackgroundColor(Color.parseColor("#F68C12"));
        }

        ShopingCarBean.ResultBean.DataBean.ChunBean chun = dataBean.getChun();
        ShopingCarBean.ResultBean.DataBean.ActivityBean activityB = null;
        if (dataBean.getActivity() != null && dataBean.getActivity().size() > 0) {
            activityB = dataBean.getActivity().get(0);
        }

        // Text comes from the first full-gift entry, else chun, else the first activity (with
        // times converted by stampToDate2); with none of them the layout's own text stays.
        if (dataBean.getFullgift() != null && dataBean.getFullgift().size() > 0 && dataBean.getFullgift().get(0) != null) {
            ShopingCarBean.ResultBean.DataBean.FullgiftBean fullgiftBean = dataBean.getFullgift().get(0);
            //满赠商品
            zc_title.setText(fullgiftBean.getTitle());
            zc_type_title2.setText("" + fullgiftBean.getIntro());
            zc_type_title.setText(dataBean.getGoods_name());
            zc_time.setText("活动时间:" + fullgiftBean.getStarttime() + "-" + fullgiftBean.getEndtime());
        } else if (chun != null) {
            //纯增商品
            zc_title.setText(dataBean.getGoods_name());
            zc_type_title2.setText("" + chun.getIntro());
            zc_type_title.setText(chun.getName());
            zc_time.setText("活动时间:" + chun.getStarttime() + "-" + chun.getEndtime());
        } else if (activityB != null) {
            //秒杀
            zc_title.setText(activityB.getTitle());
            zc_type_title2.setText(activityB.getDescription());
            zc_time.setText("活动时间:" + PublicStatics.stampToDate2(activityB.getStarttime()) + "~" + PublicStatics.stampToDate2(activityB.getEndtime()));
        }


        iv_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }


    /**
     * 弹出提示框
     */
    final void showTcPop(String s) {
        // One prompt at a time: a message arriving while another is showing is dropped, not
        // queued.
        if (tcdialog != null && tcdialog.isShowing()) {
            return;
        }

        View inflate = View.inflate(getActivity(), R.layout.dialog_tanchuang, null);
        tcdialog = new Dialog(getActivity(), R.style.dialog);
        tcdialog.show();
        //设置dialog的宽高为屏幕的宽高
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        int width = d.getWidth();
        int height = d.getHeight();
        // The content is sized to the full screen width and height.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(width, height);
        tcdialog.setContentView(inflate, p);
        TextView tanchuang_content = inflate.findViewById(R.id.tanchuang_content);
        tanchuang_content.setText("" + s);
        inflate.findViewById(R.id.tanchuang_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tcdialog.dismiss();
            }
        });
    }


    /**
     * 赠品修改价格
     *
     * @param zpname        赠品名字
     * @param zpprice       赠品价格
     * @param zpshangxian   赠品最高价格
     * @param zpxiaxian     赠品最低价格
     * @param cart_type     购物车类型
     * @param cart_promid   购物车活动id
     * @param cartid        购物车列表id
     * @param goodsnum      赠品数量
     * @param zengpingoodid 赠品商品id
     */
    private void showZengpinUpdate(String zpname, String zpprice, String zpshangxian, String zpxiaxian, String cart_type, String cart_promid, String cartid, String goodsnum, String zengpingoodid) {

        // Edits the price of a gift inside a cart row; the value must lie within
        // zpxiaxian..zpshangxian inclusive and is saved through addToShopCar with edit_type 1.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.show();
        View view1 = View.inflate(getActivity(), R.layout.layout_zenpinupdate, null);
        TextView zpu_title = view1.findViewById(R.id.zpu_title);
        EditText zpu_price = view1.findViewById(R.id.zpu_price);
        zpu_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two decimals: "12.345" has its point at index 2 and three digits
                // after it, so index 5 is deleted, leaving "12.34"; the deletion re-enters this
                // method, which then sees two digits and stops.
                String trim = s.toString().trim();
                int index = trim.indexOf(".");
                if (index < 0) {
                    return;
                }
                String substring2 = trim.length() - index - 1 > 2 ? trim.substring(index + 3, index + 4) : "";
                if (!TextUtils.isEmpty(substring2)) {
                    s.delete(index + 3, index + 4);
                }
            }
        });
        TextView zpu_pricesize = view1.findViewById(R.id.zpu_pricesize);
        TextView zpu_dismiss = view1.findViewById(R.id.zpu_dismiss);
        TextView zpu_ok = view1.findViewById(R.id.zpu_ok);
        //设置dialog的宽高为屏幕的宽高
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        int width = d.getWidth();
        int height = d.getHeight();
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(width, height);
        dialog.setContentView(view1, p);

        zpu_title.setText("" + zpname);
        zpu_price.setText("" + zpprice);
        zpu_pricesize.setText("商品价格(" + zpxiaxian + "~" + zpshangxian + ")");


        zpu_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        zpu_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(zpu_price.getText().toString().trim())) {
                    showToast("请输入赠品价格");
                    return;
                }
                try {
                    double v1 = Double.valueOf(zpu_price.getText().toString().trim());
                    // A non-numeric bound or price lands in the catch, which shows a toast and
                    // closes the dialog.
                    double c = Double.valueOf(zpxiaxian);
                    double x = Double.valueOf(zpshangxian);
                    // Inclusive range: with bounds 1 and 5, 5 is accepted and 5.01 refused. On
                    // success the row's own quantity, prom id and type are sent unchanged with the
                    // new gift price and the gift goods id.
                    if (v1 > x || v1 < c) {
                        showToast("请输入区间内的价格");
                        return;
                    }
                    //修改赠品价格购物车
                    addToShopCar("" + cartid, goodsnum, v1, cart_promid, cart_type, 1, zengpingoodid);
                    dialog.dismiss();
                } catch (Exception e) {
                    showToast("价格解析失败,请联系工作人员");
                    dialog.dismiss();
                }

            }
        });

    }

    /**
     * Add-dialog state shared by its listeners and its confirm button: sprotype is the prom_type
     * sent ("0" for no policy), promid the policy id, and zhixingb whether confirming is allowed
     * without a selected policy; showAddPop resets them each time it opens.
     */
    private String sprotype = "";
    private int promid = 0;
    private boolean zhixingb = false;

    /**
     * 加入购物车
     */
    private void showAddPop(int pos, String customer_price, String goods_price) {
        // Builds the edit dialog for row pos. activeBeans receives one entry per full-gift,
        // pure-gift, special-price and flash-sale policy of the row, and each entry is marked
        // selected when its id equals the row's prom_id.
        virtual_num = 0;
        ShopingCarBean.ResultBean.DataBean datadata = (ShopingCarBean.ResultBean.DataBean) shopingCarListAdapter.getData().get(pos);

        activeBeans.clear();
        int prom_type = datadata.getProm_type();//商品本身的政策类型
        int prom_id = datadata.getProm_id();//商品本身的政策id

//        type 活动类型 1：秒杀 2：满赠 3：赠品 4：特价 6:精选礼包


        List<ShopingCarBean.ResultBean.DataBean.FullgiftBean> fullgift = datadata.getFullgift();
        if (fullgift != null && fullgift.size() > 0) {
            //添加满赠数据

            for (ShopingCarBean.ResultBean.DataBean.FullgiftBean bean : fullgift) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("" + bean.getProm_type());
                //满增
                activeBean.setSelect(prom_id == bean.getId());


                //2是单品满增

                activeBean.setProm_type(bean.getProm_type());
                activeBean.setVirtual_num(bean.getVirtual_num());


                activeBean.setIntro(bean.getIntro());
                activeBean.setStarttime(bean.getStarttime());
                activeBean.setEndtime(bean.getEndtime());
                activeBean.setId(bean.getId());
                activeBean.setTitle(bean.getTitle());
                activeBeans.add(activeBean);
            }
        }


        List<ShopingCarBean.ResultBean.DataBean.PuregiftBean> puregift = datadata.getPuregift();
        if (puregift != null && puregift.size() > 0) {
            for (ShopingCarBean.ResultBean.DataBean.PuregiftBean puregiftBean : puregift) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("" + puregiftBean.getProm_type());
                //精品设置
                activeBean.setSelect(prom_id == puregiftBean.getId());

                activeBean.setProm_type(puregiftBean.getProm_type());


                activeBean.setStarttime(puregiftBean.getStarttime());
                activeBean.setEndtime(puregiftBean.getEndtime());
                activeBean.setId(puregiftBean.getId());
                activeBean.setTitle(puregiftBean.getTitle());
                activeBeans.add(activeBean);
            }
        }


        ShopingCarBean.ResultBean.DataBean.TejiaBean tejia = datadata.getTejia();
        if (tejia != null) {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("4");
            activeBean.setProm_type(4);
            activeBean.setStarttime("");
            activeBean.setEndtime("");
            //特价
            activeBean.setSelect(prom_id == tejia.getPromote_id());
            activeBean.setTejia(tejia.getTejia());
            activeBean.setId(tejia.getPromote_id());
            activeBean.setTitle(tejia.getTitle());
            activeBeans.add(activeBean);
        }


        List<ShopingCarBean.ResultBean.DataBean.ActivityBean> miaosha = datadata.getActivity();
        // After the loop this holds the last flash-sale entry's price, used for the starting price
        // when prom_type is 1.
        double miaoshajia = 0;
        if (miaosha != null && miaosha.size() > 0) {
            for (ShopingCarBean.ResultBean.DataBean.ActivityBean activityBean : miaosha) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("1");
                //秒杀
                activeBean.setSelect(prom_id == activityBean.getId());
                activeBean.setMiaoshajia(activityBean.getMiaoshajia());
                activeBean.setDescription(activityBean.getDescription());
                miaoshajia = activityBean.getMiaoshajia();
                activeBean.setProm_type(1);
                activeBean.setStarttime(activityBean.getStarttime());
                activeBean.setEndtime(activityBean.getEndtime());
                activeBean.setId(activityBean.getId());
                activeBean.setTitle(activityBean.getTitle());
                activeBeans.add(activeBean);
            }


        }

        //拼接 秒杀 赠品 特价 赠品


        zhixingb = false;
        View inflate = View.inflate(getActivity(), R.layout.add_pop, null);

        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.show();
        //设置dialog的宽高为屏幕的宽高
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        int width = d.getWidth();
        int height = d.getHeight();
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        EditText etTotal = (EditText) inflate.findViewById(R.id.et_total);
        EditText customer_price1 = inflate.findViewById(R.id.customer_price);
        String type = App.sp.getString("type", "");
        LinearLayout pop_jiagell = inflate.findViewById(R.id.pop_jiagell);
        TextView product_fanli = inflate.findViewById(R.id.product_fanli);

        View kongbai = inflate.findViewById(R.id.kongbai);
        kongbai.setBackgroundColor(Color.parseColor("#80000000"));

        kongbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!"1".equals(type)) {
            pop_jiagell.setVisibility(View.GONE);
        }


        etTotal.setText("" + datadata.getGoods_num());
        RelativeLayout select_all_rl = (RelativeLayout) inflate.findViewById(R.id.select_all_rl);
        ImageView select_all_not = (ImageView) inflate.findViewById(R.id.select_all_not);

        //政策没有
        if (prom_type == 0) {
            // A row without a policy opens with the no-policy option ticked, so confirming needs
            // no selection.
            isCanJiaZhengce = true;
            select_all_not.setImageResource(R.mipmap.pharmacy_quan3);
            zhixingb = true;
            sprotype = "0";
        } else {
            isCanJiaZhengce = false;
            select_all_not.setImageResource(R.mipmap.pharmacy_quan);
        }
        TextView product_price = (TextView) inflate.findViewById(R.id.product_price);
        String idd = "" + datadata.getId();
        promid = datadata.getProm_id();
        // Overwrites the value set above with the row's own type; for prom_type 0 both give "0".
        sprotype = "" + datadata.getProm_type();
        TextView product_caigouliang = inflate.findViewById(R.id.product_caigouliang);
        product_caigouliang.setVisibility(View.GONE);
        product_fanli.setVisibility(1 == datadata.getIsfl() ? View.VISIBLE : View.GONE);
        product_fanli.setText("" + datadata.getFltitle());

        select_all_rl.setVisibility(View.VISIBLE);
        select_all_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking no-policy restores the row's original type, clears every policy
                // selection and blocks confirming until a policy is picked (except for prom_type
                // 6). Ticking it sends type "0" with id 0, clears virtual_num and shows the base
                // price for the account type.
                if (isCanJiaZhengce) {
                    select_all_not.setImageResource(R.mipmap.pharmacy_quan);
                    sprotype = "" + prom_type;//政策类型 为1时为限时秒杀
                    isCanJiaZhengce = false;
                    for (ActiveBean activeBean : activeBeans) {
                        activeBean.setSelect(false);
                    }
                    zhengCeAdapter.setNewData(activeBeans);
                    zhixingb = false;
                } else {
                    select_all_not.setImageResource(R.mipmap.pharmacy_quan3);
                    isCanJiaZhengce = true;
                    zhixingb = true;
                    sprotype = "0";
                    virtual_num = 0;
                    promid = 0;
                    for (ActiveBean activeBean : activeBeans) {
                        activeBean.setSelect(false);
                    }
                    if ("1".equals(type)) {
                        product_price.setText(" " + PublicStatics.subZeroAndDot("" + datadata.getGoods_price()));
                        customer_price1.setText("" + datadata.getGoods_price());
                    } else {
                        product_price.setText(" " + PublicStatics.subZeroAndDot("" + datadata.getCustomer_price()));
                        customer_price1.setText("" + datadata.getCustomer_price());
                    }

                    zhengCeAdapter.setNewData(activeBeans);

                }
            }
        });

        //商品件数设置
        ImageButton btnMinus = (ImageButton) inflate.findViewById(R.id.btn_minus);
        ImageButton btnPlus = (ImageButton) inflate.findViewById(R.id.btn_plus);
        RecyclerView zhengce_rc = inflate.findViewById(R.id.zhengce_rc);
        zhengce_rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // virtual_num starts from the first full-gift entry, or stays 0 when there is none.
            virtual_num = datadata.getFullgift().get(0).getVirtual_num();
        } catch (Exception e) {

        }

        zhengCeAdapter = new ZhengCeAdapter(R.layout.item_zhengce, activeBeans);
        zhengce_rc.setAdapter(zhengCeAdapter);
        zhengCeAdapter.setOnItemChildClickListener((adapter, view, apos) -> {
            // Clears every selection. sprotype and promid take the tapped entry's values only when
            // the loop meets an unselected entry, so with a single entry already selected they
            // keep their earlier values, which already match it.
            for (ActiveBean bean : activeBeans) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    select_all_not.setImageResource(R.mipmap.pharmacy_quan);
                    sprotype = activeBeans.get(apos).getActiveType();
                    isCanJiaZhengce = false;
                    promid = activeBeans.get(apos).getId();
                    bean.setSelect(false);
                }
            }

            //判断是否当前政策包含了秒杀 满赠
            if (1 == activeBeans.get(apos).getProm_type()) {
                // The price follows the tapped policy: flash-sale price for type 1, tejia for type
                // 4, otherwise the base price for the account type.
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + activeBeans.get(apos).getMiaoshajia()));
                customer_price1.setText("" + activeBeans.get(apos).getMiaoshajia());

            } else if (4 == activeBeans.get(apos).getProm_type()) {
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + activeBeans.get(apos).getTejia()));
                customer_price1.setText("" + activeBeans.get(apos).getTejia());

            } else if ("1".equals(type)) {
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + datadata.getGoods_price()));
                customer_price1.setText("" + datadata.getGoods_price());

            } else {
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + datadata.getCustomer_price()));
                customer_price1.setText("" + datadata.getCustomer_price());
            }

            // virtual_num follows the tapped entry, so a full-gift threshold is checked at confirm
            // time.
            virtual_num = activeBeans.get(apos).getVirtual_num();
            activeBeans.get(apos).setSelect(true);
            zhengCeAdapter.setNewData(activeBeans);
        });

        LinearLayout zc_ll = inflate.findViewById(R.id.zc_ll);//精选礼包 隐藏政策

        // prom_type 6 rows hide the policy section, and confirm then needs no policy.
        if (prom_type == 6) {
            zc_ll.setVisibility(View.GONE);
        } else {
            zc_ll.setVisibility(View.VISIBLE);
        }
        //商品信息

        //图片
        ImageView product_image = inflate.findViewById(R.id.product_image);
        if (datadata.getPicurl() != null)
            GlideUtil.with(context, datadata.getPicurl(), product_image);

        TextView product_name = inflate.findViewById(R.id.product_name);
        product_name.setText(datadata.getGoods_name());
        TextView changjia = inflate.findViewById(R.id.changjia);
        changjia.setText(datadata.getSuppliers_name());
        if (prom_type == 6) {
            changjia.setText("" + datadata.getBeizhu());
        }

        //包装
        TextView product_bzhi = inflate.findViewById(R.id.product_bzhi);
        product_bzhi.setText(datadata.getGuige());
        // Starting price: account type "1" shows goods_price; otherwise a flash-sale row with a
        // positive price shows it, a special-price row its tejia, and any other row
        // customer_price.
        if ("1".equals(type)) {
            product_price.setText(" " + PublicStatics.subZeroAndDot("" + goods_price));
            customer_price1.setText("" + goods_price);
        } else {


            if (prom_type == 1 && miaoshajia > 0) {
                //是秒杀
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + miaoshajia));
                customer_price1.setText("" + miaoshajia);

            } else if (prom_type == 4 && tejia != null) {
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + tejia.getTejia()));
                customer_price1.setText("" + tejia.getTejia());
            } else {
                product_price.setText(" " + PublicStatics.subZeroAndDot("" + customer_price));
                customer_price1.setText("" + customer_price);
            }
        }


        //库存
        TextView kucun = inflate.findViewById(R.id.kucun);
        int kucunnum = datadata.getKucun();
        // Stock text: 5000 shows ">3000", 12 shows "12", and 0 or below shows the shortage text.
        kucun.setText("库存:" + (kucunnum > 0 ? kucunnum > 3000 ? ">3000" : "" + kucunnum : "库存不足"));

        TextView num = inflate.findViewById(R.id.product_num);
        num.setText("数量");

        customer_price1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();

                Log.e("lalalala", "" + trim);

                // Same two-decimal limit as the gift-price editor.
                int index = trim.indexOf(".");
                if (index < 0) {
                    return;
                }
                String substring2 = trim.length() - index - 1 > 2 ? trim.substring(index + 3, index + 4) : "";
                if (!TextUtils.isEmpty(substring2)) {
                    s.delete(index + 3, index + 4);
                }

            }
        });


        TextView product_price_qujian = inflate.findViewById(R.id.product_price_qujian);

        product_price_qujian.setText("价格(" + datadata.getXia() + "-" + datadata.getShang() + ")");


        int starting = 1;
        // Quantity step and minimum: starting_quantity if positive, else 1. Minus and plus move by
        // this step, and confirm needs a multiple of it.
        int a = datadata.getStarting_quantity() > 0 ? datadata.getStarting_quantity() : 1;
        starting = a;
        int finalStarting = starting;
        btnMinus.setOnClickListener(v -> {

            int number = 0;
            try {
                number = Integer.parseInt(etTotal.getText().toString());
            } catch (Exception e) {
                etTotal.setText("0");

            }
            // With step 6, 12 becomes 6, while 6 or less, or unparsable text counted as 0, only
            // shows a toast.
            if (number <= finalStarting) {
                ToastUtils.showToast(context, "不能再减了");
            } else {
                etTotal.setText("" + (Integer.parseInt(etTotal.getText().toString()) - finalStarting));

            }
        });

        btnPlus.setOnClickListener(v -> {
            int number = 0;
            try {
                number = Integer.parseInt(etTotal.getText().toString());
            } catch (Exception e) {
                etTotal.setText("0");

            }
            // Unparsable text counts as 0, so plus then shows one step, e.g. 6.
            etTotal.setText("" + (number + finalStarting));
        });


        View clos = inflate.findViewById(R.id.close);

        clos.setOnClickListener(v -> dialog.dismiss());


        TextView detail = inflate.findViewById(R.id.detail);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                Intent intent = new Intent(context, ZhengceDetailActivity.class);
                Bundle bundle = new Bundle();
                // activeBeans travels in the Bundle as Serializable, so ActiveBean must be
                // Serializable.
                bundle.putSerializable("ARRAYLIST", activeBeans);
                intent.putExtra("BUNDLE", bundle);
                startActivity(intent);
            }
        });

        Button btn_del = inflate.findViewById(R.id.del);
        Button btn_pop = inflate.findViewById(R.id.add);
        btn_del.setVisibility(View.VISIBLE);
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes this row by its single id after confirmation.
                int id = datadata.getId();
                showDelete("" + id);
                dialog.dismiss();
            }
        });
        btn_pop.setText("确定");
        btn_pop.setOnClickListener(v -> {
            boolean iszz = false;
            if (TextUtils.isEmpty(etTotal.getText().toString())) {
                ToastUtils.showToast(getActivity(), "数量不能为空");
                return;
            }

            for (ActiveBean bean : activeBeans) {
                if (bean.isSelect()) {
                    iszz = true;
                }
            }

            // A policy must be selected unless no-policy is ticked or the row is prom_type 6.
            if (!iszz && !zhixingb && prom_type != 6) {
                ToastUtils.showToast(getActivity(), "请选择政策");
                return;
            }

            String number = etTotal.getText().toString().trim();
            int tochaifenlei = Integer.valueOf(number);
            // The quantity must be a multiple of the step: with step 6, 18 passes and 20 is
            // refused.
            if (tochaifenlei % finalStarting != 0) {
                ToastUtils.showToast(context, "必须输入起订量(" + finalStarting + ")的倍数");
                return;
            }


            // Full-gift type "2" needs at least virtual_num units, e.g. virtual_num 10 refuses a
            // quantity of 6.
            if ("2".equals(sprotype)) {
                if (TextUtils.isEmpty(number)) {
                    showToast("1、未达到单品满赠政策数量请调整后提交, \b 2、如不参与满赠活动请取消政策后面的对号");
                    return;
                }
                try {
                    if (virtual_num > tochaifenlei) {
                        showToast("1、未达到单品满赠政策数量请调整后提交, \b 2、如不参与满赠活动请取消政策后面的对号");
                        return;
                    }
                } catch (Exception e) {
                    showToast("1、未达到单品满赠政策数量请调整后提交, \b 2、如不参与满赠活动请取消政策后面的对号");
                    return;
                }

            }


            //添加购物车
            double customerPrice;
            try {
                customerPrice = Double.valueOf(customer_price1.getText().toString().trim());
            } catch (NumberFormatException e) {
                showToast("请输入价格");
                return;
            }
            String xia = datadata.getXia();
            String shang = datadata.getShang();
            // Only account type "1" enforces the inclusive xia..shang range; bounds that do not
            // parse skip the check.
            if ("1".equals(type)) {
                try {
                    double doubleX = Double.valueOf(xia);
                    double doubleS = Double.valueOf(shang);

                    if (customerPrice < doubleX || customerPrice > doubleS) {
                        showToast("请填写范围内的价格");
                        return;
                    }
                } catch (Exception e) {


                }
            }


            // edit_type 0 and an empty gift goods id mark an ordinary row edit.
            addToShopCar(idd, etTotal.getText().toString().trim(), customerPrice, "" + promid, sprotype, 0, "");
            dialog.dismiss();

        });

    }


    /**
     * Adapter callback for a gift inside a row; opens the gift-price editor with the gift's price
     * and bounds and the row's cart id, quantity, prom id and type.
     */
    @Override
    public void onClick(ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean zengpinBean, ShopingCarBean.ResultBean.DataBean dataBean) {

        //修改赠品
        showZengpinUpdate(zengpinBean.getGoods_name(), zengpinBean.getPrice(), zengpinBean.getShang(), zengpinBean.getXia(), "" + dataBean.getProm_type(), "" + dataBean.getProm_id(), "" + dataBean.getId()
                , "" + dataBean.getGoods_num(), "" + zengpinBean.getGoods_id());
    }


    /**
     * @param cart_id       购物车id
     * @param goods_num     购物车数量
     * @param goods_price   购物车价格
     * @param cart_promid   购物车活动id
     * @param cart_type     购物车类型
     * @param edit_type     编辑(更改数量)类型
     * @param zengpingoodid 编辑赠品编号
     */
    private void addToShopCar(String cart_id, String goods_num, double goods_price, String cart_promid, String cart_type, int edit_type, String zengpingoodid) {
        // Sends one cart-row update to XIUGAIGOUWUCHE with the user ids from App.sp; goods_id is
        // added only for gift edits.
        Map map = new HashMap();
        dialog.show();
        map.put("cart_id", "" + cart_id);
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("goods_price", "" + goods_price);
        map.put("goods_num", goods_num);
        map.put("type", App.sp.getString("type", ""));
        //购物车政策
        map.put("prom_id", cart_promid);
        map.put("prom_type", cart_type);//3赠品
        if (!TextUtils.isEmpty(zengpingoodid)) {
            map.put("goods_id", zengpingoodid);//赠品id
        }
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("edit_type", "" + edit_type);//1是赠品修改
        postHttpMessage(Config.XIUGAIGOUWUCHE, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean data) {
                // Success reloads the list, which rebuilds the rows, zeroes the totals and resets
                // select-all; failure shows the server message as a HUD error and a toast.
                if (data.getStatus() == 1) {
                    dialog.showSuccessWithStatus("" + data.getMsg(), SVProgressHUD.SVProgressHUDMaskType.Black);
                    if (!refresh.isRefreshing()) {
                        refresh.autoRefresh();
                    }

                } else {
                    dialog.showErrorWithStatus("" + data.getMsg(), SVProgressHUD.SVProgressHUDMaskType.Black);
                    showToast("" + data.getMsg());
                }
            }

            @Override
            public void requestError(int code, String msg) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_shoping_car;
    }


    @OnClick({R.id.newlist, R.id.right_onclick})
    public void onViewClicked(View view) {
        // newlist goes to login without a token and to the product list otherwise; right_onclick
        // switches between checkout and delete layout.
        switch (view.getId()) {
            case R.id.newlist:
                //新建购物车列表
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    newActivity(KitLoginActivity.class);
                } else {
                    startActivity(new Intent(context, ProductListActivity.class));
                }
                break;
            case R.id.right_onclick:
                //编辑
                initDibuView();
                break;

        }
    }

    /**
     * 编辑 更改布局
     */
    private void initDibuView() {
        // Draws the layout for the current flag, then inverts it: true draws the red delete button
        // and hides the middle total, false draws checkout and shows the breakdown when orderMoney
        // is positive.
        if (isDibubianji) {
            //编辑时
            fragment_car_commit.setText("删除");
            fragment_car_commit.setBackgroundColor(Color.RED);
            rlZhong.setVisibility(View.INVISIBLE);
            rightOnclick.setText("完成");
            //组合价
            fsLl.setVisibility(View.GONE);
        } else {

            fragment_car_commit.setText("去结算");
            fragment_car_commit.setBackgroundColor(Color.parseColor("#7596DD"));
            rlZhong.setVisibility(View.VISIBLE);
            rightOnclick.setText("编辑");
            //组合价
            if (orderMoney > 0 && !isDibubianji) {
                fsLl.setVisibility(View.VISIBLE);
            }
        }
        // Inverting after drawing is what makes the checkout click treat false as delete mode.
        isDibubianji = !isDibubianji;
    }
}
