/*
 * Shows one product's details, loaded by the "id" extra. It lets a logged-in user collect the
 * product or put it in the cart under a chosen promotion. createView sets up the banner and lists,
 * createDate passes the id through postDate to productDetail, and productDetail's success callback
 * fills every view. That callback also stores the result in goods, rebuilds shopactiveBeans and
 * decides isgouwu, which blocks the add-to-cart popup. The popup built by showAddPop depends on
 * goods being loaded and on the shared promotion fields, then sends its choice through
 * addToShopCar. addToShopCar reloads the details when the server rejects the add.
 */
package com.norvinix.yhg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.cache.CacheMode;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.ActiveBean;
import com.norvinix.yhg.net.bean.AddbugcarBean;
import com.norvinix.yhg.net.bean.ProductDetailEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.SharedPreferencesUtil;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.adapter.ProductImageDetailAdapter;
import com.norvinix.yhg.view.adapter.ShopZhengCeAdapter;
import com.norvinix.yhg.view.adapter.ZhengCeAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.product_detail)
    RecyclerView product_detail;
    @BindView(R.id.banner)
    com.zhouwei.mzbanner.MZBannerView banner;

    @BindView(R.id.kongxiao_tv)
    TextView kongxiaoTv;
    @BindView(R.id.layoutlogin)
    RelativeLayout layoutLogin;
    @BindView(R.id.kongxiao_g1)
    RelativeLayout kongxiaoG1;
    @BindView(R.id.kongxiao_g2)
    LinearLayout kongxiaoG2;
    @BindView(R.id.btnkefu_ll)
    LinearLayout btnkefuLl;
    @BindView(R.id.btnsc_ll)
    LinearLayout btnscLl;
    @BindView(R.id.btngwc_ll)
    LinearLayout btngwcLl;
    @BindView(com.norvinix.yhg.R.id.product_name)
    TextView product_name;
    @BindView(R.id.product_guige)
    TextView product_guige;
    @BindView(R.id.product_price)
    TextView product_price;
    @BindView(R.id.product_ls_price)
    TextView product_ls_price;
    @BindView(R.id.product_ls_zhuan)
    TextView product_ls_zhuan;
    @BindView(R.id.product_changjia)
    TextView product_changjia;
    @BindView(R.id.product_maolilv)
    TextView product_maolilv;
    @BindView(R.id.product_zhuan)
    TextView product_zhuan;
    @BindView(R.id.btnsc_tv)
    TextView btnscTv;
    @BindView(R.id.product_content_ll)
    NestedScrollView productContentLl;
    @BindView(R.id.btnsc_iv)
    ImageView btnscIv;
    @BindView(R.id.product_fanli)
    TextView fanli;
    @BindView(R.id.product_fanli_ll)
    LinearLayout fanli_ll;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.changjia)
    TextView changjia;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;
    @BindView(R.id.jixing)
    TextView jixing;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.stoptime)
    TextView stoptime;
    @BindView(R.id.pizhunwenzi)
    TextView pizhunwenzi;
    @BindView(R.id.suoshubumen)
    TextView suoshubumen;
    @BindView(R.id.jianshu)
    TextView jianshu;
    @BindView(R.id.baozhuang)
    TextView baozhuang;
    @BindView(R.id.zhengce)
    RecyclerView zhengce;
    @BindView(R.id.gouwu)
    TextView gouwu;
    @BindView(R.id.dibu)
    LinearLayout diBu;
    @BindView(R.id.changjia_detail)
    TextView changjia_detail;
    @BindView(R.id.product_ticheng)
    TextView productTicheng;
    @BindView(R.id.product_caigounum)
    TextView productCaigounum;
    @BindView(R.id.product_yhq_addll)
    MarqueeView productYhqAddll;
    @BindView(R.id.product_yhq_ll)
    LinearLayout productYhqLl;
    /**
     * Replaced by a new instance on every successful detail load, built over the shared images
     * list.
     */
    ProductImageDetailAdapter adapter;

    NumberFormat nt = NumberFormat.getPercentInstance();
    /**
     * Built anew each time the popup opens, over the promotion list made for that popup; the add
     * button reads its rows to find the selected promotion.
     */
    ZhengCeAdapter zhengCeAdapter;
    /**
     * Empty until createDate reads the "id" extra. It is used as the cache-key suffix and request
     * id, as goods_id when collecting, and as the guard for reloading after a rejected add.
     */
    String productId = "";
    /**
     * Full image URLs (Config.HOST plus each relative path), shared by the image list, the banner
     * and the viewer launched from either of them.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Filled by the detail callback for the page's promotion list. showAddPop points this field at
     * a new list of its own, so later clears and reads act on whichever list was assigned last.
     */
    List<ActiveBean> shopactiveBeans = new ArrayList<>();
    ShopZhengCeAdapter shopZhengCeAdapter;
    /**
     * Null until the first successful detail response. showAddPop and addToShopCar dereference it,
     * which is why the gouwu click returns while it is still null.
     */
    ProductDetailEntity.ResultBean goods;
    /**
     * Reset to 0 on each popup open and copied from the selected promotion when add is tapped; a
     * type "2" promotion rejects any quantity below it.
     */
    private int virtual_num;//单品满赠数
    /**
     * Reset to "" when the popup opens and set to the active type of the last tapped promotion
     * row.
     */
    private String fromtype;
    /**
     * Read from preferences in createView; showAddPop and the detail callback read the same
     * preference into locals of the same name that hide this field.
     */
    private String type;
    @BindView(R.id.product_code)
    TextView product_code;
    @BindView(R.id.product_detail_name)
    TextView product_detail_name;
    @BindView(R.id.product_zhongzhuang)
    TextView product_zhongzhuang;

    /**
     * Runs before any data arrives, so it only configures views and adapters; productDetail later
     * supplies their content.
     */
    @Override
    protected void createView() {
        productContentLl.setBackgroundColor(Color.WHITE);
        // A saved type of "1" hides the diBu bottom bar for the whole life of this screen.
        type = App.sp.getString("type", "");
        if ("1".equals(type)) {
            diBu.setVisibility(View.GONE);
        }
        // The banner advances every 3000 ms with centred indicators; the pages themselves are set
        // only in the detail callback.
        banner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        banner.setDelayedTime(3000);
        banner.setIndicatorVisible(true);
        banner.setIndicatorRes(R.drawable.banner_up, R.drawable.banner_p);
        // A one-column grid whose canScrollVertically returns false, so the image list never
        // scrolls vertically by itself.
        product_detail.setLayoutManager(new 
                GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both scroll directions are refused, so this promotion list never scrolls on its own.
        zhengce.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shopZhengCeAdapter = new ShopZhengCeAdapter(R.layout.item_zhengce);
        zhengce.setAdapter(shopZhengCeAdapter);
        // Only the zc_delete child reacts. It opens ProductListActivity with type "zengpin" and
        // the tapped row's promotion id as the "promid" string.
        shopZhengCeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.zc_delete) {
                    // Reads the row from the adapter's current data, which is the list last given
                    // to it through setNewData in the detail callback.
                    int id = ((ActiveBean) adapter.getData().get(position)).getId();
                    newActivity(new Intent(mContext, ProductListActivity.class).putExtra("type", "zengpin").putExtra("promid", id + ""));
                }
            }
        });
    }

    @Override
    protected void createDate() {
        super.createDate();
        // With a missing or empty id no request is sent, and the views keep their layout state.
        productId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(productId)){
            postDate();
        }
    }

    private void postDate() {
        Map map = new HashMap<>();
        // Session fields are sent only when a token is saved, so a logged-out request carries just
        // the product id.
        if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
            map.put("type", App.sp.getString("type", ""));
            map.put("user_id", App.sp.getString("user_id", ""));
            map.put("admin_id", App.sp.getString("admin_id", ""));
            // The request keys differ from the preference keys ("loginid" from "login_id", "zhiwu"
            // from "zhuwuid"); both sides must stay in step.
            map.put("loginid", App.sp.getString("login_id", ""));
            map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        }
        map.put("id", productId + "");
        productDetail(map, productId);
    }

    private void productDetail(Map map, String goodId) {

        // The cache key is unique per product. In OkGo's FIRST_CACHE_THEN_REQUEST mode a cached
        // response can arrive before the network one, so this callback may run more than once. The
        // clear() calls on the promotion and image lists keep a repeated run from doubling
        // entries.
        HttpUtils.postHttpMessage("PROJECTDETAILHTTP" + goodId, CacheMode.FIRST_CACHE_THEN_REQUEST,
                Config.GOODSINFO, map, ProductDetailEntity.class, new RequestCallBack<ProductDetailEntity>() {

                    @Override
                    public void requestSuccess(ProductDetailEntity entity) {
                        // Any status other than 1 shows the server message and leaves every view
                        // and goods as they were.
                        if (entity.getStatus() != 1) {
                            showToast(entity.getMsg());
                            return;
                        }
                        goods = entity.getResult();
                        // An iskx of 1 hides both groups, greys gouwu and sets isgouwu, so a later
                        // gouwu tap returns before the popup opens.
                        if (1 == goods.getIskx()) {//控销品种
                            kongxiaoG1.setVisibility(View.GONE);
                            kongxiaoG2.setVisibility(View.GONE);
                            kongxiaoTv.setVisibility(View.VISIBLE);
                            gouwu.setBackgroundColor((getResources().getColor(R.color.gray)));
                            isgouwu = true;
                            kongxiaoTv.setText("控销品种");
                        } else {
                            // The fanli row appears only when isfl is 1 and then shows fltitle.
                            if (goods.getIsfl() == 1) {
                                fanli_ll.setVisibility(View.VISIBLE);
                                fanli.setText(goods.getFltitle());
                            } else {
                                fanli_ll.setVisibility(View.GONE);
                            }
                            // When fw_id or the saved fw_ids is empty, this branch changes
                            // nothing, so the groups and isgouwu keep their layout or earlier
                            // values.
                            String strings = App.sp.getString("fw_ids", "");
                            String fwId = goods.getFw_id();
                            // The scope check runs only when both the item's scope id and the
                            // user's saved ids exist. In that case buying is allowed only when the
                            // saved ids contain this id or the item has no scope text. Whole
                            // comma-separated ids are compared, so id "1" does not match "12".
                            if (!TextUtils.isEmpty(fwId) && !TextUtils.isEmpty(strings)) {
                                String jyfw = goods.getJyfw();
                                 // For example, with saved ids "3,7" and fw_id "7", buying is
                                 // allowed. With fw_id "5" and a non-empty jyfw, the purchase
                                 // controls are hidden and jyfw itself is shown as the notice.
                                 if (!Arrays.asList(strings.split(",")).contains(fwId) && !TextUtils.isEmpty(jyfw)) {
                                    kongxiaoG1.setVisibility(View.GONE);
                                    kongxiaoG2.setVisibility(View.GONE);
                                    kongxiaoTv.setVisibility(View.VISIBLE);
                                    kongxiaoTv.setText("" + jyfw);
                                    gouwu.setBackgroundColor((getResources().getColor(R.color.gray)));
                                    isgouwu = true;
                                } else {
                                    isgouwu = false;
                                    kongxiaoG1.setVisibility(View.VISIBLE);
                                    kongxiaoG2.setVisibility(View.VISIBLE);
                                    kongxiaoTv.setVisibility(View.GONE);
                                    gouwu.setBackgroundColor((getResources().getColor(R.color.themeBlue)));
                                }

                            }

                        }
                        // Rows are rebuilt in the order fullgift (type 2), puregift (3), activity
                        // (1) and tejia (4). The popup builds its own list in a different order.
                        shopactiveBeans.clear();
                        banner.setVisibility(View.VISIBLE);
                        productContentLl.setVisibility(View.VISIBLE);
                        layoutLogin.setVisibility(View.GONE);
                        // Each group is optional; a null group adds no rows and raises no error.
                        if (goods.getFullgift() != null)
                            for (ProductDetailEntity.ResultBean.FullgiftBean giftBean : goods.getFullgift()) {
                                ActiveBean activeBean = new ActiveBean();
                                activeBean.setActiveType("2");
                                activeBean.setProm_type(2);
                                activeBean.setIntro(giftBean.getIntro());
                                activeBean.setStarttime(giftBean.getStarttime());
                                activeBean.setEndtime(giftBean.getEndtime());
                                activeBean.setTitle(giftBean.getTitle());
                                activeBean.setId(giftBean.getId());
                                shopactiveBeans.add(activeBean);
                            }

                        if (goods.getPuregift() != null)
                            for (ProductDetailEntity.ResultBean.PuregiftBean purBean : goods.getPuregift()) {
                                ActiveBean activeBean1 = new ActiveBean();
                                activeBean1.setActiveType("3");
                                activeBean1.setProm_type(3);
                                activeBean1.setStarttime(purBean.getStarttime());
                                activeBean1.setEndtime(purBean.getEndtime());
                                activeBean1.setId(purBean.getId());
                                activeBean1.setTitle(purBean.getTitle());
                                shopactiveBeans.add(activeBean1);
                            }
                        // With several activity entries the loop keeps overwriting, so the last
                        // entry's miaoshajia is the one shown. For example, entries at 9.9 then
                        // 8.8 show 8.8.
                        boolean isMiao = false;
                        double miaoPrice = 0d;
                        if (goods.getActivity() != null)
                            for (ProductDetailEntity.ResultBean.ActivityBean activityBean : goods.getActivity()) {
                                ActiveBean activeBean2 = new ActiveBean();
                                activeBean2.setActiveType("1");
                                activeBean2.setProm_type(1);
                                activeBean2.setDescription(activityBean.getDescription());
                                miaoPrice = activityBean.getMiaoshajia();
                                isMiao = true;
                                activeBean2.setStarttime(activityBean.getStarttime());
                                activeBean2.setEndtime(activityBean.getEndtime());
                                activeBean2.setId(activityBean.getId());
                                activeBean2.setTitle(activityBean.getTitle());
                                shopactiveBeans.add(activeBean2);
                            }
                        //特价
                        if (goods.getTejia() != null) {
                            ActiveBean activeBean = new ActiveBean();
                            activeBean.setActiveType("4");
                            activeBean.setProm_type(4);
                            activeBean.setId(goods.getTejia().getPromote_id());
                            activeBean.setTitle(goods.getTejia().getTitle());
                            shopactiveBeans.add(activeBean);
                        }
                        // Called on the adapter before its data is replaced with the rebuilt list.
                        shopZhengCeAdapter.remosTimer();
                        shopZhengCeAdapter.setNewData(shopactiveBeans);
                        // A show value of 1 picks the collected icon; the collection click later
                        // swaps the same two icons.
                        if (entity.getResult().getShow() == 1) {
                            btnscIv.setImageResource(R.mipmap.shouccctianc);
                        } else {
                            btnscIv.setImageResource(R.mipmap.newsc);
                        }
                        // Rebuilt from scratch so a repeated callback does not append a second
                        // copy of every picture.
                        images.clear();
                        for (String url : goods.getPicurls()) {
                            images.add(Config.HOST + url);
                        }
                        adapter = new ProductImageDetailAdapter(R.layout.item_product_image, images);
                        product_detail.setAdapter(adapter);
                        // The viewer receives the whole URL list and the tapped index under the
                        // key "positon", spelled as it is here, so the receiving screen must use
                        // the same spelling.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                                intent.putStringArrayListExtra("infoList", images);
                                intent.putExtra("positon", position);
                                startActivity(intent);
                            }
                        });
                        //轮播图
                        banner.setPages(images, new MZHolderCreator<BannerViewHolder>() {
                            // The banner pages use the same images list, and each page is bound by
                            // BannerViewHolder.
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        // Opens the same viewer as the image list, with the banner page index as
                        // the start position.
                        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                            @Override
                            public void onPageClick(View view, int position) {
                                String url = images.get(position);
                                Intent intent = new Intent(mContext, ImageViewDetailActivity.class);
                                intent.putStringArrayListExtra("infoList", images);
                                intent.putExtra("positon", position);
                                startActivity(intent);
                            }
                        });
                        //商品信息
                        banner.start();
                        // The text fields below are filled only after the banner has started, and
                        // all of them come from the same goods object.
                        product_name.setText(goods.getGoods_name());
                        stoptime.setText(goods.getStoptime() + "");
                        code.setText(goods.getCode() + "");
                        product_guige.setText("商品规格: " + goods.getGuige());
                        nt.setMinimumFractionDigits(2);
                        // Both prices arrive as strings and are parsed with Double.valueOf before
                        // the margin calculation.
                        double liushouPrice = Double.valueOf(goods.getPrice());
                        product_ls_price.setText("" + liushouPrice);//商品零售价
                        double chuhuojia = Double.valueOf(goods.getChuhuojia());
                        // Any activity entry switches the main price to the seckill price;
                        // otherwise chuhuojia is shown.
                        if (isMiao) {
                            product_price.setText("" + miaoPrice);//秒杀价格
                        } else {
                            product_price.setText(chuhuojia + "");
                        }
                        //商品毛利润
                        double zhuanliushou = liushouPrice - chuhuojia;
                        // Margin = (retail − chuhuojia) / retail, cast to int after scaling by
                        // 100, so it is truncated rather than rounded. For example, retail 20 and
                        // chuhuojia 15 give 0.25, shown as "25%", and 0.2567 also shows "25%". A
                        // retail price of 0 produces infinity or NaN, which the cast turns into
                        // Integer.MAX_VALUE or 0.
                        double maoliRuntem = (zhuanliushou / liushouPrice);
                        int maoRun = (int) (maoliRuntem * 100);
                        product_maolilv.setText(maoRun + "%");

                        // The type is read again here, so a change made after createView is
                        // reflected. Type "2" picks its label from whether activities exist, type
                        // "1" always gets the second label, and any other value hides both the
                        // price and the label.
                        String type = App.sp.getString("type", "");
                        if ("2".equals(type)) {
                            List<ProductDetailEntity.ResultBean.ActivityBean> activity = goods.getActivity();
                            if (activity != null && activity.size() > 0) {
                                tv.setText("秒杀价:");
                            } else {
                                tv.setText("抱团价:");
                            }
                        } else if ("1".equals(type)) {
                            tv.setText("抱团价:");
                        } else {
                            product_price.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);
                        }

                        // Retail minus chuhuojia with two decimals; for example, 20 − 15 shows
                        // "5.00".
                        product_ls_zhuan.setText("" + String.format("%.2f", zhuanliushou));
                        product_changjia.setText(goods.getChangjia());
                        // Stock of 0 or less shows the shortage text, 1 to 3000 shows the number,
                        // and anything above shows ">3000". For example, 3000 shows "3000" and
                        // 3001 shows ">3000". The local int named kucun hides the TextView field,
                        // hence the qualified reference below.
                        try {
                            int kucun = goods.getKucun();
                            String kuc;
                            if (kucun > 0) {
                                if (kucun > 3000) {
                                    kuc = ">3000";
                                } else {
                                    kuc = kucun + "";
                                }
                            } else {
                                kuc = "库存不足";
                            }
                            ProductDetailActivity.this.kucun.setText("库存:" + kuc);
                        } catch (Exception e) {
                            // Outside the try the local is out of scope, so kucun here is the
                            // TextView field again.
                            kucun.setText("库存:" + goods.getKucun());
                        }

                        jianshu.setText("" + goods.getXiangshu());
                        product_detail_name.setText(goods.getGoods_name());

                        // The unit suffix is 天 when yxq is "1" and 月 when yxq is "0"; any other
                        // value appends nothing to the validity number.
                        String yxq = goods.getYxq();
                        String birth = "";
                        if ("1".equals(yxq)) {
                            birth = "天";
                        } else if ("0".equals(yxq)) {
                            birth = "月";
                        }
                        youxiaoqi.setText(goods.getValidity() + birth);
                        jixing.setText(goods.getJixing());

                        changjia.setText(goods.getChangjia());
                        changjia_detail.setText(goods.getChangjia());
                        pizhunwenzi.setText(goods.getPiwen());
                        baozhuang.setText(goods.getPack());
                    }

                    // On failure the layoutLogin overlay is hidden and the error view shows the
                    // passed message; the product views stay in their previous state.
                    @Override
                    public void requestError(int errorNum, String posid) {
                        layoutLogin.setVisibility(View.GONE);
                        showErrorView(posid);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public String getTitleText() {
        return "商品详情";
    }

    protected AddShoppingPopWin popWin;

    /**
     * The PopupWindow is created once and reused. Every call inflates a fresh content view, so all
     * listeners, adapters and prices below are rebuilt from goods each time.
     */
    private void showAddPop() {
        if (popWin == null) {
            popWin = new AddShoppingPopWin(this);
            popWin.setFocusable(true);
            BitmapDrawable dw = new BitmapDrawable();
            popWin.setBackgroundDrawable(dw);
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//不遮挡键盘
        }

        // Clears the selection state left over from the previous open before any row can be
        // tapped.
        fromtype = "";
        virtual_num = 0;
        View contentView = View.inflate(this, R.layout.add_pop, null);
        popWin.setContentView(contentView);
        popWin.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWin.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popWin.setAnimationStyle(R.style.renenue_calculator_anim);
        // A one-element array lets the dismiss listener replace the attributes reference, which a
        // captured local could not do. The window is dimmed to 0.3 while the popup is shown, and
        // every dismiss, whether from close or from add, restores 1.
        WindowManager.LayoutParams[] params = {getWindow().getAttributes()};
        params[0].alpha = 0.3f;
        getWindow().setAttributes(params[0]);
        popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params[0] = getWindow().getAttributes();
                params[0].alpha = 1f;
                getWindow().setAttributes(params[0]);
            }
        });
        EditText numberEdit = (EditText) contentView.findViewById(R.id.et_total);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.select_all_not);
        RelativeLayout rl = (RelativeLayout) contentView.findViewById(R.id.select_all_rl);
        // Hidden at first and shown again below only when at least one promotion row exists.
        contentView.findViewById(R.id.detail).setVisibility(View.INVISIBLE);
        TextView fanliTV = (TextView) contentView.findViewById(R.id.product_fanli);
        String type = App.sp.getString("type", "");
        LinearLayout pop_jiagell = (LinearLayout) contentView.findViewById(R.id.pop_jiagell);

        // The pop_jiagell group is visible only for type "1", the same type whose price the add
        // button checks against the xia–shang range.
        if (!"1".equals(type)) {
            pop_jiagell.setVisibility(View.GONE);
        }
        ImageButton minusBt = (ImageButton) contentView.findViewById(R.id.btn_minus);
        ImageButton plusBt = (ImageButton) contentView.findViewById(R.id.btn_plus);

        RecyclerView zhengcerc = (RecyclerView) contentView.findViewById(R.id.zhengce_rc);
        EditText customerPrice = (EditText) contentView.findViewById(R.id.customer_price);
        zhengcerc.setLayoutManager(new LinearLayoutManager(this));
        //整理数据

        shopactiveBeans = new ArrayList<>();
        // norActive stays true until some row is pre-selected. promType ends as the type of the
        // last group that sets it, and it decides the starting price further down.
        boolean norActive = true;
        double price = 0.0;
        String promType = "0";
        // Every activity row is pre-selected, and price takes the miaoshajia of the last one.
        if (goods.getActivity() != null)
            for (ProductDetailEntity.ResultBean.ActivityBean activityBean : goods.getActivity()) {
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("1");

                activeBean.setProm_type(1);
                activeBean.setSelect(true);
                activeBean.setStarttime(activityBean.getStarttime());
                activeBean.setEndtime(activityBean.getEndtime());
                activeBean.setId(activityBean.getId());
                activeBean.setMiaoshajia(activityBean.getMiaoshajia());
                activeBean.setDescription(activityBean.getDescription());
                price = activityBean.getMiaoshajia();
                activeBean.setTitle(activityBean.getTitle());
                shopactiveBeans.add(activeBean);
                norActive = false;
                promType = "1";
            }

        if (goods.getFullgift() != null)
            for (int position = 0; position < goods.getFullgift().size(); position++) {
                ProductDetailEntity.ResultBean.FullgiftBean giftBean = goods.getFullgift().get(position);
                ActiveBean activeBean = new ActiveBean();
                activeBean.setActiveType("2");
                activeBean.setProm_type(2);
                activeBean.setIntro(giftBean.getIntro());
                activeBean.setVirtual_num(giftBean.getVirtual_num()); //满赠个数
                // Only the first fullgift row is pre-selected, and only when no activity row
                // exists; that is the only case that leaves promType at "2".
                if (norActive && position == 0) {
                    activeBean.setSelect(true);
                    norActive = false;
                    promType = "2";
                }
                activeBean.setStarttime(giftBean.getStarttime());
                activeBean.setEndtime(giftBean.getEndtime());
                activeBean.setTitle(giftBean.getTitle());
                activeBean.setId(giftBean.getId());
                shopactiveBeans.add(activeBean);
            }

        // Puregift rows are never pre-selected, but any of them sets promType to "3" and overrides
        // an earlier "1" or "2".
        if (goods.getPuregift() != null)
            for (ProductDetailEntity.ResultBean.PuregiftBean purBean : goods.getPuregift()) {
                ActiveBean activeBean1 = new ActiveBean();
                activeBean1.setActiveType("3");
                activeBean1.setProm_type(3);
                activeBean1.setStarttime(purBean.getStarttime());
                activeBean1.setEndtime(purBean.getEndtime());
                activeBean1.setId(purBean.getId());
                activeBean1.setTitle(purBean.getTitle());
                shopactiveBeans.add(activeBean1);
                promType = "3";
            }

        //特价

        if (goods.getTejia() != null) {
            ActiveBean activeBean = new ActiveBean();
            activeBean.setActiveType("4");
            activeBean.setProm_type(4);
            // Tejia is pre-selected only when neither an activity nor a fullgift row exists. Its
            // presence always sets promType to "4", even when an activity row is selected.
            if (norActive) {
                activeBean.setSelect(true);
            }
            activeBean.setId(goods.getTejia().getPromote_id());
            activeBean.setTitle(goods.getTejia().getTitle() + "");
            shopactiveBeans.add(activeBean);
            promType = "4";
        }

        // With no promotions at all, the detail link and the zc_ll section are both removed from
        // the layout.
        if (shopactiveBeans.size() > 0) {
            contentView.findViewById(R.id.detail).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.zc_ll).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.detail).setVisibility(View.GONE);
            contentView.findViewById(R.id.zc_ll).setVisibility(View.GONE);

        }
        // The fanli text view is visible only when isfl is 1, and it always receives fltitle,
        // which shows as "null" when that field is missing.
        fanliTV.setVisibility(goods.getIsfl() == 1 ? View.VISIBLE : View.GONE);
        fanliTV.setText("" + goods.getFltitle());
        contentView.findViewById(R.id.detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZhengceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole popup list travels to ZhengceDetailActivity as a Serializable under
                // "ARRAYLIST", inside a Bundle stored under the "BUNDLE" extra.
                bundle.putSerializable("ARRAYLIST", (Serializable) shopactiveBeans);
                intent.putExtra("BUNDLE", bundle);
                startActivity(intent);
            }
        });
        zhengCeAdapter = new ZhengCeAdapter(R.layout.item_zhengce, shopactiveBeans);
        zhengcerc.setAdapter(zhengCeAdapter);
        if (shopactiveBeans.size() > 0) {
            zhengcerc.setVisibility(View.VISIBLE);
        } else {
            zhengcerc.setVisibility(View.GONE);
        }
        TextView price_tv = (TextView) contentView.findViewById(R.id.product_price);
        // Unless promType is "1", the starting price becomes the tejia price for "4" or chuhuojia
        // otherwise. A parse failure leaves it at 0.0. For example, with one activity at 8.8 and a
        // tejia of 9.5, promType is "4" and the popup starts at 9.5.
        if (!promType.equals("1")) {
            double basePrice = 0.0;
            try {
                basePrice = promType.equals("4") ? Double.valueOf(goods.getTejia().getTejia()) : Double.valueOf(goods.getChuhuojia());
            } catch (Exception e) {
            }
            price = basePrice;
        }
        price_tv.setText("￥" + price);
        // Each tap toggles the tapped row and clears every other selected row, so at most one row
        // stays selected after a tap.
        zhengCeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            fromtype = shopactiveBeans.get(position).getActiveType();
            // Computed before the loop clears the rows, so the tapped row's old state decides
            // whether this tap selects or deselects it.
            boolean isSelect = !shopactiveBeans.get(position).isSelect();
            // Every row that is already unselected also resets the select_all_not image to
            // pharmacy_quan.
            for (ActiveBean activeBean : shopactiveBeans) {
                if (activeBean.isSelect()) {
                    activeBean.setSelect(false);
                } else {
                    imageView.setImageResource(R.mipmap.pharmacy_quan);
                }
            }
            // Selecting a type 1 row uses that row's miaoshajia, a type 4 row uses tejia when it
            // exists, and any other row uses customer_price. Writing customerPrice also runs its
            // decimal watchers.
            if (isSelect) {
                if (1 == shopactiveBeans.get(position).getProm_type()) {
                    price_tv.setText("￥" + shopactiveBeans.get(position).getMiaoshajia());
                    customerPrice.setText("" + shopactiveBeans.get(position).getMiaoshajia());
                } else {
                    if (4 == shopactiveBeans.get(position).getProm_type() && goods.getTejia() != null) {
                        price_tv.setText("￥" + goods.getTejia().getTejia());
                        customerPrice.setText(goods.getTejia().getTejia());
                    } else {
                        price_tv.setText("￥" + goods.getCustomer_price());
                        customerPrice.setText(goods.getCustomer_price());
                    }
                }
            } else {
                // Deselecting falls back to customer_price, not the chuhuojia used as the opening
                // price.
                price_tv.setText("￥" + goods.getCustomer_price());
                customerPrice.setText("" + goods.getCustomer_price());
            }
            // The new state is applied only after the loop, so a reselected row is not cleared
            // again by it.
            shopactiveBeans.get(position).setSelect(isSelect);
            zhengCeAdapter.setNewData(shopactiveBeans);
        });
        ImageView productImage = (ImageView) contentView.findViewById(R.id.product_image);
        // The thumbnail uses the first picture path as received, without the Config.HOST prefix
        // that the banner adds.
        if (goods.getPicurls() != null && goods.getPicurls().size() > 0)
            GlideUtil.with(mContext, goods.getPicurls().get(0), productImage);
        TextView productName = (TextView) contentView.findViewById(com.norvinix.yhg.R.id.product_name);
        productName.setText(goods.getGoods_name());
        TextView changjia = (TextView) contentView.findViewById(R.id.changjia);
        changjia.setText(goods.getChangjia());
        TextView guige = (TextView) contentView.findViewById(com.norvinix.yhg.R.id.guige);
        guige.setText(goods.getGuige() + "");
        TextView kucun = (TextView) contentView.findViewById(R.id.kucun);
        String kuc;
        // The stock label follows the same buckets as the detail page: 0 or less, 1 to 3000, and
        // above 3000.
        int kucunV = goods.getKucun();
        if (kucunV > 0) {
            if (kucunV > 3000) {
                kuc = ">3000";
            } else {
                kuc = kucunV + "";
            }
        } else {
            kuc = "库存不足";
        }
        kucun.setText("库存:" + kuc);

        TextView product_num = (TextView) contentView.findViewById(R.id.product_num);
        product_num.setText("数量");
       // Keeps at most two digits after the first dot. Deleting inside afterTextChanged runs the
       // watcher again, so "1.2345" loses one extra digit per pass until it reads "1.23". Text
       // with no dot is left untouched.
       customerPrice.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               String temp = s.toString().trim();
               Log.e("lalalala", temp);
               //如果包含有“.”
               int posDot = temp.indexOf(".");
               if (posDot < 0) {
                   //不包含小数点，直接退出
                   return;
               }


               // The count of characters after the dot is measured on the trimmed text, and the
               // character at dot + 3, the first one past two decimals, is removed.
               if (temp.length() - posDot - 1 > 2) {
                   //删除多余输入的字（不会显示出来）
                   s.delete(posDot + 3, posDot + 4);
               }
           }
       });

        // Shows the allowed range exactly as the xia and shang strings arrive; the add button
        // parses the same strings for its range check.
        TextView jiagequjian = (TextView) contentView.findViewById(R.id.product_price_qujian);
        String xia = goods.getXia();
        String shang = goods.getShang();

        jiagequjian.setText("价格(" + xia + "-" + shang + ")");
        // A starting quantity of 0 or less becomes 1, so the multiple check on add never divides
        // by zero.
        int startingQuantity = goods.getStarting_quantity() > 0 ? goods.getStarting_quantity() : 1;
        // Steps down by startingQuantity only while the current value is above it. For example,
        // with a step of 5, 10 becomes 5, 5 is refused with a toast, and 7 becomes 2. Unparsable
        // text is reset to "0" and then refused.
        minusBt.setOnClickListener((v) -> {
            int current = 0;
            try {
                current = Integer.parseInt(numberEdit.getText().toString());
            } catch (Exception e) {
                current = 0;
                numberEdit.setText("0");
            }

            if (current <= startingQuantity) {
                ToastUtils.showToast(mContext,"不能再减了");
            } else {
                numberEdit.setText("" + (Integer.parseInt(numberEdit.getText().toString()) - startingQuantity));
            }
        });
        // Steps up by startingQuantity; unparsable text is reset to "0", so the result is one
        // step. For example, with a step of 5, 10 becomes 15.
        plusBt.setOnClickListener((v) -> {
            int current = 0;
            try {
                current = Integer.parseInt(numberEdit.getText().toString());
            } catch (Exception e) {
                current = 0;
                numberEdit.setText("0");
            }
            numberEdit.setText("" + (current + startingQuantity));
        });

        // Dismissing here also fires the dismiss listener, which restores the window alpha.
        contentView.findViewById(R.id.close).setOnClickListener((v) -> {
            popWin.dismiss();
        });
        // Set after the first watcher was attached, so a price such as 8.888 already comes out as
        // "8.88".
        customerPrice.setText("" + price);
        // A second watcher applies the same two-decimal rule to every later edit of the price
        // field.
        customerPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                //如果包含有“.”
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    //不包含小数点，直接退出
                    return;
                }


                if (temp.length() - posDot - 1 > 2) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        //数量
        numberEdit.setText("" + goods.getStarting_quantity());
        // The quantity must not be empty. The selected promotion, if any, supplies the type, id
        // and virtual_num sent with the request, and with no selection all three stay "", "" and
        // 0.
        contentView.findViewById(R.id.add).setOnClickListener((v) -> {
            if (TextUtils.isEmpty(numberEdit.getText().toString())) {
                showToast("数量不能为空");
                return;
            }
            final String[] selectedType = {""};
            String promId = "";
            String s = numberEdit.getText().toString().trim();
            // If several rows were selected, as with pre-selected activities, the last one in list
            // order wins.
            for (ActiveBean activeBean : zhengCeAdapter.getData()) {
                if (activeBean.isSelect()) {
                    selectedType[0] = activeBean.getActiveType();
                    promId = activeBean.getId() + "";
                    virtual_num = activeBean.getVirtual_num();
                }
            }
            // This type is the local read when the popup opened. For type "1", a price outside
            // [xia, shang] is refused, but a parse failure in the try skips the range check and
            // lets the add continue.
            if ("1".equals(type)) {
                try {
                    double inputPrice = Double.valueOf(customerPrice.getText().toString().trim());
                    double xiaDouble = Double.valueOf(goods.getXia());
                    double shangDouble = Double.valueOf(goods.getShang());
                    if (inputPrice < xiaDouble || inputPrice > shangDouble) {
                        showToast("请填写范围内的价格");
                        return;
                    }
                } catch (Exception e) {
                }
            }
            String numP = numberEdit.getText().toString().trim();
            int numInt = Integer.valueOf(numP);

            // The quantity must be an exact multiple of startingQuantity. For example, with 10, a
            // quantity of 25 is refused and 30 passes.
            if (!(numInt % startingQuantity == 0)) {//不能加
                ToastUtils.showToast(mContext,"必须输入起订量(" + startingQuantity + ")的倍数");
                return;
            }

            // For a selected fullgift ("2") row, the quantity must reach that row's virtual_num.
            // For example, a virtual_num of 20 with a quantity of 10 is refused.
            if ("2".equals(selectedType[0])) {//满赠
                if (TextUtils.isEmpty(numP)) {
                    showToast("未达到单品满赠政策数量请调整后提交");
                    return;
                }
                try {
                    if (virtual_num > numInt) {
                        showToast("未达到单品满赠政策数量请调整后提交");
                        return;
                    }
                } catch (Exception e) {
                    showToast("未达到单品满赠政策数量请调整后提交");
                    return;
                }
            }

            // The popup is dismissed right after the request is handed to addToShopCar, without
            // waiting for the server's answer.
            addToShopCar(selectedType[0], promId, numberEdit.getText().toString().trim(), customerPrice.getText().toString());
            popWin.dismiss();

        });

        popWin.showAtLocation(getHome(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The parameter named goodsId carries the promotion id and is sent as "prom_id", while
     * goods_id comes from the loaded goods. The type parameter is sent as "prom_type".
     */
    private void addToShopCar(String type, String goodsId, String number, String customerPrice) {
        // Same two gates as onViewClicked. A missing saved type defaults to "1" here, so a
        // customer must have been chosen before anything is sent.
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getApplicationContext(), "请登录");
            startActivity(new Intent(this, KitLoginActivity.class));
            return;
        }
        if (App.sp.getString("type", "1").equals("1")) {
            String customerid = App.sp.getString("customerid", "");
            if (TextUtils.isEmpty(customerid)) {
                ToastUtils.showToast(getApplicationContext(), "请选择客户");
                return;
            }
        }

        dialog.show();
        Log.v("用户ID", SharedPreferencesUtil.getInstance(ProductDetailActivity.this).getSP("userId"));
        Map map = new HashMap<>();
        map.put("user_id", App.sp.getString("user_id", ""));
        map.put("zhiwu", App.sp.getString("zhuwuid", ""));
        map.put("type", App.sp.getString("type", ""));
        map.put("goods_id", goods.getGoods_id() + "");
        map.put("goods_price", customerPrice);
        map.put("loginid", App.sp.getString("login_id", ""));
        map.put("prom_type", type);
        map.put("prom_id", goodsId);
        map.put("goods_num", number);
        map.put("admin_id", App.sp.getString("admin_id", ""));
        postHttpMessage(Config.ADDSHOPPING, map, AddbugcarBean.class, new RequestCallBack<AddbugcarBean>() {
            @Override
            public void requestSuccess(AddbugcarBean entity) {
                // Every answer, accepted or not, sets the Config.REFRESHSHOOPINGFRAGMENT flag to
                // 1, and the dialog shows the server message with success taken from status 1.
                Config.REFRESHSHOOPINGFRAGMENT = 1;
                showDialogText(1 == entity.getStatus(), entity.getMsg());

               // A rejected add reloads the details so that stock, price and promotions reflect
               // the server's current state.
               if (1!=entity.getStatus()&& !TextUtils.isEmpty(productId)){
                   postDate();
               }

            }

            @Override
            public void requestError(int errorNum, String posid) {

            }
        });
    }

    /**
     * All five views pass the login gate and, for type "1" or no saved type, the chosen-customer
     * gate before any case runs.
     */
    @OnClick({R.id.btnkefu_ll, R.id.btngwc_ll, R.id.btnsc_ll, R.id.gouwu, R.id.product_yhq_ll})
    public void onViewClicked(View view) {

        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getApplicationContext(), "请登录");
            startActivity(new Intent(this, KitLoginActivity.class));
            return;
        }

        if (App.sp.getString("type", "1").equals("1")) {
            String customerid = App.sp.getString("customerid", "");
            if (TextUtils.isEmpty(customerid)) {
                ToastUtils.showToast(getApplicationContext(), "请选择客户");
                return;
            }
        }

        // Each case handles one of the five ids bound in the annotation above.
        switch (view.getId()) {
            case R.id.btnsc_ll:
                dialog.show();
                Map<String, String> stringStringMap = new HashMap<>();
                if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    stringStringMap.put("type", App.sp.getString("type", ""));
                    stringStringMap.put("user_id", App.sp.getString("user_id", ""));
                    stringStringMap.put("admin_id", App.sp.getString("admin_id", ""));
                    stringStringMap.put("goods_id", productId);
                    // The same endpoint both adds and removes the collection. The answer's msg
                    // decides which happened: text containing 取消 counts as a removal.
                    postHttpMessage(Config.GOODSCOLLECTION, stringStringMap, ProductDetailEntity.class, new RequestCallBack<ProductDetailEntity>() {
                        @Override
                        public void requestSuccess(ProductDetailEntity entity) {
                            // A removal sets result 63, posts a sticky "取消收藏" event and records
                            // quxiaoshouchang so that onDestroy applies 63 again.
                            if (entity.getMsg().contains("取消")) {
                                quxiaoshouchang = true;
                                setResult(63);
                                dialog.showSuccessWithStatus("取消成功");
                                EventBus.getDefault().postSticky("取消收藏");
                                btnscIv.setImageResource(R.mipmap.newsc);
                            } else {
                                btnscIv.setImageResource(R.mipmap.shouccctianc);
                                // An add clears the flag and sets RESULT_CANCELED, so a removal
                                // followed by an add in the same visit leaves the result at
                                // RESULT_CANCELED.
                                quxiaoshouchang = false;
                                setResult(RESULT_CANCELED);
                                dialog.showSuccessWithStatus("收藏成功");
                            }
                        }

                        @Override
                        public void requestError(int errorNum, String posid) {
                            dialog.showErrorWithStatus("操作失败");

                        }
                    });
                } else {
                    ToastUtils.showToast(getApplicationContext(), "请登录后在收藏");
                    startActivity(new Intent(this, KitLoginActivity.class));

                }

                break;
            case R.id.btngwc_ll:
                // Posts the sticky string "gwc" on EventBus and closes this screen; any subscriber
                // to that string reacts to it.
                EventBus.getDefault().postSticky("gwc");
                finish();
                break;
            // Opens the Hyphenate helpdesk chat built by IntentBuilder, with request code 23.
            case R.id.btnkefu_ll:
                Intent intent3 = new IntentBuilder(this)
                        // 设置技能组id
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .build();
                startActivityForResult(intent3, 23);
                break;
            case R.id.product_yhq_ll:
                // 领券: the coupon row opens the coupon centre.
                startActivity(new Intent(this, VoucherActivity.class));
                break;
            // The popup opens only after goods has loaded and while isgouwu is false.
            case R.id.gouwu:
                if (goods == null)
                    return;
                if (isgouwu) {
                    return;
                }
                showAddPop();
                break;
        }

    }

    /**
     * True after a collection removal and false after an add; onDestroy applies result 63 again
     * while it is set.
     */
    boolean quxiaoshouchang;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quxiaoshouchang) {
            this.setResult(63);
        }
    }

    @Override
    protected int getTitleRightImg() {
        return R.mipmap.sc;
    }

    /**
     * Set by the detail callback when the product may not be bought by this user; while true, a
     * gouwu tap does nothing.
     */
    private boolean isgouwu;

    /**
     * One holder serves one banner page. createView must run first because onBind writes into the
     * SimpleDraweeView it stores, passing each full URL to setImageURI.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private SimpleDraweeView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_circle, null);
            mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定 
            mImageView.setImageURI(data);
        }
    }

}
