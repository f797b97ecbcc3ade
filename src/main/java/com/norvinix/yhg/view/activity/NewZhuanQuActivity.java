/*
 * Shows brands grouped under index letters, with a side bar for jumping between letters and
 * pull-to-refresh for reloading. postDate fetches the brand data, turns each brand into a
 * DataBean, sorts them, and groups consecutive brands that share an initial into NewZhuanQuBean
 * sections that back the list adapter. Touching a letter scrolls to its section and flashes the
 * letter in a floating overlay window, which a delayed runnable hides again. The overlay is added
 * in createView and removed in onDestroy. Tapping a brand opens the product list for its id.
 */
package com.norvinix.yhg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.DataBean;
import com.norvinix.yhg.net.bean.NewZhuanQuBean;
import com.norvinix.yhg.net.bean.PinPaiBean;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.norvinix.yhg.utils.SideBar;
import com.norvinix.yhg.view.adapter.NewPinPaiAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NewZhuanQuActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, NewPinPaiAdapter.OnPinPaiClickListener {

    @BindView(R.id.pinpaiimg)
    SimpleDraweeView pinpaiimg;
    @BindView(R.id.layout_error_text)
    TextView layoutErrorText;
    @BindView(R.id.layout_error_view)
    LinearLayout layoutErrorView;
    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.allproduct_ll)
    LinearLayout allproductLl;
    @BindView(R.id.sideBar_cityLetter)
    SideBar sideBarCityLetter;
    @BindView(R.id.loadingicon)
    ImageView loadingicon;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newzhuanqu;
    }

    @Override
    public String getTitleText() {
        return "品牌专区";
    }

    /**
     * friends is the flat, sorted brand list, and zuanqulist holds the letter sections built from
     * it, which also serve as the lookup table for side bar jumps.
     */
    private List<DataBean> friends = new ArrayList<>();
    private List<NewZhuanQuBean> zuanqulist = new ArrayList<>();
    /**
     * The side bar's touch index is used directly as a position in this array, so its order must
     * line up with the side bar's letters, with # first.
     */
    private String[] letterList = new String[]{"#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};
    NewPinPaiAdapter adapter;
    private Handler handler;
    private OverlayThread overlayThread;
    TextView overlay;
    WindowManager windowManager;

    @Override
    protected void createView() {
        linearLayoutManager = getLayoutManagerV();
        productListRc.setLayoutManager(linearLayoutManager);
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        // The handler, the hide runnable, the listener and the overlay window are all ready before
        // the first letter touch can arrive.
        handler = new Handler();
        overlayThread = new OverlayThread();
        sideBarCityLetter.setOnTouchingLetterChangedListener(this);
        initOverlay();

        postDate();

        // Paging is off; pulling down reruns the same request, and each callback ends the refresh
        // animation.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                postDate();
            }
        });
    }

    /**
     * @describe 接口返回数据
     */
    private void postDate() {
        Map<String, String> map = getPostMap();
        // The request is keyed PINPAITYPE and uses a cache-first mode, so a cached reply may be
        // delivered before the network one.
        HttpUtils.postHttpMessage("PINPAITYPE", CacheMode.FIRST_CACHE_THEN_REQUEST, Config.PINPAITYPE, map, PinPaiBean.class, new RequestCallBack<PinPaiBean>() {
            @Override
            public void requestSuccess(PinPaiBean bean) {
                // View fields are null once the bindings are cleared, so a reply that arrives
                // after that skips ending the refresh.
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                PinPaiBean.ResultBean result = bean.getResult();
                if (result == null) {
                    return;
                }
                // Clearing both lists first makes each successful reply replace the earlier
                // sections instead of appending to them.
                friends.clear();
                zuanqulist.clear();
                String pbanner = result.getPbanner();
                if (!TextUtils.isEmpty(pbanner)) {
                    pinpaiimg.setVisibility(View.VISIBLE);
                    // The banner path is relative and is prefixed with the host. With no banner,
                    // the image keeps its current visibility.
                    pinpaiimg.setImageURI(Config.HOST + pbanner);
                }
                List<PinPaiBean.ResultBean.ListBean> list = result.getList();
                if (list != null && list.size() > 0) {
                    layoutLogin.setVisibility(View.GONE);
                    productListRc.setVisibility(View.VISIBLE);
                    for (PinPaiBean.ResultBean.ListBean bean1 : list) {
                        friends.add(new DataBean(bean1.getName(), bean1.getId() + "", bean1.getUrl()));
                    }
                    // The grouping below works only because sorting places brands with the same
                    // initial next to each other; otherwise one letter would produce several
                    // sections.
                    Collections.sort(friends);
                    // group the sorted brands by the first letter of their pinyin
                    List<DataBean> friendList = new ArrayList<>();
                    String Zimu = "";
                    for (DataBean datum : friends) {
                        String pinyin = datum.getPinyin();
                        char c = pinyin.charAt(0);
                        String str = c + "";
                        try {
                            // Only a single digit parses, so brands starting with 0 to 9 all fall
                            // under #, which matches the first entry of letterList.
                            Integer.valueOf(str);
                            str = "#";
                        } catch (Exception e) {
                            // not a digit, keep the letter
                        }
                        // Taking the first brand's initial as the current letter stops an empty
                        // section from being emitted before it.
                        if (TextUtils.isEmpty(Zimu)) {
                            Zimu = str;
                        }
                        // A new initial closes the current section. For example, initials 1, A, A,
                        // B give a # section with one brand, an A section with two, and a B
                        // section with one.
                        if (!str.equals(Zimu)) {
                            NewZhuanQuBean zhuanQuBean = new NewZhuanQuBean(friendList, Zimu);
                            zuanqulist.add(zhuanQuBean);
                            friendList = new ArrayList<>();
                            Zimu = str;
                        }
                        friendList.add(datum);
                    }
                    // The last section is never closed inside the loop, so it is added here.
                    // Because the list is non-empty, this section holds at least one brand.
                    NewZhuanQuBean zhuanQuBean = new NewZhuanQuBean(friendList, Zimu);
                    zuanqulist.add(zhuanQuBean);
                    // A fresh adapter is built on each successful reply, with this activity as the
                    // brand click listener.
                    adapter = new NewPinPaiAdapter(R.layout.adapter_friend, zuanqulist);
                    adapter.setListener(NewZhuanQuActivity.this);
                    productListRc.setAdapter(adapter);
                    productListRc.setVisibility(View.VISIBLE);
                } else {
                    layoutLogin.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(int errorCode, String errorMsg) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                // The error view appears only if no sections were ever loaded, so a failed refresh
                // keeps the existing list on screen.
                if (layoutLogin != null && zuanqulist.isEmpty()) {
                    layoutLogin.setVisibility(View.GONE);
                    layoutErrorView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onTouchingLetterChanged(int s) {
        String str = letterList[s];
        // Each section whose letter matches is scrolled to the top. A letter with no brands leaves
        // the list where it is but still shows the overlay.
        for (int i = 0; i < zuanqulist.size(); i++) {
            String zimu = zuanqulist.get(i).getZimu();
            if (str.equals(zimu)) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
        overlay.setText(letterList[s]);
        overlay.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before posting a new one makes the overlay vanish one second
        // after the last touch, not the first.
        handler.removeCallbacks(overlayThread);
        handler.postDelayed(overlayThread, 1000);

    }

    /**
     * Posted through the handler, so it runs on the thread that created the handler and hides the
     * letter overlay.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }

    }

    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.window_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // The overlay is a separate application window that takes neither touches nor focus, so
        // the side bar and list beneath it keep receiving input. It starts invisible.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    public void onClick(String pinpaiid) {
        // The brand id reaches the product list screen as the pinpai_id extra.
        newActivity(new Intent(mContext, ProductClassifyActivity.class).putExtra("pinpai_id", pinpaiid));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // windowManager is set only once initOverlay has run, so the null check skips removal when
        // the overlay was never added.
        if (windowManager != null) {
            windowManager.removeViewImmediate(overlay);
        }
    }

    @OnClick(R.id.pinpaiimg)
    public void onViewClicked() {
    }
}
