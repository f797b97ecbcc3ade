/*
 * Shows a brand area: one request fetches a banner image and a flat brand list, which is sorted,
 * split into runs that share a first pinyin character, and handed to NewPinPaiAdapter as one group
 * per character. A side bar of letters lets the user jump to the group for a touched letter. A
 * floating overlay view added to the window shows that letter and hides itself one second after
 * the last touch. Tapping a brand opens ProductClassifyActivity with the brand id. createView must
 * run before any touch, because it creates the handler, the hide task and the overlay that
 * onTouchingLetterChanged uses.
 */
package com.tc.company.norvinix.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.cache.CacheMode;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity;
import com.tc.company.norvinix.net.bean.DataBean;
import com.tc.company.norvinix.net.bean.NewZhuanQuBean;
import com.tc.company.norvinix.net.bean.PinPaiBean;
import com.tc.company.norvinix.net.net.RequestCallBack;
import com.tc.company.norvinix.utils.Config;
import com.tc.company.norvinix.utils.HttpUtils;
import com.tc.company.norvinix.utils.SideBar;
import com.tc.company.norvinix.view.adapter.NewPinPaiAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @desc: 新品牌/专区界面
 */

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

    /**
     * Created only once the request succeeds, so it is null until then.
     */
    NewPinPaiAdapter adapter;
    /**
     * Flat list of every brand from the response; requestSuccess appends to it, so a second
     * response would add to the brands already held.
     */
    private List<DataBean> friends = new ArrayList<>();
    /**
     * One NewZhuanQuBean per first character, in the order the sorted brands produce them; an
     * entry's index is its row in the RecyclerView, which onTouchingLetterChanged relies on.
     */
    private List<NewZhuanQuBean> zuanqulist = new ArrayList<>();//专区字母
    private LinearLayoutManager linearLayoutManager;
    TextView overlay;
    private OverlayThread overlayThread;
    WindowManager windowManager;
    private Handler handler;
    /**
     * Indexed by the position the SideBar reports; "#" at index 0 stands for brands whose first
     * character is a digit.
     */
    private String[] letterList = {"#", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    protected void createView() {
        // Kept in a field because onTouchingLetterChanged scrolls through it.
        linearLayoutManager = this.getLayoutManagerV();
        productListRc.setLayoutManager(linearLayoutManager);
        productListRc.addItemDecoration(this.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        handler = new Handler();
        overlayThread = new OverlayThread();
        sideBarCityLetter.setOnTouchingLetterChangedListener(this);
        initOverlay();
        // Runs after the listener and overlay setup, so everything the response and later touches
        // use already exists.
        postDate();
    }

    private void postDate() {
        Map<String, String> postMap = getPostMap();
        // With OkGo's IF_NONE_CACHE_REQUEST a cached response is used when one exists, and the
        // network is asked only otherwise.
        HttpUtils.postHttpMessage("PINPAITYPE", CacheMode.IF_NONE_CACHE_REQUEST, Config.PINPAITYPE, postMap, PinPaiBean.class, new RequestCallBack<PinPaiBean>() {
            @Override
            public void requestSuccess(PinPaiBean baseBean) {
                PinPaiBean.ResultBean result = baseBean.getResult();
                if (result == null) {
                    return;
                }
                String pbanner = result.getPbanner();
                // The banner URL is the server host joined with the relative path; an empty path
                // leaves the image unset.
                if (!TextUtils.isEmpty(pbanner)) {
                    pinpaiimg.setImageURI(Config.HOST + pbanner);
                }
                List<PinPaiBean.ResultBean.ListBean> list = result.getList();
                if (list != null && list.size() > 0) {
                    for (PinPaiBean.ResultBean.ListBean listBean : list) {
                        friends.add(new DataBean(listBean.getName(), "" + listBean.getId(), listBean.getUrl()));
                    }
                }
                // Grouping below needs brands that share a first character to sit next to each
                // other, which it takes from DataBean's natural ordering.
                Collections.sort(friends);
                List<DataBean> list1 = new ArrayList<>();
                // Letter of the group being filled; it is set by the first brand.
                String name = "";
                for (DataBean dataBean : friends) {
                    String pinyin = dataBean.getPinyin();
                    String first = "" + pinyin.charAt(0);
                    try {
                        // 数字开头的归入 "#"
                        Integer.valueOf(first).intValue();
                        first = "#";
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(name)) {
                        name = first;
                    }
                    // A new character closes the current group and starts the next. For first
                    // characters A, A, B, the group A with two brands is added here when B
                    // arrives, and B with one brand is added after the loop.
                    if (!first.equals(name)) {
                        NewZhuanQuBean newZhuanQuBean = new NewZhuanQuBean(list1, name);
                        zuanqulist.add(newZhuanQuBean);
                        list1 = new ArrayList<>();
                        name = first;
                    }
                    list1.add(dataBean);
                }
                // Adds the last open group; with no brands it still adds one group with an empty
                // list and an empty letter.
                NewZhuanQuBean newZhuanQuBean = new NewZhuanQuBean(list1, name);
                zuanqulist.add(newZhuanQuBean);
                // The adapter is built on zuanqulist itself, so its rows match the list's indexes.
                adapter = new NewPinPaiAdapter(R.layout.adapter_friend, zuanqulist);
                adapter.setListener(NewZhuanQuActivity.this);
                productListRc.setAdapter(adapter);
                productListRc.setVisibility(View.VISIBLE);
            }

            @Override
            public void requestError(int error, String msg) {

            }
        });
    }

    @Override
    public void onTouchingLetterChanged(int position) {
        String str = letterList[position];
        // Each group letter is compared with the touched letter and a match is scrolled to the
        // top; the loop does not stop at a match, so if a letter repeats, the last match wins.
        for (int i = 0; i < zuanqulist.size(); i++) {
            if (str.equals(zuanqulist.get(i).getZimu())) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
        overlay.setText(letterList[position]);
        overlay.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before posting a new one restarts the one-second delay, so
        // the overlay stays up while the finger moves between letters.
        handler.removeCallbacks(overlayThread);
        handler.postDelayed(overlayThread, 1000);
    }

    /**
     * Run through the main-thread handler; its only job is to hide the overlay.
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
        // Sized to its content and flagged not touchable and not focusable, so touches and key
        // input pass through to the activity beneath; the translucent format allows a see-through
        // background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Stored so onDestroy can remove the same view.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newzhuanqu;
    }

    @Override
    public String getTitleText() {
        return "品牌专区";
    }

    @OnClick(R.id.pinpaiimg)
    public void onViewClicked() {
    }

    @Override
    public void onClick(String id) {
        // No classifyid is passed, so ProductClassifyActivity loads goods by this brand id.
        newActivity(new Intent(mContext, ProductClassifyActivity.class).putExtra("pinpai_id", id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != windowManager) {
            // The overlay was added directly to the WindowManager, not to the layout, so it has to
            // be removed here by hand.
            windowManager.removeViewImmediate(overlay);
        }
    }
}
