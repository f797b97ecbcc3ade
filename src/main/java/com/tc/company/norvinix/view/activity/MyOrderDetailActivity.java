/*
 * Shows one order's details, loaded by its id, and offers the actions the order allows: reorder,
 * cancel, pay and viewing its logistics. createView reads the launch extras and preferences, sets
 * which buttons are visible, sets up the image grid and starts postHttp. postHttp's success
 * callback fills every section from the response and wires the buttons with this order's number.
 * Each button opens a confirm dialog or a request (initZailai, initCeXiao, postZhiFu), and the
 * cancel path returns result code 41 to the caller. Image paths from the order feed both the grid
 * adapter and the full-screen ImageViewer, and onKeyDown lets that viewer handle keys first.
 */
package com.tc.company.norvinix.view.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.tc.company.norvinix.App;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.base.BaseBean;
import com.tc.company.norvinix.net.bean.OrderDetailBean;
import com.tc.company.norvinix.net.bean.WuLiuBean;
import com.tc.company.norvinix.net.bean.YhgPayBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.utils.PhotoLoader;
import com.tc.company.norvinix.utils.ToastUtils;
import com.tc.company.norvinix.utils.Utils;
import com.tc.company.norvinix.utils.dialog.AlterDialogListener;
import com.tc.company.norvinix.utils.dialog.DiaLogUtils;
import com.tc.company.norvinix.view.adapter.MyOrderImgAdapter;
import com.tc.company.norvinix.view.adapter.OrderDetailAdapter;
import com.tc.company.norvinix.widget.MyListView;

import indi.liyi.viewer.ImageDrawee;
import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.ViewData;
import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderDetailActivity extends BaseActivity{
    /**
     * These view fields are bound by ButterKnife from the ids in activity_orderdetail, so they can
     * be used only after the view has been bound.
     */
    @BindView(R.id.order_detail_scroview)
    NestedScrollView orderDetailScroview;
    @BindView(R.id.zoomimageview)
    ImageViewer imageViewer;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.dibu)
    RelativeLayout diBu;
    @BindView(R.id.order_wuliull)
    RelativeLayout orderWuliull;
    @BindView(R.id.fanlijin_ll)
    LinearLayout fanlijinLl;
    @BindView(R.id.order_zhifu)
    TextView orderZhifu;
    @BindView(R.id.order_pic)
    RecyclerView pic;
    @BindView(R.id.order_pic_tv)
    TextView orderPicTv;
    @BindView(R.id.od_listview)
    MyListView odListview;
    @BindView(R.id.order_cexiao)
    TextView orderCexiao;
    @BindView(R.id.order_zailai)
    TextView orderZailai;
    @BindView(R.id.order_tuihuo)
    TextView ordertuiHuo;
    @BindView(R.id.od_nickname)
    TextView odNickname;
    @BindView(R.id.od_type)
    TextView odType;

    @BindView(R.id.od_xiadanshijian)
    TextView odXiadanshijian;

    @BindView(R.id.od_tijiaorenyuan)
    TextView odTijiaorenyuan;

    @BindView(R.id.od_bianhao)
    TextView odBianhao;
    @BindView(R.id.od_kehutikuan)
    TextView odKehutikuan;

    @BindView(R.id.od_fapiao)
    TextView odFapiao;

    @BindView(R.id.od_qitazhiliao)
    TextView odQitazhiliao;

    @BindView(R.id.od_liuyan)
    TextView odLiuyan;
    @BindView(R.id.od_liuyan_ll)
    RelativeLayout odLiuyanLl;

    @BindView(R.id.od_address)
    TextView odAddress;

    @BindView(R.id.od_listtitle)
    TextView odListtitle;

    @BindView(R.id.od_consignee)
    TextView odConsignee;//客户名称、

    @BindView(R.id.od_shouhuodianhuo)
    TextView odShouhuodianhuo;

    @BindView(R.id.od_fahuotype)
    TextView odFahuotype;//发货状态

    @BindView(R.id.od_jiesuan)
    TextView odJiesuan;//结算
    @BindView(R.id.od_jiesuan_ll)
    LinearLayout od_Jiesuan_ll;

    @BindView(R.id.od_shenhebeizhu)
    TextView odShenhebeizhu;//审核备注
    @BindView(R.id.od_beizhu_ll)
    RelativeLayout odBeizhuLl;//审核备注

    @BindView(R.id.od_time_tv)
    TextView odTimeTv;//审核时间
    @BindView(R.id.od_tijiaoren_ll)
    RelativeLayout od_Tijiaoren_ll;
    @BindView(R.id.od_time_ll)
    RelativeLayout odTimeLl;

    @BindView(R.id.od_shijijine)
    TextView odShijijine;//实际金额

    @BindView(R.id.od_zongjine)
    TextView odZongjine;//总金额

    @BindView(R.id.od_zengpinjine)
    TextView odZengpinjine;//赠品金额

    @BindView(R.id.od_peisonggongs)
    TextView odPeisonggongs;//配送公司
    @BindView(R.id.od_peisongdanhao)
    TextView odPeisongdanhao;//配送单号

    @BindView(R.id.od_wuliuxinxi)
    TextView odWuliuxinxi;//物流信息
    @BindView(com.norvinix.yhg.R.id.od_fanlijin)
    TextView odFanlijin;//返利金


    @BindView(R.id.od_fanlijindikou_ll)
    LinearLayout odFanlijindikouLl;
    @BindView(R.id.od_fanlijindikou_tv)
    TextView odFanlijindikouTv;//返利金部分抵扣

    @BindView(R.id.od_chakanwuliu)
    TextView odChakanwuliu;

    @BindView(R.id.od_wuliurl)
    TextView od_wuliurl;
    private OrderDetailAdapter adapter;
    /**
     * The order id from the "order_id" extra. It is used for the detail request, the logistics
     * list extra and the "orderid" result extra after a cancel.
     */
    private String order_id;
    /**
     * This stays true until the first response with usable images. That response sets up the
     * ImageViewer and clears the flag, so later successful responses only refresh the grid adapter
     * and never feed the viewer again.
     */
    private boolean isviews=true;


    /**
     * Button visibility is decided from launch data before any response arrives. A missing
     * "cexiao" extra defaults to false and hides the cancel button. An empty "zuanyuan" preference
     * shows the reorder button.
     */
    @Override
    protected void createView() {
        order_id = getIntent().getStringExtra("order_id");
        boolean cexiao = getIntent().getBooleanExtra("cexiao", false);
        if (cexiao){
            orderCexiao.setVisibility(View.VISIBLE);

        }else {
            orderCexiao.setVisibility(View.GONE);
        }
        String zuanyuan = App.sp.getString("zuanyuan", "");
        if (TextUtils.isEmpty(zuanyuan)){
            orderZailai.setVisibility(View.VISIBLE);
        }else {
            orderZailai.setVisibility(View.GONE);
        }
        // The value is in pixels and sets the gap between the logistics text and its compound
        // drawable.
        od_wuliurl.setCompoundDrawablePadding(10);
        // Everything in this block depends on a non-empty order id. Without one, no request is
        // sent, the logistics link gets no click handler and the type-based layout changes are
        // skipped.
        if (!TextUtils.isEmpty(order_id)){
            postHttp(order_id);
            od_wuliurl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //                跳转到物流列表
                    Intent intent = new Intent(mContext, WuLiuListActivity.class);
                    intent.putExtra("order_id",order_id);
                    newActivity(intent);
                }
            });
            // A stored type of "2" puts the "representative" preference in the phone field and
            // hides the settlement row. Type "1" hides the bottom bar and uses "zhuwuname"
            // instead. Any other value changes nothing. The phone text set here is replaced by
            // info.getMobile() once a detail response succeeds.
            String type = App.sp.getString("type", "");
            if (type.equals("2")){
                odShouhuodianhuo.setText(App.sp.getString("representative",""));
                od_Jiesuan_ll.setVisibility(View.GONE);
            }else if (type.equals("1")){
                diBu.setVisibility(View.GONE);
                odShouhuodianhuo.setText(App.sp.getString("zhuwuname",""));
            }


        }


        // The grid shows order images four to a row. imgAdapter has to exist before postHttp's
        // success callback runs, because that callback calls setNewData on it.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        pic.setLayoutManager(layoutManager);
        imgAdapter = new MyOrderImgAdapter(R.layout.item_myorderimg);
        pic.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is cast to ArrayList because postHttp fills it with an
                // ArrayList. The whole list and the tapped index go to ImageViewDetailActivity
                // under the keys "infoList" and "positon", spelled as the receiver reads them. An
                // empty entry at the tapped position opens nothing.
                String img = (String)adapter.getData().get(position);
                ArrayList<String> picList = (ArrayList<String>) adapter.getData();
                if (picList !=null && !TextUtils.isEmpty(img)){
                    Intent intent = new Intent(mContext,ImageViewDetailActivity.class);
                    intent.putStringArrayListExtra("infoList", picList);
                    intent.putExtra("positon",position);
                    startActivity(intent);
                }
            }
        });


    }
    /**
     * The image viewer gets the key first, for example to close itself while browsing. The
     * activity's default handling runs only when the viewer returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = imageViewer.onKeyDown(keyCode, event);
        if (isKeyDown) {
            return isKeyDown;
        }
        return super.onKeyDown(keyCode, event);
    }
    private MyOrderImgAdapter imgAdapter;

    /**
     * This posts order_id and the stored login id to the logistics endpoint and closes the loading
     * dialog on success. On status 1 with a result, it logs the result and reads the first entry's
     * accept time and station. Errors are ignored.
     */
    private void postWuliuHttp(String order_id) {
        if (!TextUtils.isEmpty(order_id)){
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);//订单	Int	订单id
            map.put("loginid", App.sp.getString("login_id", ""));
            postHttpMessage(Config.WULIU, map, WuLiuBean.class, new RequestCallBack<WuLiuBean>() {
                @Override
                public void requestSuccess(WuLiuBean data) {
                    dialog.dismiss();
                    if (data.getStatus()==1) {
                        if (data.getResult() != null) {
                            L_e("物流申请成功", "" + data.getResult().toString());
                            WuLiuBean.ResultBean resultBean = data.getResult().get(0);
                            String acceptTime = resultBean.getAcceptTime();
                            String acceptStation = resultBean.getAcceptStation();

                        }
                    }
                }
                @Override
                public void requestError(int code, String msg) {
                }
            });
        }
    }

    /**
     * The cache key includes the order id, so each order is cached on its own. For example, order
     * "88" uses "ORDERDETAILHTTP88". HttpUtils receives this key together with the cache mode.
     */
    private void postHttp(final String order_id) {
        if (!TextUtils.isEmpty(order_id)){
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            map.put("loginid", App.sp.getString("login_id", ""));

            String key = "ORDERDETAILHTTP"+order_id;
            HttpUtils.postHttpMessage(key,CacheMode.FIRST_CACHE_THEN_REQUEST,Config.DINGDANXIANGQING, map, OrderDetailBean.class, new RequestCallBack<OrderDetailBean>() {
                @Override
                public void requestSuccess(OrderDetailBean data) {
                    // The loading state is dropped first in every case. Only status 1 with a
                    // non-null result hides layoutLogin and shows the scroll view. Any other
                    // outcome shows the error view with the parse-failure text.
                    dialog.dismissImmediately();
                    if (data.getStatus()==1 && data.getResult() != null) {
                            layoutLogin.setVisibility(View.GONE);
                            orderDetailScroview.setVisibility(View.VISIBLE);
                            L_e("订单详情申请成功", "" + data.getResult().toString());
                            final OrderDetailBean.ResultBean.InfoBean info = data.getResult().getInfo();
                            if (info!=null){
                                // The rebate row is only ever made visible here, never hidden. A
                                // price of "12.5" shows the row with "12.5". A value of "0", a
                                // null or a non-numeric value leaves the row as the layout has it:
                                // the last two throw on parsing, and the catch swallows the
                                // exception.
                                String fl_price = info.getFl_price();//返利金
                                try {
                                    if (Double.valueOf(fl_price)>0) {
                                        fanlijinLl.setVisibility(View.VISIBLE);
                                        odFanlijin.setText("" + fl_price);
                                    }
                                }catch (Exception e){

                                }

                                // Any non-empty deduction text shows its row, even "0".
                                String fl_use = info.getFl_use();//返利金抵扣部分抵扣
                                if (!TextUtils.isEmpty(fl_use)){
                                    odFanlijindikouLl.setVisibility(View.VISIBLE);
                                    odFanlijindikouTv.setText(""+fl_use);
                                }
                                  odNickname.setText(""+info.getNickname());//公司名称
                                odType.setText(""+info.getStatus_text());//订单类型
                                // These listeners capture this response's info, so reorder and
                                // cancel send this order's order_sn. A later response replaces
                                // both listeners.
                                orderZailai.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showZailai(info.getOrder_sn()+"");
                                    }
                                });
                                orderCexiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCexiao(info.getOrder_sn()+"");
                                    }
                                });
                                  odXiadanshijian.setText(""+info.getAddtime());
                                String real_name = info.getReal_name();
                                // With no submitter name, the whole submitter row is removed
                                // instead of showing an empty value.
                                if (!TextUtils.isEmpty(real_name)){
                                    odTijiaorenyuan.setText(real_name);
                                }else{
                                    od_Tijiaoren_ll.setVisibility(View.GONE);
                                }

                                  odBianhao.setText(""+info.getOrder_sn());
                                  // Amounts are shown as the server sends them, with a leading
                                  // space. Concatenation turns a null into the text "null".
                                  odKehutikuan.setText(" "+ info.getPrice());
                                  odFapiao.setText(info.getPsf());
                                  odQitazhiliao.setText(info.getOther_materials());
                                String message = info.getMessage();
                                if(!TextUtils.isEmpty(message)){
                                   odLiuyanLl.setVisibility(View.VISIBLE);
                                   odLiuyan.setText(message);
                                }
                                  odAddress.setText("收货地址:  "+info.getErceiving_address());
                                  odListtitle.setText(""+info.getNickname());
                                  odConsignee.setText(""+info.getConsignee());
                                  odShouhuodianhuo.setText(""+info.getMobile());
                                // Order status 3 colours the status text red, and any other status
                                // colours it black. The same status also gates the pay and return
                                // buttons below.
                                int order_status = info.getOrder_status();
                                if (order_status==3){
                                    odFahuotype.setTextColor(Color.RED);
                                }else{
                                    odFahuotype.setTextColor(Color.BLACK);
                                }
                                int pay_status = info.getPay_status();
                                // Pay is offered only when both pay_status and order_status are 0.
                                // For example, an unpaid order with order status 1 gets no pay
                                // button.
                                if (pay_status==0&&order_status==0){
                                    orderZhifu.setVisibility(View.VISIBLE);
                                }else{
                                    orderZhifu.setVisibility(View.GONE);
                                }

                                // Return is offered only for order status 1 that is paid
                                // (pay_status 1) and has is_refund 0.
                                if (order_status==1&&info.getIs_refund()==0&&pay_status==1){
                                    ordertuiHuo.setVisibility(View.VISIBLE);
                                }else{
                                    ordertuiHuo.setVisibility(View.GONE);
                                }

                                orderZhifu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Payment uses this order's number, review time, actual
                                        // price and nickname. postZhiFu passes these on to the
                                        // checkout screen.
                                        postZhiFu(info.getOrder_sn(),info.getSh_time(),info.getSf_price(),info.getNickname());

                                    }
                                });
                                  odFahuotype.setText(""+info.getStatus_text());//发货状态
                                // The settlement price is reformatted to two decimals, so "12.5"
                                // becomes "12.50" and "3" becomes "3.00". If parsing throws, the
                                // catch shows the raw value instead. A null is shown as " null".
                                String js_price = info.getJs_price();
                                try {
                                    js_price=String.format("%.2f", Float.valueOf(js_price));
                                    odJiesuan.setText(" "+js_price);
                                } catch (Exception e) {
                                    odJiesuan.setText(" "+js_price);

                                }
                                String sh_beizu = info.getSh_beizu();

                                // The review note and review time rows appear only when their text
                                // is non-empty. Otherwise they keep the visibility the layout
                                // gives them.
                                if (!TextUtils.isEmpty(sh_beizu)){
                                    odBeizhuLl.setVisibility(View.VISIBLE);
                                    odShenhebeizhu.setText(sh_beizu);//审核备注


                                }
                                String sh_time = info.getSh_time();
                                if (!TextUtils.isEmpty(sh_time)){//审核时间
                                    odTimeLl.setVisibility(View.VISIBLE);
                                    odTimeTv.setText(""+sh_time);
                                }

                                  odShijijine.setText(" "+info.getSf_price());//实际金额
                                  odZongjine.setText(" "+info.getPrice());//总金额
                                  odZengpinjine.setText(" "+info.getZp_price());//赠品金额
                                final String picurl = info.getPicurl();
                                // The image string is comma-separated, and empty pieces are
                                // dropped. For example, "a.jpg,,b.jpg," gives ["a.jpg", "b.jpg"].
                                // If every piece is empty, the label and grid are still shown, but
                                // the adapter is not given data.
                                if (!TextUtils.isEmpty(picurl)){//截取为list集合

                                    orderPicTv.setVisibility(View.VISIBLE);
                                    pic.setVisibility(View.VISIBLE);
                                    String[] splits = picurl.split(",");

                                    List<String> li = new ArrayList<>();
                                    for (int i = 0; i < splits.length; i++) {
                                        String split = splits[i];
                                        if (!TextUtils.isEmpty(split)){

                                            li.add(split);
                                        }
                                    }
                                    if (li.size()>0){
                                        imgAdapter.setNewData(li);
                                        // initImageViews rewrites entries of li in place, adding
                                        // the base-URL prefix to relative paths. The viewer is set
                                        // up only on the first response that has images.
                                        if (isviews) {
                                            initImageViews(li);
                                            isviews = false;
                                        }
                                    }

                                }else{
                                    orderPicTv.setVisibility(View.GONE);
                                    pic.setVisibility(View.GONE);
                                }

                            }
                            OrderDetailBean.ResultBean.WuliuBean wuliu = data.getResult().getWuliu();
                            // The logistics section is shown only when the response carries a
                            // logistics object. It displays the carrier name and invoice number
                            // with their labels.
                            if (wuliu!=null){
                                orderWuliull.setVisibility(View.VISIBLE);
                                String shipping_name = wuliu.getShipping_name();
                                odPeisonggongs.setText("配送公司:"+shipping_name);
                                odPeisongdanhao.setText("配送单号"+wuliu.getInvoice_no());//配送单号
                            }else {
                                orderWuliull.setVisibility(View.GONE);
                            }
                            List<OrderDetailBean.ResultBean.OrderGoodsBean> order_goods = data.getResult().getOrder_goods();
                            if (order_goods!=null&&order_goods.size()>0){
                                // A new adapter is built from this response's goods on every
                                // success. Turning off focus stops the list from taking focus
                                // inside the scroll view, where a focused child would pull the
                                // scroll position to itself.
                                adapter = new OrderDetailAdapter(mActivity, order_goods);
                                odListview.setFocusable(false);
                                odListview.setAdapter(adapter);
                                for (OrderDetailBean.ResultBean.OrderGoodsBean orderGoodsBean : order_goods) {
                                    int prom_type = orderGoodsBean.getProm_type();
                                     //        商品活动价格
                                    String price = orderGoodsBean.getPrice();
                                    int goods_num = orderGoodsBean.getGoods_num();
                                    try {
                                        double aDouble = Double.valueOf(price);
                                        List<OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean> activity = orderGoodsBean.getActivity();
                                        if (activity != null && activity.size() > 0) {

                                            for (OrderDetailBean.ResultBean.OrderGoodsBean.ActivityBean activityBean : activity) {
                                                int zeng_num = activityBean.getZeng_num();
                                            }
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            }

                            // After the content is filled, the view scrolls to 20 pixels from the
                            // top.
                            orderDetailScroview.smoothScrollTo(0,20);
                    }else {
                        showErrorView("解析失败");
                    }
                }
                    // Request errors also clear the loading state and show the server message in
                    // the error view. A null message is shown as "null".
                    @Override
                    public void requestError ( int code, String msg){
                    dialog.dismissImmediately();
                    showErrorView(msg+"");
                }
            });
        }else {
            // An empty order id shows a toast and opens the login screen.
            ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");

            startActivity(new Intent(this, LoginActivity.class));
        }
}

    /**
     * The request starts from the base class's post map and adds the stored type, user id, login
     * id and this order's number. On status 1 with a result, it opens ShouYinTaiActivity with the
     * price as "totalPrice", the review time as "order_time", and the returned sign and wx object.
     * Errors are ignored.
     */
    private void postZhiFu(final String order_sn, final String sh_time, final String sf_price, final String nickname) {
            String path = Config.YHG_PAY;
            Map<String, String> postMap = getPostMap();
            postMap.put("type", App.sp.getString("type", ""));
            postMap.put("user_id", App.sp.getString("user_id", ""));
            postMap.put("order_sn", order_sn);//订单号
            postMap.put("loginid", App.sp.getString("login_id", ""));
            path = Config.YHG_PAY;
            postHttpMessage(path, postMap, YhgPayBean.class,new RequestCallBack<YhgPayBean>() {
                @Override
                public void requestSuccess(YhgPayBean data) {
                    if (data.getStatus()==1){
                        if (data.getResult()!=null){
                            Intent intent = new Intent(mContext,ShouYinTaiActivity.class);
                            intent.putExtra("totalPrice",sf_price);
                            intent.putExtra("order_sn",order_sn);
                            intent.putExtra("order_time",sh_time);
                            intent.putExtra("sign",data.getResult().getSign());
                            intent.putExtra("wxbean",data.getResult().getWx());
                            intent.putExtra("name",nickname);
                            newActivity(intent);
                        }

                    }
                }

                @Override
                public void requestError(int code, String msg) {

                }
            });

    }



    /**
     * The reorder request is sent only when the dialog's confirm callback runs. Dismissing the
     * dialog does nothing.
     */
    private void showZailai(final String order_sn) {

        DiaLogUtils.showAlterDialog(this, "再来一单", "确认再来一单该商品吗?", new AlterDialogListener() {
            @Override
            public void onSecces() {
                initZailai(order_sn);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * The cancel request is sent only when the dialog's confirm callback runs. Dismissing the
     * dialog does nothing.
     */
    private void showCexiao(final String order_sn) {

        DiaLogUtils.showAlterDialog(this, "撤销订单", "确认撤销该订单吗?", new AlterDialogListener() {
            @Override
            public void onSecces() {
                initCeXiao(order_sn);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * The request sends the order number plus stored ids. The "zhuwuid" preference is sent under
     * the key "zhiwu". The server's message is toasted whatever status comes back, and an error
     * only closes the dialog without a message.
     */
    private void initZailai(String order_sn) {
        String path= Config.ORDERZAILAI;
        // The loading dialog is shown here, and both callbacks close it.
        dialog.show();
        Map<String,String> map=new HashMap<>();
        map.put("order_sn",order_sn);
        String zhuwuid = App.sp.getString("zhuwuid", "");
        map.put("zhiwu",zhuwuid);
        String user_id = App.sp.getString("user_id", "");
        map.put("user_id",user_id);
        String admin_id = App.sp.getString("admin_id", "");
        map.put("admin_id",admin_id);
        map.put("loginid",App.sp.getString("login_id",""));
        map.put("type",App.sp.getString("type",""));
        postHttpMessage(path, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean data) {
                dialog.dismiss();
                showToast(data.getMsg()+"");
            }

            @Override
            public void requestError(int code, String msg) {
                dialog.dismiss();
            }
        });


    }
    /**
     * Only the order number is sent. On error, the server message is toasted and the screen stays
     * open.
     */
    private void initCeXiao(String order_sn) {
        String path= Config.CANCELORDER;
        dialog.show();
        Map<String,String> map=new HashMap<>();
        map.put("order_sn",order_sn);
        postHttpMessage(path, map, BaseBean.class, new RequestCallBack<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean data) {
                dialog.dismiss();
                showToast(data.getMsg()+"");

                // Result code 41 gives the caller the cancelled order's id under "orderid". It is
                // set only when the server reports the cancel succeeded.
                if (data.getStatus()==1) {
                    // The extra is added to this activity's own launch intent, which then becomes
                    // the result data. It carries the order_id field from createView, not the
                    // order_sn that was sent.
                    setResult(41,getIntent().putExtra("orderid",order_id));
                    MyOrderDetailActivity.this.finish();
                }
            }


            @Override
            public void requestError(int code, String msg) {
                dialog.dismiss();
                showToast(msg+"");
            }
        });


    }

    /**
     * Each path without an "http" start, which also covers "https", gets the fixed base-URL
     * prefix. The prefixed path replaces the entry in the same list, so the viewer's imageData
     * receives full URLs. Removing and re-adding at index i keeps the list size and indexes
     * unchanged, so the loop visits each entry once.
     */
    private void initImageViews(List<String> imageFiles) {
        Point screenWidth = Utils.getScreenSize(this);

        List<ViewData> views = new ArrayList<>();

        int count = imageFiles.size();
        for (int i = 0; i < count; i++) {
            String drawableId1 = imageFiles.get(i);
            if (drawableId1.toString().startsWith("http")){
                drawableId1 = drawableId1.toString();
            }else {
                //说明这个地址需要加前缀
                drawableId1 = "https://shop.example/"+drawableId1;
                imageFiles.remove(i);
                imageFiles.add(i,drawableId1);
            }

            // Each view starts at (0,0) with the full screen width and a height of 200dp.
            ViewData view = new ViewData();

            view.setImageSrc(drawableId1);

            view.setTargetX(0);
            view.setTargetY(0);
            view.setTargetWidth(screenWidth.x);//以下为设置初始大小
            view.setTargetHeight(Utils.dp2px(this, 200));

            views.add(view);
        }

        // The viewer shows the rewritten imageFiles list with PhotoLoader. overlayStatusBar(false)
        // keeps it from drawing over the status bar.
        imageViewer.overlayStatusBar(false)
                .imageData(imageFiles)
                .imageLoader(new PhotoLoader());

        imageViewer.setOnItemChangedListener(new OnItemChangedListener() {
            @Override
            public void onItemChanged(int i, ImageDrawee imageDrawee) {
            }

        }).setOnBrowseStatusListener(new OnBrowseStatusListener() {
            @Override
            public void onBrowseStatus(int i) {
            }
        });
    }

    @Override
    public String getTitleText() {
        // This fixed title is what the base activity shows for the screen.
        return "订单详情";
    }

    @Override
    public int getLayoutId() {
        // This layout supplies every id bound in the fields above.
        return R.layout.activity_orderdetail;
    }
}
