/*
 * Runs the home screen: initData wires the banner carousel, the headline ticker and the click
 * handlers, starts a pull-to-refresh whose listener calls postHttp, and calls postNewBanner
 * separately. postHttp loads the home index (brand strip and a two-column product grid) and
 * postNewBanner loads headlines and banner pages. Session state lives in the shared App.sp
 * preferences: login token, account type, chosen position (zhuwu keys) and customer (customer
 * keys). onActivityResult writes these back when KeHuActivity (request 99) or XhiWuListActivity
 * (request 101) returns, and sets the "classifyrefresh"/"allproductrefresh" flags. Many entry
 * points first send a user without a token to KitLoginActivity.
 */
package com.norvinix.yhg.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.db.CacheManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvinix.yhg.App;
import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseFragment;
import com.norvinix.yhg.net.AddShopingCat;
import com.norvinix.yhg.net.bean.EventBean;
import com.norvinix.yhg.net.bean.HomeInfoEntity;
import com.norvinix.yhg.net.bean.KeHuEntity;
import com.norvinix.yhg.net.bean.NewBannerBean;
import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.ShenfeEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.GlideUtil;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.PublicStatics;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.view.activity.DialiangActivity;
import com.norvinix.yhg.view.activity.GongGaoListActivity;
import com.norvinix.yhg.view.activity.KeHuActivity;
import com.norvinix.yhg.view.activity.KitLoginActivity;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.MarqueeView;
import com.norvinix.yhg.view.activity.NewZhuanQuActivity;
import com.norvinix.yhg.view.activity.ProductDetailActivity;
import com.norvinix.yhg.view.activity.ProductListActivity;
import com.norvinix.yhg.view.activity.SouSuoActivity;
import com.norvinix.yhg.view.activity.XhiWuListActivity;
import com.norvinix.yhg.view.activity.ZhuanquActivity;
import com.norvinix.yhg.view.adapter.PurpleAdapter;
import com.norvinix.yhg.view.adapter.PurpleAdapter2;
import com.norvinix.yhg.view.adapter.SerachSelectDialog;
import com.norvinix.yhg.view.adapter.XlAdapter;
import com.norvinix.yhg.widget.AddShoppingPopWin;
import com.norvinix.yhg.widget.VerticalTextview;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: 主页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.refresh_home)
    SmartRefreshLayout refresh_home;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.brand_ad)
    ImageView brand_ad;
    @BindView(R.id.bwhc_iv)
    ImageView bwhc_iv;
    @BindView(R.id.tv_more_product)
    TextView tvMoreProduct;
    @BindView(R.id.tv_buard_baokuan)
    TextView tv_buard_baokuan;
    @BindView(R.id.home_biao1)
    LinearLayout homeBiao1;
    @BindView(R.id.home_biao2)
    LinearLayout homeBiao2;
    @BindView(R.id.home_biao3)
    LinearLayout homeBiao3;
    @BindView(R.id.home_biao4)
    LinearLayout homeBiao4;
    @BindView(R.id.home_biao5)
    RelativeLayout homeBiao5;
    @BindView(R.id.home_biao6)
    RelativeLayout homeBiao6;
    @BindView(R.id.home_biao7)
    RelativeLayout homeBiao7;
    @BindView(R.id.home_biao8)
    RelativeLayout homeBiao8;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.rc_purple1)
    MarqueeView rc_purple;
    @BindView(R.id.rc_purple2)
    MarqueeView rc_purple2;
    @BindView(R.id.gonggao_tv)
    VerticalTextview homeGongGaoTv;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;

    /**
     * Created on the first response that has brand items, then reused; later responses only swap
     * its data.
     */
    PurpleAdapter purpleAdapter;
    PurpleAdapter2 purpleAdapter2;
    @BindView(R.id.homemiaoshall)
    RelativeLayout homemiaoshall;

    @BindView(R.id.home_pinpai_title)
    LinearLayout pinpaititle;

    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.home_scrollview)
    NestedScrollView homeScrollview;
    @BindView(R.id.xl_rc)
    RecyclerView xl_rc;
    @BindView(R.id.search_gwc)
    RelativeLayout searchGwc;


    /**
     * Built once with its grid manager and click listeners on the first successful home response;
     * later responses only call setNewData.
     */
    XlAdapter xlAdapter;
    /**
     * Account type read from App.sp in initData; "1" and "2" choose which ids go into requests. It
     * is not re-read afterwards, so a change in preferences shows up only when initData runs
     * again.
     */
    private String type = "";


    SerachSelectDialog searchselectdialog;
    SerachSelectDialog kehuDialog;

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }





    /**
     * Runs only for type "1". It fetches the positions for the stored admin_id. With is_onclick it
     * always opens the position picker; otherwise it opens it only when no position name is saved,
     * or when the saved name is absent from the returned list.
     */
    private void selectGuanli(final boolean is_onclick) {
        if (!"1".equals(type)) {
            return;
        }
        isselect = false;
        Map<String, String> hm = new HashMap<>();
        hm.put("admin_id", App.sp.getString("admin_id", ""));
        postHttpMessage(Config.ZHIWU, hm, ShenfeEntity.class, new RequestCallBack<ShenfeEntity>() {
            @Override
            public void requestSuccess(ShenfeEntity base) {
                isselect = true;
                // A status other than 1 skips all selection and only dismisses the dialog.
                if (base.getStatus() == 1) {
                    if (is_onclick) {
                        List<ShenfeEntity.ResultBean> list = base.getResult();
                        selectShenFen(list);
                    } else {
                        String zhwuname = App.sp.getString("zhuwuname", "");
                        if (TextUtils.isEmpty(zhwuname)) {
                            List<ShenfeEntity.ResultBean> list = base.getResult();
                            selectShenFen(list);

                            return;
                        }
                        // Marks a match if any returned name equals the saved one. Example: saved
                        // "A", returned names "B" and "C" leave isno false, so the saved name is
                        // cleared and the picker opens.
                        boolean isno = false;
                        for (ShenfeEntity.ResultBean bean : base.getResult()) {
                            if (zhwuname.equals(bean.getName())) {
                                isno = true;
                            }
                        }
                        if (!isno) {
                            App.sp.edit().putString("zhuwuname", "").apply();
                            List<ShenfeEntity.ResultBean> list = base.getResult();
                            selectShenFen(list);

                        }
                    }

                }
                // Only the success path dismisses the dialog; requestError does nothing, so the
                // dialog stays up on a network failure.
                dialog.dismiss();
            }

            @Override
            public void requestError(int error, String msg) {
            }
        });
    }


    /**
     * Needs a login token. With no saved customer name it opens the customer picker without a
     * request; otherwise it searches page 1 for the saved name to check that the customer still
     * exists.
     */
    private void selectCustomers(final boolean is_onclick) {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            return;
        }
        String customername = App.sp.getString("customername", "");
        if (TextUtils.isEmpty(customername)) {
            selectKeHu(null);
        } else {
            isselect = false;
            String url = "";
            Map<String, String> hm = new HashMap<>();
            // Type "1" searches by admin id and position id; type "2" searches by login id,
            // against a different endpoint.
            if ("1".equals(type)) {
                hm.put("adminid", App.sp.getString("admin_id", ""));
                hm.put("shenfenid", App.sp.getString("zhuwuid", ""));
                hm.put("type", type);
                url = Config.SELECTCUSTOMERS;

            } else if ("2".equals(type)) {
                hm.put("loginid", App.sp.getString("login_id", ""));
                url = Config.SELECTCUSTOMERSS;
            }
            hm.put("keyword", customername);
            hm.put("page", "1");
            postHttpMessage(url, hm, KeHuEntity.class, new RequestCallBack<KeHuEntity>() {
                @Override
                public void requestSuccess(KeHuEntity base) {
                    isselect = true;
                    if (base.getStatus() == 1) {
                        List<KeHuEntity.ResultBean> list = base.getResult();
                        // A non-empty result keeps the current selection. An empty one clears the
                        // stored customer keys, raises the refresh flags for other screens and
                        // opens the picker.
                        if (list != null && list.size() > 0) {
                        } else {
                            App.sp.edit().putString("customerid", "").apply();
                            App.sp.edit().putString("user_id", "").apply();
                            App.sp.edit().putString("customername", "").apply();
                            App.sp.edit().putString("classifyrefresh", "1").apply();//分类刷新
                            App.sp.edit().putString("allproductrefresh", "1").apply();
                            List<KeHuEntity.ResultBean> list2 = base.getResult();
                            selectKeHu(list2);

                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void requestError(int error, String msg) {
                }
            });
        }
    }

    /**
     * Built on the first call to showAddpop and reused; each call only rebinds the product and
     * callback through setDate.
     */
    protected AddShoppingPopWin popWin;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text under the "result" extra is shown as a toast; nothing is stored.
        if (requestCode == 0 && resultCode == 100) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            ToastUtils.showToast(getActivity(), scanResult);
        }
        // The chosen position's name, city and id are saved. The saved customer is then cleared,
        // so a customer has to be picked again under the new position.
        if (requestCode == 101 && resultCode == 102) {
            ShenfeEntity.ResultBean zhiwubean = (ShenfeEntity.ResultBean) data.getSerializableExtra("zhiwubean");
            if (zhiwubean != null) {
                String name = zhiwubean.getName();
                int shenfenid = zhiwubean.getId();
                String adress = zhiwubean.getCity();
                App.sp.edit().putString("zhuwuname", name).apply();
                App.sp.edit().putString("zhuwuadress", adress).apply();
                App.sp.edit().putString("zhuwuid", "" + shenfenid).apply();
                App.sp.edit().putString("user_id", "").apply();
                App.sp.edit().putString("customeradress", "").apply();
                App.sp.edit().putString("customername", "").apply();
                App.sp.edit().putString("customerid", "").apply();
                App.sp.edit().putString("classifyrefresh", "1").apply();
                App.sp.edit().putString("allproductrefresh", "1").apply();
            }
        }

        // The chosen customer's name, id, address and the is_gq values are saved. user_id is set
        // to the same id as customerid, which later requests send as user_id.
        if (requestCode == 99 && resultCode == 100) {
            KeHuEntity.ResultBean kehu99 = (KeHuEntity.ResultBean) data.getSerializableExtra("kehubean");
            if (kehu99 != null) {
                String name = kehu99.getNickname();
                int kehuid = kehu99.getUser_id();
                String adress = kehu99.getAddress();
                // Prefixing with "" turns a null field into the text "null" in preferences rather
                // than storing null.
                App.sp.edit().putString("customeradress", "" + adress).apply();
                App.sp.edit().putString("customerid", "" + kehuid).apply();
                App.sp.edit().putString("user_id", "" + kehuid).apply();
                App.sp.edit().putString("customername", "" + name).apply();
                String isgq = kehu99.getIs_gq();
                String isgqcontent = kehu99.getContent();

                boolean isvisit = "1".equals(isgq);
                App.sp.edit().putString("isgq", "" + isgq).apply();
                App.sp.edit().putString("isgqcontent", "" + isgqcontent).apply();
                App.sp.edit().putString("classifyrefresh", "1").apply();
                App.sp.edit().putString("allproductrefresh", "1").apply();
                // Reloads the home data right away, so prices and the product grid reflect the
                // newly chosen customer.
                postHttp();
            }
        }


    }

    /**
     * Opens the customer picker under request code 99, which onActivityResult matches; the choice
     * is handled there.
     */
    public void selectKeHu(List<KeHuEntity.ResultBean> list) {
        startActivityForResult(new Intent(context, KeHuActivity.class), 99);
    }

    /**
     * Opens the position picker under request code 101; onActivityResult stores the returned
     * position when the result code is 102.
     */
    public void selectShenFen(List<ShenfeEntity.ResultBean> list) {
        startActivityForResult(new Intent(context, XhiWuListActivity.class), 101);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery to onEvent once the view is gone, since those handlers touch
        // bound views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cleared to false before the position and customer requests and at start-up, and set back to
     * true on successful responses and on pull-to-refresh.
     */
    private boolean isselect = true;

    @Override
    public void initData() {
        super.initData();
        isselect = false;
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Keeps the soft keyboard from resizing or panning the host window while this screen is
        // shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The stored account type is read once here; every request and branch below uses this
        // copy.
        type = App.sp.getString("type", "");
        boolean islogin = !TextUtils.isEmpty(App.sp.getString("token", ""));
        banner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);  //设置指示器的对齐方式
        banner.setDelayedTime(3000);
        banner.setIndicatorVisible(true);   //设置是否显示指示器
        banner.setIndicatorRes(R.drawable.banner_up, R.drawable.banner_p);   //设置指示器的通用样式(shapeId一般是shape标签的指定id)
        homeGongGaoTv.setText(16, 5, Color.WHITE);
        homeGongGaoTv.setTextStillTime(3000);
        homeGongGaoTv.setAnimTime(300);

        homeGongGaoTv.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                newActivity(new Intent(context, GongGaoListActivity.class));

            }
        });

        // Search needs a login. A type "1" user must also have a customer chosen before the search
        // screen opens.
        search.setOnClickListener(view -> {
            if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                showToast("请登录");
                newActivity(KitLoginActivity.class);
                return;
            }
            if (App.sp.getString("type", "").equals("1")) {
                dialog.dismiss();
                if (TextUtils.isEmpty(App.sp.getString("customerid", ""))) {
                    // Posted sticky so subscribers that register later still receive it. This
                    // fragment's own onEvent returns early for this key when type is "1".
                    EventBus.getDefault().postSticky(new EventBean("selectCustomers", "", 0));
                    return;
                }
            }
            newActivity(SouSuoActivity.class);
        });

        refresh_home.setVisibility(View.VISIBLE);
        refresh_home.setEnableLoadmore(false);
        // Every pull-down reloads the home data through postHttp.
        refresh_home.setOnRefreshListener(refreshLayout -> {
            postHttp();
            isselect = true;

        });
        tvMoreProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), KitLoginActivity.class));
                }
            }
        });

        tv_buard_baokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean islogin = !TextUtils.isEmpty(App.sp.getString("token", ""));
                if (islogin) {
                    boolean iscustomer = App.sp.getString("type", "").equals("1");
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    startActivity(intent);

                } else {
                    startActivity(new Intent(getActivity(), KitLoginActivity.class));
                }
            }
        });


        bwhc_iv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(App.sp.getString("token", ""))) {
                startActivity(new Intent(getActivity(), ProductListActivity.class));
            } else {
                startActivity(new Intent(getActivity(), KitLoginActivity.class));
            }
        });


        searchGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
                    newActivity(KitLoginActivity.class);
                    return;
                }
                // Posts the plain string "gwc" rather than an EventBean, so this fragment's
                // onEvent(EventBean) does not receive it.
                EventBus.getDefault().postSticky("gwc");

            }
        });

        // autoRefresh is skipped when a refresh is already running, which avoids starting a second
        // spinner.
        initUser();
        if(!refresh_home.isRefreshing()){
            refresh_home.autoRefresh();
        }
        postNewBanner();
    }

    /**
     * Loads headlines and banner pages with the same id keys as the logged-in home request. Stored
     * values are sent as they are, so empty strings go out when nothing is saved.
     */
    private void postNewBanner() {
        Map<String, String> params = new HashMap<>();
        String user_id = App.sp.getString("user_id", "");
        params.put("type", type);
        params.put("admin_id", App.sp.getString("admin_id", ""));
        params.put("loginid", App.sp.getString("login_id", ""));
        params.put("user_id", user_id);
        params.put("zhiwu", App.sp.getString("zhuwuid", ""));
        postHttpMessage(Config.NEWBANNER, params, NewBannerBean.class, new RequestCallBack<NewBannerBean>() {
            @Override
            public void requestSuccess(NewBannerBean base) {
                Log.e("新banner接口", base.toString() );
                // A null result leaves the ticker and the banner as they were.
                NewBannerBean.ResultBean result = base.getResult();
                if (result!=null){
                    List<NewBannerBean.ResultBean.ArticleBean> article = result.getArticle();
                   // Headline titles feed the vertical ticker, and the full article list is handed
                   // to App.setArticle for use elsewhere.
                   if (article!=null&&article.size()>0){
                       //头条数据集合
                       ArrayList<String> titles = new ArrayList<>();
                       for (NewBannerBean.ResultBean.ArticleBean articleBean : article) {
                           titles.add(articleBean.getTitle());
                       }
                       homeGongGaoTv.setTextList(titles);
                       //开始滚动
                       homeGongGaoTv.startAutoScroll();
                       App.setArticle(article);
                   }
                    List<NewBannerBean.ResultBean.BannerBean> banners = result.getBanner();
                    if (banners!=null&&banners.size()>0){
                        banner.setVisibility(View.VISIBLE);
                        // Both lists are cleared before refilling, so repeated loads replace the
                        // pages instead of appending to them.
                        images.clear();
                        // This is the titles field declared lower in the class, not the local list
                        // built for the headlines above.
                        titles.clear();
                        for (NewBannerBean.ResultBean.BannerBean bannerBean : banners) {
                            // Each page URL is Config.HOST followed by the relative picurl.
                            // BannerViewHolder.onBind passes this full string to the image view.
                            images.add(Config.HOST + bannerBean.getPicurl());
                            titles.add(bannerBean.getName());
                        }
                        //设置banner数据源
                        banner.setPages(images, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                BannerViewHolder holder = new BannerViewHolder();

                                return holder;
                            }
                        });
                        //点击回调
                        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                            @Override
                            public void onPageClick(View view, int position) {
                                 // isToken already shows the login prompt and opens the login
                                 // screen, so a true result only needs to stop here.
                                 boolean iscurrentFalse = isToken();
                                if (iscurrentFalse) return;
                                String goodsIds = banners.get(position).getGoods_ids();
                                // A banner without goods_ids does nothing on tap.
                                if (TextUtils.isEmpty(goodsIds)){
                                  return;
                                }else {
                                    // This local type shadows the account-type field. Value 1
                                    // opens the product detail only when cat_id is also 1, and
                                    // shows the range popup otherwise; any other type only shows a
                                    // toast.
                                    int type = banners.get(position).getType();
                                    if (type == 1) {//跳转到商品详情
                                        int banerType = banners.get(position).getCat_id();
                                        if (banerType == 1) {
                                            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", goodsIds));
                                        } else {
                                            showTcPop("该药品不在您的售卖范围");
                                        }
                                    }else {//跳转到分类列表
                                        ToastUtils.showToast(getContext(), "去分类列表");
                                    }
                                }
                            }
                        });
                        // Starts auto-paging at the 3000 ms delay set in initData.
                        banner.start();
                    }else {
                        // An empty or missing banner list hides the carousel entirely.
                        banner.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are only logged; the ticker and the banner keep what they showed before.
            @Override
            public void requestError(int error, String msg) {
                Log.e("新接口",msg);
            }
        });
    }

    /**
     * Builds the home request from the session and fills the brand strip and the product grid. It
     * is called from the refresh listener, after a customer is chosen, on the "kehu" event, and
     * when adding to the cart fails.
     */
    private void postHttp() {
        // Shows the spinner when the call does not come from a pull. When called from the refresh
        // listener the layout is already refreshing, so this step is skipped.
        if(!refresh_home.isRefreshing()){
            refresh_home.autoRefresh();
        }
        Map<String, String> hm = new HashMap<>();
        boolean islogin=(!TextUtils.isEmpty(App.sp.getString("token", "")));
        if (islogin) {
            String user_id = App.sp.getString("user_id", "");
            // A logged-in user with no customer chosen is sent with a fixed fallback user_id.
            if (TextUtils.isEmpty(user_id)) {
                user_id = "27241";
            }
            hm.put("type", type);
            hm.put("admin_id", App.sp.getString("admin_id", ""));
            hm.put("loginid", App.sp.getString("login_id", ""));
            hm.put("user_id", user_id);
            hm.put("zhiwu", App.sp.getString("zhuwuid", ""));

        } else {
            //未登录时使用默认帐号
            hm.put("user_id", "46915");
            // Logged-out requests use fixed ids and type "2" no matter what type is stored.
            hm.put("loginid", "4407");
            hm.put("type", "2");
            hm.put("zhiwu", App.sp.getString("zhuwuid", ""));
            hm.put("admin_id", App.sp.getString("admin_id", ""));
        }
        final boolean finalIslogin = islogin ;
        // The cache key includes every parameter, so each session combination gets its own cached
        // copy. With FIRST_CACHE_THEN_REQUEST the callback can run once for the cached copy and
        // again for the network reply.
        HttpUtils.postHttpMessage("HOMEHTTP" + hm.toString(), CacheMode.FIRST_CACHE_THEN_REQUEST, Config.YHGINDEX,
                hm, HomeInfoEntity.class, new RequestCallBack<HomeInfoEntity>() {
                    @Override
                    public void requestSuccess(HomeInfoEntity base) {
                        // Stops the spinner first, so it also ends when the code below throws and
                        // lands in the catch.
                        refresh_home.finishRefresh();

                        L_e("homefragment", base.toString());
                        isselect = true;
                        layoutLogin.setVisibility(View.GONE);
                        homeScrollview.setVisibility(View.VISIBLE);
                        try {
                            // start_amount is saved as "order_price" for other screens. A null
                            // result skips this step, but throws further down and ends in the
                            // catch.
                            if (base.getResult() != null) {
                                String order_price = base.getResult().getStart_amount();
                                App.sp.edit().putString("order_price",order_price).apply();
                            }
                            // A logged-in session whose response reports is_lz "0" is wiped, and
                            // the app restarts at MainActivity with login=1.
                            if (finalIslogin && "0".equals(base.getResult().getIs_lz())) {
                                SharedPreferences.Editor editor = App.sp.edit();
                                editor.clear();
                                // commit writes synchronously, so the preferences are already
                                // empty when the new task starts.
                                editor.commit();
                                CacheManager.getInstance().getAll();
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("login", "1");
                                // NEW_TASK together with CLEAR_TASK drops every existing activity,
                                // so back navigation cannot return into the old session.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                return;
                            }




                            base.getResult().getArticle();
                            base.getResult().getBanner();

                            // A missing brand hides the whole strip. A brand with an empty list
                            // hides only the horizontal row and keeps the banner image and title.
                            HomeInfoEntity.ResultBean.BrandBean brandBean = base.getResult().getBrand();
                            if (brandBean != null) {
                                pinpaititle.setVisibility(View.VISIBLE);
                                GlideUtil.with(context, base.getResult().getBrand().getPicurl(), brand_ad);
                                if (brandBean.getList() != null && brandBean.getList().size() > 0) {
                                    rc_purple.setVisibility(View.VISIBLE);

                                    List<HomeInfoEntity.ResultBean.BrandBean.ListBean> listBeans = brandBean.getList();
                                    int size = listBeans.size();
                                    // Removes null items walking backwards so that removals do not
                                    // shift indices still to be visited. Example: [a, null, b]
                                    // checks b, then removes index 1, then keeps a, leaving [a,
                                    // b].
                                    for (int i = size - 1; i >= 0; i--) {
                                        if (listBeans.get(i) == null) {
                                            listBeans.remove(i);
                                        }
                                    }
                                    // The manager, adapter and listener are set once; the click
                                    // handler reads getData at tap time, so it always uses the
                                    // latest list.
                                    if (purpleAdapter == null) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                        rc_purple.setLayoutManager(linearLayoutManager);

                                        purpleAdapter = new PurpleAdapter(R.layout.item_purple2);
                                        rc_purple.setAdapter(purpleAdapter);

                                        purpleAdapter.setOnItemClickListener((adapter, view, position) -> {
                                            boolean iscurrentFalse = isToken();
                                            if (iscurrentFalse) return;
                                            startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", purpleAdapter.getData().get(position).getGoods_id() + ""));

                                        });


                                    }
                                    // Replaces the row's items with the cleaned list from this
                                    // response.
                                    purpleAdapter.setNewData(listBeans);
                                } else {
                                    rc_purple.setVisibility(View.GONE);
                                }


                            } else {
                                // A null brand hides the banner image together with the title and
                                // the row.
                                rc_purple.setVisibility(View.GONE);
                                brand_ad.setVisibility(View.GONE);
                                pinpaititle.setVisibility(View.GONE);
                            }


                            if (xlAdapter == null) {
                                // Two columns, with scrolling disabled both ways, so the outer
                                // NestedScrollView scrolls the page and the grid lays out all of
                                // its rows.
                                xl_rc.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                });
                                xlAdapter = new XlAdapter(R.layout.item_xl_home);
                                xl_rc.setAdapter(xlAdapter);
                                // Tapping a grid card opens its product detail by goods_id, after
                                // the login check.
                                xlAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    boolean iscurrentFalse = isToken();
                                    if (iscurrentFalse) return;
                                    startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", xlAdapter.getData().get(position).getGoods_id() + ""));

                                });


                                xlAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                    boolean iscurrentFalse = isToken();
                                    if (iscurrentFalse) return;
                                    // Only the cart button reacts, and only when
                                    // PublicStatics.isNotFastClick(2000) allows it; other child
                                    // views do nothing.
                                    if (view.getId() == R.id.gowuche && PublicStatics.isNotFastClick(2000)) {
                                        ProductDateBean bean = xlAdapter.getData().get(position);
                                        showAddpop(bean);
                                        return;
                                    }


                                });
                            }

                            // The "top" list from the response replaces the grid contents.
                            xlAdapter.setNewData(base.getResult().getTop());


                        } catch (Exception e) {
                            // Any exception in the block above ends here: the spinner stops and
                            // the message is logged, and views that were already updated keep
                            // their new state.
                            if(refresh_home!=null){
                                refresh_home.finishRefresh();
                            }
                            L_e("homefragment", e.toString());

                        }
                    }

                    @Override
                    public void requestError(int error, String msg) {
                        // A failed request only stops the spinner; views keep their previous
                        // content.
                        if(refresh_home!=null){
                            refresh_home.finishRefresh();
                        }
                    }
                });
    }
    //未登录时提示并跳转登录页，返回true
    private boolean isToken() {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            ToastUtils.showToast(getContext(), "请登录");
             startActivity(new Intent(context, KitLoginActivity.class));
            return true;
        }
        return false;
    }

    //初始化店家消息
    private void initUser() {

        String token = App.sp.getString("token", "");

        // Without a token nothing is read; otherwise the stored fields for type "2" or type "1"
        // are loaded.
        if (TextUtils.isEmpty(token)) {

            return;
        }
        if (type.equals("2")) {
            String representative = App.sp.getString("representative", "");
            String isgq = App.sp.getString("isgq", "");
            String isgqcontent = App.sp.getString("isgqcontent", "");

            boolean isvisit = "1".equals(isgq);

        } else if (type.equals("1")) {
            String zhuwuname = App.sp.getString("zhuwuname", "");
            String isgq = App.sp.getString("isgq", "");
            String isgqcontent = App.sp.getString("isgqcontent", "");

            boolean isvisit = "1".equals(isgq);

        }

    }

    /**
     * Shows the add-to-cart popup for one product. The popup reports progress through the
     * AddShopingCat callback passed here.
     */
    private void showAddpop(ProductDateBean bean) {
        // The popup is configured once: it is focusable, and a background drawable is set so that
        // back and outside taps can close it.
        if (popWin == null) {
            popWin = new AddShoppingPopWin(getActivity());
            // 防止虚拟软键盘被弹出菜单遮住
            popWin.setFocusable(true);
            // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
            popWin.setBackgroundDrawable(new BitmapDrawable());
            // Lets the popup resize when the soft keyboard appears, unlike the host window, which
            // initData sets to adjust nothing.
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        // The callback is replaced on every call, so results always refer to the product most
        // recently shown.
        popWin.setDate(bean, new AddShopingCat() {
            @Override
            public void onstart() {
                dialog.show();
            }

            @Override
            public void success(int status, String msg) {

                showDialogText(1 == status, msg);
                // showDialogText receives true only for status 1. Any other status also reloads
                // the home data through postHttp.
                if (1 != status) {
                    postHttp();
                }

            }

            @Override
            public void error(String msg) {
                // A network error closes the loading dialog at once, without a result message.
                dialog.dismissImmediately();
            }
        });
        // Anchored to homeLl at the bottom centre of the screen.
        popWin.showAtLocation(homeLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }



    /**
     * EventBus (greenrobot 2.x) delivers events to methods named onEvent. Each key is checked
     * separately, so one event could match more than one branch.
     */
    public void onEvent(EventBean eventBean) {
        if ("homevp".equals(eventBean.getKey()) && eventBean.getIndex() == 0) {
            initUser();

            // Removing the sticky copy stops it from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(eventBean);

        }
        // A "kehu" event reloads the home data, then its sticky copy is removed.
        if ("kehu".equals(eventBean.getKey())) {
            postHttp();
            EventBus.getDefault().removeStickyEvent(eventBean);


        }

        // Type "1" users are ignored here. For others, the customer picker opens under request
        // code 99, and onActivityResult saves the choice.
        if ("selectCustomers".equals(eventBean.getKey())) {
            if ("1".equals(type)) {
                return;
            }
            startActivityForResult(new Intent(context, KeHuActivity.class), 99);
        }
    }

    /**
     * Eight shortcut tiles, all behind the login check. Tiles 1 and 4 open ZhuanquActivity with
     * producttype 2 and 1. Tile 3 opens DialiangActivity with no extra, and tiles 5 to 8 open it
     * with producttype 1 to 4.
     */
    @OnClick({R.id.home_biao1, R.id.home_biao2, R.id.home_biao3, R.id.home_biao4, R.id.home_biao5, R.id.home_biao6, R.id.home_biao7, R.id.home_biao8})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(App.sp.getString("token", ""))) {
            newActivity(KitLoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.home_biao1:
                newActivity(new Intent(context, ZhuanquActivity.class).putExtra("producttype", 2));
                break;
            case R.id.home_biao2:
                newActivity(NewZhuanQuActivity.class);
                break;
            case R.id.home_biao3:
                newActivity(DialiangActivity.class);
                break;
            case R.id.home_biao4:

                newActivity(new Intent(context, ZhuanquActivity.class).putExtra("producttype", 1));
                break;
            case R.id.home_biao5:

                newActivity(new Intent(context, DialiangActivity.class).putExtra("producttype", 1));
                break;
            case R.id.home_biao6:

                newActivity(new Intent(context, DialiangActivity.class).putExtra("producttype", 2));
                break;
            case R.id.home_biao7:

                newActivity(new Intent(context, DialiangActivity.class).putExtra("producttype", 3));
                break;
            case R.id.home_biao8:

                newActivity(new Intent(context, DialiangActivity.class).putExtra("producttype", 4));
                break;
        }
    }

    /**
     * Page holder for the carousel; createView must run before onBind, because onBind uses the
     * image view found there.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private SimpleDraweeView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = View.inflate(context, R.layout.banner_item_circle, null);
            mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * data is the full URL built in postNewBanner, loaded by the Fresco view.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            mImageView.setImageURI(data);
        }
    }

    /**
     * Filled by postNewBanner from the banner list; images is the page source handed to setPages,
     * and titles holds the matching names.
     */
    ArrayList<String> images = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();


    /**
     * Held so that showTcPop can tell whether the popup is already on screen.
     */
    Dialog tcdialog;

    /**
     * Shows a full-screen message with one button that only closes it.
     */
    private void showTcPop(String message) {

        // While a popup is showing, further calls are ignored, so repeated banner taps do not
        // stack dialogs.
        if (tcdialog != null && tcdialog.isShowing()) return;

        View view = View.inflate(getActivity(), R.layout.dialog_tanchuang, null);
        tcdialog = new Dialog(getActivity(), R.style.dialog);
        // The dialog is shown first, and its content is then sized to the full display width and
        // height.
        tcdialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();     //手机屏幕的宽
        int height = display.getHeight();    //手机屏幕的高
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        tcdialog.setContentView(view, layoutParams);
        TextView tanchuang_content = (TextView) view.findViewById(R.id.tanchuang_content);
        TextView tanchuang_ok = (TextView) view.findViewById(R.id.tanchuang_ok);
        tanchuang_ok.setText("返回首页");

        tanchuang_content.setText("" + message);
        view.findViewById(R.id.tanchuang_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing the popup is the button's only action; no navigation happens.
                tcdialog.dismiss();

            }
        });

    }


}
