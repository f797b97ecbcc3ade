/*
 * Shows the details of one order, fetched by the order id in the launching intent, and offers pay,
 * return, revoke and reorder actions depending on the order's state, the intent extras and values
 * stored for the signed-in user. createView reads the intent and stored preferences, wires the
 * handlers that need only the id, and starts postHttp. Its success callback fills the bound views,
 * decides which optional rows and buttons show, and binds the remaining handlers to the loaded
 * order number. Pay, reorder and revoke each post to their own endpoint, with reorder and revoke
 * first confirmed in a dialog. Uploaded pictures fill a four-column grid and the embedded image
 * viewer, which gets first claim on key presses.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.base.BaseBean;
import com.norvinix.yhg.net.bean.OrderDetailBean;
import com.norvinix.yhg.net.bean.WuLiuBean;
import com.norvinix.yhg.net.bean.YhgPayBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PhotoLoader;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.utils.Utils;
import com.norvinix.yhg.utils.dialog.AlterDialogListener;
import com.norvinix.yhg.utils.dialog.DiaLogUtils;
import com.norvinix.yhg.view.adapter.MyOrderImgAdapter;
import com.norvinix.yhg.view.adapter.OrderDetailAdapter;
import com.norvinix.yhg.widget.MyListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;

import indi.liyi.viewer.ImageDrawee;
import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.ViewData;
import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情页
 */
public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.od_nickname)
    TextView odNickname;
    @BindView(R.id.od_type)
    TextView odType;
    @BindView(R.id.od_xiadanshijian)
    TextView odXiadanshijian;
    @BindView(R.id.od_bianhao)
    TextView odBianhao;
    @BindView(R.id.od_kehutikuan)
    TextView odKehutikuan;
    @BindView(R.id.od_fapiao)
    TextView odFapiao;
    @BindView(R.id.od_qitazhiliao)
    TextView odQitazhiliao;
    @BindView(R.id.od_address)
    TextView odAddress;
    @BindView(R.id.od_listtitle)
    TextView odListtitle;
    @BindView(R.id.od_consignee)
    TextView odConsignee;
    @BindView(R.id.od_shouhuodianhuo)
    TextView odShouhuodianhuo;
    @BindView(R.id.od_fahuotype)
    TextView odFahuotype;
    @BindView(R.id.od_peisonggongs)
    TextView odPeisonggongs;
    @BindView(R.id.od_peisongdanhao)
    TextView odPeisongdanhao;
    @BindView(R.id.od_tijiaorenyuan)
    TextView odTijiaorenyuan;
    @BindView(R.id.od_jiesuan)
    TextView odJiesuan;
    @BindView(R.id.od_zengpinjine)
    TextView odZengpinjine;
    @BindView(R.id.od_shijijine)
    TextView odShijijine;
    @BindView(R.id.od_zongjine)
    TextView odZongjine;
    @BindView(R.id.od_listview)
    MyListView odListview;
    /**
     * Rebate row; postHttp only ever makes it visible, and only when the rebate parses to a number
     * above zero.
     */
    @BindView(R.id.fanlijin_ll)
    LinearLayout fanlijinLl;
    @BindView(R.id.od_fanlijindikou_ll)
    LinearLayout odFanlijindikouLl;
    @BindView(R.id.od_liuyan)
    TextView odLiuyan;
    @BindView(R.id.od_shenhebeizhu)
    TextView odShenhebeizhu;
    @BindView(R.id.od_time_tv)
    TextView odTimeTv;
    @BindView(R.id.od_beizhu_ll)
    RelativeLayout odBeizhuLl;
    @BindView(R.id.od_time_ll)
    RelativeLayout odTimeLl;
    @BindView(R.id.od_liuyan_ll)
    RelativeLayout odLiuyanLl;
    @BindView(R.id.dibu)
    RelativeLayout diBu;
    @BindView(R.id.od_fanlijindikou_tv)
    TextView odFanlijindikouTv;
    @BindView(R.id.od_chakanwuliu)
    TextView odChakanwuliu;
    /**
     * Revoke button, visible only when the launching intent carries cexiao=true; its click handler
     * is bound once the details load.
     */
    @BindView(R.id.order_cexiao)
    TextView orderCexiao;
    /**
     * Reorder button, visible only when the stored "zuanyuan" value is empty.
     */
    @BindView(R.id.order_zailai)
    TextView orderZailai;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.order_detail_scroview)
    NestedScrollView orderDetailScroview;
    /**
     * Pay button; postHttp shows it only for an unpaid order with status 0 whose pay code is not
     * 3.
     */
    @BindView(R.id.order_zhifu)
    TextView orderZhifu;
    @BindView(R.id.order_tuihuo)
    TextView ordertuiHuo;//申请退货

    @BindView(R.id.order_fapiao)
    TextView orderFapiao;//电子发票
    @BindView(R.id.order_wuliull)
    RelativeLayout orderWuliull;
    @BindView(R.id.order_pic)
    RecyclerView pic;//上传图片

    /**
     * Also receives key events first through onKeyDown, so it can consume them while it is open.
     */
    @BindView(R.id.zoomimageview)
    ImageViewer imageViewer;//上传图片

    @BindView(R.id.order_pic_tv)
    TextView orderPicTv;//上传图片

    @BindView(R.id.od_wuliuxinxi)
    TextView odWuliuxinxi;//物流信息

    @BindView(R.id.od_wuliurl)
    TextView od_wuliurl;//物流信息

    @BindView(R.id.od_tijiaoren_ll)
    RelativeLayout od_Tijiaoren_ll;//提交人隐藏
    @BindView(R.id.od_jiesuan_ll)
    LinearLayout od_Jiesuan_ll;//结算隐藏

    @BindView(R.id.od_fanlijin)
    TextView odFanlijin;


    //优惠券
    @BindView(R.id.od_yhq_ll)
    LinearLayout odYhqLl;//优惠券
    @BindView(R.id.od_yhq_tv)
    TextView odYhqTv;//优惠券

    /**
     * Order id from the intent extra "order_id"; it drives the detail request, the tracking page
     * and the after-sales page, and is returned with result code 41 after a revoke.
     */
    private String order_id;
    /**
     * Rebuilt on every successful detail response that has goods, so a second response replaces
     * the first list.
     */
    private OrderDetailAdapter adapter;
    /**
     * Backs the uploaded-picture grid; its data list is cast to ArrayList on item click, which
     * holds because postHttp passes an ArrayList.
     */
    private MyOrderImgAdapter imgAdapter;//图片容器

    @Override
    protected void createView() {

        // May be null when the extra is missing; the block below then skips the request and every
        // id-based click handler.
        order_id = getIntent().getStringExtra("order_id");
        // Intent flag that decides whether revoke is offered at all; the default is false, so the
        // button stays hidden unless the caller asks for it.
        boolean cexiao = getIntent().getBooleanExtra("cexiao", false);
        if (cexiao) {
            orderCexiao.setVisibility(View.VISIBLE);
        } else {
            orderCexiao.setVisibility(View.GONE);
        }

        // An empty stored "zuanyuan" value shows the reorder button; any non-empty value hides it.
        String userId = App.sp.getString("zuanyuan", "");
        if (TextUtils.isEmpty(userId)) {
            orderZailai.setVisibility(View.VISIBLE);
        } else {
            orderZailai.setVisibility(View.GONE);
        }

        // Padding in pixels between the tracking link text and its compound drawable.
        od_wuliurl.setCompoundDrawablePadding(10);
        if (!TextUtils.isEmpty(order_id)) {
            // Loads the details; the listeners below can be tapped before the response arrives
            // because they need only the id.
            postHttp(order_id);
            od_wuliurl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, WuLiuListActivity.class);
                    i.putExtra("order_id", order_id);
                    newActivity(i);
                }
            });
            ordertuiHuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The after-sales page reads the id under the key "orderid", unlike the
                    // tracking page, which uses "order_id".
                    newActivity(new Intent(mContext, ShouHouActivity.class).putExtra("orderid", order_id));
                }
            });
            // Stored role "2" puts the representative name in the phone field and hides the
            // settlement row; role "1" hides the bottom action bar and shows the stored title
            // name. Once details load, the phone field is overwritten with the order's mobile
            // number.
            if (App.sp.getString("type", "").equals("2")) {
                odShouhuodianhuo.setText(App.sp.getString("representative", ""));
                od_Jiesuan_ll.setVisibility(View.GONE);
            } else if (App.sp.getString("type", "").equals("1")) {
                diBu.setVisibility(View.GONE);
                odShouhuodianhuo.setText(App.sp.getString("zhuwuname", ""));
            }
        }
        // Four pictures per row in the uploaded-image grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        pic.setLayoutManager(gridLayoutManager);
        imgAdapter = new MyOrderImgAdapter(R.layout.item_myorderimg);
        pic.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped URL; an empty entry opens nothing, although postHttp already filters
                // out empty pieces.
                String o = (String) adapter.getData().get(position);
                ArrayList<String> infoList = (ArrayList<String>) adapter.getData();
                if (infoList != null && !TextUtils.isEmpty(o)) {
                    Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                    intent.putStringArrayListExtra("infoList", infoList);
                    // The key is spelled "positon" here and in the invoice viewer launch, so both
                    // paths send the index under the same key.
                    intent.putExtra("positon", position);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The image viewer sees the key first; if it reports the event as handled the activity
        // stops there, otherwise normal handling, such as back closing the page, runs.
        boolean intercept = imageViewer.onKeyDown(keyCode, event);
        if (intercept) {
            return intercept;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询物流信息
     */
    private void postWuliuHttp(final String order_id) {
        if (!TextUtils.isEmpty(order_id)) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            map.put("loginid", App.sp.getString("login_id", ""));
            // Posts the id and stored login id to the tracking endpoint and, on a status-1
            // response, reads the time and station of the first tracking entry.
            postHttpMessage(Config.WULIU, map, WuLiuBean.class, new RequestCallBack<WuLiuBean>() {
                @Override
                public void requestSuccess(WuLiuBean bean) {
                    // Closes the shared loading dialog before the response is checked, so it
                    // closes whether or not the status is 1.
                    dialog.dismiss();
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        L_e("物流申请成功", "" + bean.getResult().toString());
                        String time;
                        String title;
                        WuLiuBean.ResultBean resultBean = bean.getResult().get(0);
                        time = resultBean.getAcceptTime();
                        title = resultBean.getAcceptStation();
                    }
                }

                @Override
                public void requestError(int errorCode, String message) {

                }
            });
        }
    }

    private void postHttp(String order_id) {
        if (!TextUtils.isEmpty(order_id)) {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            map.put("loginid", App.sp.getString("login_id", ""));
            // The cache key includes the order id, so each order gets its own cache entry; with
            // FIRST_CACHE_THEN_REQUEST, OkGo delivers any cached copy first and then requests the
            // network, so this callback can run more than once for the same order.
            HttpUtils.postHttpMessage("ORDERDETAILHTTP" + order_id, CacheMode.FIRST_CACHE_THEN_REQUEST, Config.DINGDANXIANGQING, map, OrderDetailBean.class,
                    new RequestCallBack<OrderDetailBean>() {

                        @Override
                        public void requestSuccess(OrderDetailBean bean) {
                            // Closes the shared loading dialog before the status check, so it also
                            // closes on a failed parse.
                            dialog.dismissImmediately();
                            if (bean.getStatus() == 1 && bean.getResult() != null) {
                                // Swaps the loading layout for the scrolling content only when
                                // status is 1 and a result exists; other responses go to the error
                                // view instead.
                                layoutLogin.setVisibility(View.GONE);
                                orderDetailScroview.setVisibility(View.VISIBLE);
                                L_e("订单详情申请成功", "" + bean.getResult().toString());

                                String picurl;
                                OrderDetailBean.ResultBean.InfoBean info = bean.getResult().getInfo();
                                if (info != null) {
                                    int if_yhq = info.getIf_yhq();//优惠券
                                    // Coupon row shows only when if_yhq is 1; the amount is shown
                                    // with a leading minus, so a coupon price of 5 reads "-5".
                                    if (if_yhq == 1) {
                                        odYhqLl.setVisibility(View.VISIBLE);
                                        odYhqTv.setText("-" + PublicStatics.subZeroAndDot(info.getYhq_price() + ""));
                                    } else {
                                        odYhqLl.setVisibility(View.GONE);
                                    }

                                    String fl_price = info.getFl_price();
                                    try {
                                        // Double.valueOf throws on null or non-numeric text, and
                                        // the catch then leaves the rebate row as it was; "12.5"
                                        // shows the row, while "0" or "-1" leaves it untouched.
                                        double fanli = Double.valueOf(fl_price);
                                        if (fanli > 0) {
                                            fanlijinLl.setVisibility(View.VISIBLE);
                                            odFanlijin.setText(PublicStatics.subZeroAndDot(fl_price + ""));
                                        }
                                    } catch (Exception e) {

                                    }


                                    String dikou = info.getFl_use();
                                    // Only emptiness is tested here, so a deduction of "0" still
                                    // shows the row.
                                    if (!TextUtils.isEmpty(dikou)) {
                                        odFanlijindikouLl.setVisibility(View.VISIBLE);
                                        odFanlijindikouTv.setText(PublicStatics.subZeroAndDot(dikou));
                                    }
                                    odNickname.setText(info.getNickname() + "");
                                    odType.setText(info.getStatus_text() + "");

                                    //发票
                                    final String img = info.getUrl();
                                    // An empty invoice URL hides the invoice button; otherwise the
                                    // click handler looks at the URL to choose a viewer.
                                    if (!TextUtils.isEmpty(img)) {
                                        orderFapiao.setVisibility(View.VISIBLE);
                                        orderFapiao.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Any URL containing ".png" or ".jpg" opens in the
                                                // image viewer as a one-item list at index 0;
                                                // anything else, for example a ".pdf" link, opens in
                                                // the PDF web page.
                                                if (img.contains(".png") || img.contains(".jpg")) {
                                                    ArrayList<String> img1 = new ArrayList<String>();
                                                    img1.add(img);
                                                    Intent i = new Intent(mContext, ImageViewDetailActivity.class);
                                                    i.putStringArrayListExtra("infoList", img1);
                                                    i.putExtra("positon", 0);
                                                    startActivity(i);
                                                } else {
                                                    Intent i = new Intent(mContext, WebPdfActivity.class);
                                                    i.putExtra("url", img);
                                                    startActivity(i);
                                                }
                                            }
                                        });
                                    } else {
                                        orderFapiao.setVisibility(View.GONE);
                                    }

                                    // Bound here rather than in createView because it needs the
                                    // order number from the response; each success callback
                                    // rebinds it to the latest info.
                                    orderZailai.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showZailai(info.getOrder_sn() + "");
                                        }
                                    });
                                    orderCexiao.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showCexiao(info.getOrder_sn() + "");
                                        }
                                    });
                                    odXiadanshijian.setText(info.getAddtime() + "");
                                    String real_name = info.getReal_name();
                                    // An empty submitter name hides the whole submitter row
                                    // instead of leaving a blank label.
                                    if (!TextUtils.isEmpty(real_name)) {
                                        odTijiaorenyuan.setText(real_name + "");
                                    } else {
                                        od_Tijiaoren_ll.setVisibility(View.GONE);
                                    }

                                    odBianhao.setText(info.getOrder_sn() + "");
                                    // Prices are shown with a leading space as the only separator
                                    // after the label; this one is shown as received, while the
                                    // totals below go through subZeroAndDot.
                                    odKehutikuan.setText(" " + info.getPrice());
                                    odFapiao.setText(info.getPsf());
                                    odQitazhiliao.setText(info.getOther_materials());
                                    String message = info.getMessage();
                                    // Message, review note and review time rows are only ever made
                                    // visible here, never hidden, so they keep their layout
                                    // visibility when the field is empty.
                                    if (!TextUtils.isEmpty(message)) {
                                        odLiuyanLl.setVisibility(View.VISIBLE);
                                        odLiuyan.setText(message);
                                    }
                                    odAddress.setText("收货地址:  " + info.getErceiving_address() + "");
                                    odListtitle.setText(info.getNickname() + "");
                                    odConsignee.setText(info.getConsignee() + "");
                                    odShouhuodianhuo.setText(info.getMobile() + "");
                                    // Order status 3 is drawn in red; every other status is black.
                                    // The same value also gates the pay and return buttons.
                                    int or = info.getOrder_status();
                                    if (or == 3) {
                                        odFahuotype.setTextColor(Color.RED);
                                    } else {
                                        odFahuotype.setTextColor(Color.BLACK);
                                    }
                                    int payStatus = info.getPay_status();//支付状态
                                    int payCode = info.getPay_code();//支付方式


                                    // All three must hold: unpaid, status 0, and a pay code other
                                    // than 3. For example, status 0, unpaid, pay code 1 shows the
                                    // button, while the same order with pay code 3 hides it.
                                    if (payStatus == 0 && or == 0 && payCode != 3) {
                                        orderZhifu.setVisibility(View.VISIBLE);
                                    } else {
                                        orderZhifu.setVisibility(View.GONE);
                                    }


                                    //是否已经申请退货
                                    int is_refund = info.getIs_refund();
                                    // Return is offered only for status 1, no refund on record
                                    // (is_refund 0) and paid (payStatus 1); any other combination
                                    // hides the button.
                                    if (or == 1 && is_refund == 0 && payStatus == 1) {
                                        //未申请
                                        ordertuiHuo.setVisibility(View.VISIBLE);
                                    } else {
                                        ordertuiHuo.setVisibility(View.GONE);
                                    }

                                    orderZhifu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Passes the invoice type, order number, order time,
                                            // amount actually paid and nickname; the paid amount
                                            // becomes the cashier's total.
                                            postZhiFu(info.getFapiao(), info.getOrder_sn(), info.getAddtime(), info.getSf_price(),info.getNickname());
                                        }
                                    });

                                    odFahuotype.setText(info.getStatus_text() + "");
                                    String priceJs = info.getJs_price();
                                    try {
                                        // Formats to two decimals before trimming, so "12.5"
                                        // becomes "12.50" first; if js_price is null or not
                                        // numeric, the catch shows the raw string through the same
                                        // trimming.
                                        odJiesuan.setText(" " + PublicStatics.subZeroAndDot(String.format("%.2f", Float.valueOf(priceJs))));
                                    } catch (Exception e) {
                                        odJiesuan.setText(" " + PublicStatics.subZeroAndDot(priceJs));
                                    }


                                    String sh_beizu = info.getSh_beizu();
                                    if (!TextUtils.isEmpty(sh_beizu)) {
                                        odBeizhuLl.setVisibility(View.VISIBLE);
                                        odShenhebeizhu.setText(sh_beizu);
                                    }
                                    String time = info.getSh_time();
                                    if (!TextUtils.isEmpty(time)) {
                                        odTimeLl.setVisibility(View.VISIBLE);
                                        odTimeTv.setText(time + "");
                                    }
                                    odShijijine.setText(" " + PublicStatics.subZeroAndDot(info.getSf_price()));
                                    odZongjine.setText(" " + PublicStatics.subZeroAndDot(info.getPrice()));
                                    odZengpinjine.setText(" " + PublicStatics.subZeroAndDot(info.getZp_price()));
                                    // A comma-separated list of uploaded pictures.
                                    picurl = info.getPicurl();
                                    //上传图片 ,隔开
                                    if (!TextUtils.isEmpty(picurl)) {
                                        orderPicTv.setVisibility(View.VISIBLE);
                                        pic.setVisibility(View.VISIBLE);
                                        // Empty pieces are dropped, so "a.jpg,,b.jpg" yields two
                                        // pictures; if nothing remains, the grid label and grid
                                        // stay visible with their previous data.
                                        String[] mypic = picurl.split(",");
                                        List<String> list = new ArrayList<>();
                                        for (String m : mypic) {
                                            if (!TextUtils.isEmpty(m)) {
                                                list.add(m);
                                            }
                                        }
                                        if (list.size() > 0) {
                                            imgAdapter.setNewData(list);
                                            // The viewer is set up from the first non-empty list
                                            // only; a later callback, such as the network response
                                            // after a cached one, refreshes the grid but not the
                                            // viewer.
                                            if (isviews) {
                                                //设置imgViews
                                                initImageViews(list);
                                                isviews = false;
                                            }
                                        }
                                    } else {
                                        orderPicTv.setVisibility(View.GONE);
                                        pic.setVisibility(View.GONE);
                                    }
                                }
                                //物流信息
                                OrderDetailBean.ResultBean.WuliuBean wuliu = bean.getResult().getWuliu();
                                // Without a logistics record the shipping block is hidden; the
                                // company and number are prefixed with fixed labels.
                                if (wuliu != null) {
                                    orderWuliull.setVisibility(View.VISIBLE);
                                    odPeisonggongs.setText("配送公司:" + wuliu.getShipping_name());
                                    odPeisongdanhao.setText("配送单号" + wuliu.getInvoice_no());

                                } else {
                                    orderWuliull.setVisibility(View.GONE);
                                }

                                List<OrderDetailBean.ResultBean.OrderGoodsBean> order_goods = bean.getResult().getOrder_goods();
                                // A new adapter is created only for a non-empty goods list; an
                                // empty or null list leaves any earlier adapter in place.
                                if (order_goods != null && order_goods.size() > 0) {
                                    adapter = new OrderDetailAdapter(mActivity, order_goods);
                                    odListview.setFocusable(false);
                                    odListview.setAdapter(adapter);

                                    for (OrderDetailBean.ResultBean.OrderGoodsBean or : order_goods) {
                                        int prom_type = or.getProm_type();
                                        String myprice = or.getPrice();
                                        int goods_num = or.getGoods_num();
                                        try {
                                            double code = Double.valueOf(myprice);
                                            List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> activity = or.getActivity();
                                            if (activity != null && activity.size() > 0) {
                                                for (OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean ac : activity) {
                                                    int zeng_num = ac.getZeng_num();
                                                }
                                            }

                                        } catch (Exception e) {

                                        }

                                    }


                                }

                                //当内容全部加载后再移动到顶部
                                orderDetailScroview.smoothScrollTo(0, 20);

                            } else {
                                // Covers both a non-1 status and a missing result.
                                showErrorView("解析失败");
                            }
                        }

                        @Override
                        public void requestError(int errorCode, String message) {
                            dialog.dismissImmediately();
                            // Network or server errors close the dialog and show the message in
                            // the error view; a null message shows as "null".
                            showErrorView(message + "");
                        }
                    });
        } else {
            // Without an id, a toast asks the user to log in and the login screen opens.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
            startActivity(new Intent(this, KitLoginActivity.class));
        }
    }

    /**
     * Requests a payment signature for the order and, if the response has status 1 and a result,
     * opens the cashier with the signature, the WeChat payload and the order data.
     */
    private void postZhiFu(int fpType,final String order_sn, final String order_time, final String fukuan, final String shname) {
        String url = Config.YHG_PAY;
        // Starts from the base class's common post parameters and adds role, user id, order number
        // and login id.
        Map<String, String> map = getPostMap();
        map.put("type", App.sp.getString("type", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("order_sn", order_sn);
        map.put("loginid", App.sp.getString("login_id", ""));

        String url1 = Config.YHG_PAY;
        postHttpMessage(url1, map, YhgPayBean.class, new RequestCallBack<YhgPayBean>() {
            @Override
            public void requestSuccess(YhgPayBean bean) {
                if (bean.getStatus() == 1 && bean.getResult() != null) {
                    Intent newintent = new Intent(mContext, ShouYinTaiActivity.class);
                    newintent.putExtra("totalPrice", fukuan);
                    newintent.putExtra("order_sn", order_sn);
                    newintent.putExtra("order_time", order_time);
                    // The invoice type is sent as a string extra, so an int 2 arrives as "2".
                    newintent.putExtra("fpType", fpType+"");
                    newintent.putExtra("sign", bean.getResult().getSign());
                    newintent.putExtra("wxbean", bean.getResult().getWx());
                    newintent.putExtra("name", shname);
                    newActivity(newintent);
                }
            }

            @Override
            public void requestError(int errorCode, String message) {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    /**
     * Starts true and becomes false after initImageViews runs, limiting viewer setup to once per
     * activity instance.
     */
    private boolean isviews = true;


    /**
     * Completes relative picture paths into full addresses in the passed list itself, then gives
     * that list to the image viewer with PhotoLoader as its loader.
     */
    private void initImageViews(List<String> infoList) {
        Point point = Utils.getScreenSize(this);
        ArrayList<ViewData> viewDataList = new ArrayList<>();
        for (int i = 0, n = infoList.size(); i < n; i++) {
            Object o = infoList.get(i);
            String sourceStr;
            // Paths starting with "http" are used unchanged; others get the image host prefix.
            if (o.toString().startsWith("http")) {
                sourceStr = o.toString();
            } else {
                // 相对路径补全为完整地址
                sourceStr = "https://images.example/" + o;
                // Remove then insert at the same index keeps the loop's position and size
                // unchanged while replacing the entry with its full address.
                infoList.remove(i);
                infoList.add(i, sourceStr);
            }

            ViewData viewData = new ViewData();
            viewData.setImageSrc(sourceStr);
            viewData.setTargetX(0);
            viewData.setTargetY(0);
            // Each picture's target area is the full screen width by 200 dp at the top-left
            // corner.
            viewData.setTargetWidth(point.x);
            viewData.setTargetHeight(Utils.dp2px(this, 200));
            viewDataList.add(viewData);
        }
        // The status bar is not overlaid while browsing.
        imageViewer.overlayStatusBar(false)
                .imageData(infoList)
                .imageLoader(new PhotoLoader());

        imageViewer.setOnItemChangedListener(new OnItemChangedListener() {
            @Override
            public void onItemChanged(int position, ImageDrawee imageDrawee) {

            }
        }).setOnBrowseStatusListener(new OnBrowseStatusListener() {
            @Override
            public void onBrowseStatus(int status) {

            }
        });

    }


    /**
     * Asks for confirmation and sends the reorder request only when the user confirms; dismissing
     * does nothing.
     */
    private void showZailai(final String ordersn) {
        //弹出提示框
        DiaLogUtils.showAlterDialog(this, "再来一单", "确认再来一单该商品吗?", new AlterDialogListener() {
            @Override
            public void onSecces() {
                initZailai(ordersn);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Asks for confirmation and sends the revoke request only when the user confirms; dismissing
     * does nothing.
     */
    private void showCexiao(final String ordersn) {
        //弹出提示框
        DiaLogUtils.showAlterDialog(this, "撤销订单", "确认撤销该订单吗?", new AlterDialogListener() {
            @Override
            public void onSecces() {
                initCeXiao(ordersn);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Posts the order number together with the stored title id, user id, admin id, login id and
     * role, then toasts the server's message whatever its status.
     */
    private void initZailai(String ordersn) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("order_sn", ordersn);
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("admin_id", App.sp.getString("admin_id", ""));
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("type", App.sp.getString("type", ""));
        postHttpMessage(Config.ORDERZAILAI, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                showToast(bean.getMsg() + "");
            }

            @Override
            public void requestError(int errorCode, String message) {

            }
        });
    }

    /**
     * Posts only the order number; the server's message is always toasted, and the page closes
     * only on status 1.
     */
    private void initCeXiao(String ordersn) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("order_sn", ordersn);
        postHttpMessage(Config.CANCELORDER, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean bean) {
                showToast(bean.getMsg() + "");
                // Result code 41 with the order id lets the caller know which order was cancelled.
                // The page closes only when the server reports the cancel succeeded.
                if (bean.getStatus() == 1) {
                    setResult(41, getIntent().putExtra("orderid", order_id));
                    finish();
                }
            }

            @Override
            public void requestError(int errorCode, String message) {
                // Unlike reorder, a failed revoke shows the error message.
                showToast(message + "");
            }
        });
    }
}
