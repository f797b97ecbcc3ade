/*
 * Shows a brand picker. Brands are read from the "resultBean" extra, sorted and grouped by the
 * first character of their pinyin into lettered sections. Each section is one row of the outer
 * RecyclerView and holds its own nested list. Tapping a brand returns its id and name with result
 * code 99 and closes the screen. Touching a letter on the SideBar scrolls to the section with that
 * letter. It also shows the letter in a floating overlay window, which a Handler hides one second
 * after the last touch and which onDestroy removes.
 */
package com.norvinix.yhg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.norvinix.yhg.net.bean.DataBean;
import com.norvinix.yhg.net.bean.NewZhuanQuBean;
import com.norvinix.yhg.net.bean.PinPaiTypeBean;
import com.norvinix.yhg.utils.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZhuanQuClassifyActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.product_list_rc)
    RecyclerView productListRc;
    @BindView(R.id.sideBar_cityLetter)
    SideBar sideBarCityLetter;
    TextView overlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qzclassify;
    }

    @Override
    public String getTitleText() {
        return "品牌分类";
    }

    /**
     * onTouchingLetterChanged uses its position as an index here, so SideBar positions must fall
     * within these 27 entries.
     */
    private String[] letterList = {"#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X",
            "Y", "Z"};

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // This is posted through handler with a delay, so the overlay disappears after the
            // user stops moving along the SideBar.
            overlay.setVisibility(View.GONE);
        }
    }

    private LinearLayoutManager linearLayoutManager;
    private BaseQuickAdapter<NewZhuanQuBean, BaseViewHolder> adapter;
    private Handler handler;
    private OverlayThread overlayThread;

    @Override
    protected void createView() {
        linearLayoutManager = getLayoutManagerV();
        productListRc.setLayoutManager(linearLayoutManager);
        productListRc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        adapter = new BaseQuickAdapter<NewZhuanQuBean, BaseViewHolder>(R.layout.item_qzclassify) {
            @Override
            protected void convert(BaseViewHolder helper, NewZhuanQuBean item) {
                helper.setText(R.id.item_zimu, item.getZimu());
                final List<DataBean> list = item.getFriends();

                RecyclerView item_rc = helper.getView(R.id.item_rc);
                item_rc.setLayoutManager(getLayoutManagerV());
                BaseQuickAdapter<DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_qzclassify2, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, DataBean item) {
                        helper.setText(R.id.item_text, item.getName());
                    }
                };
                item_rc.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        DataBean item1 = (DataBean) adapter.getData().get(position);
                        if (item1 != null) {
                            String id = item1.getId();
                            // The launching intent is reused to carry the result; callers tell
                            // this result apart by code 99.
                            Intent intent = getIntent();
                            intent.putExtra("id", id);
                            intent.putExtra("name", item1.getName());
                            setResult(99, intent);
                            finish();
                        }
                    }
                });
            }
        };
        productListRc.setAdapter(adapter);

        resultBean = (PinPaiTypeBean.ResultBean) getIntent().getSerializableExtra("resultBean");
        if (resultBean != null) {
            for (PinPaiTypeBean.ResultBean.ListBean data : resultBean.getList()) {
                // The id is turned into a String by concatenation, and the last argument is passed
                // empty.
                friends.add(new DataBean(data.getName(), data.getId() + "", ""));
            }
            // The grouping loop below only makes one section per letter if DataBean's natural
            // order keeps names with the same first character next to each other.
            Collections.sort(friends);

            List<DataBean> list = new ArrayList<>();
            String zimu = "";
            for (DataBean f : friends) {
                String pinyin = f.getPinyin();
                // getPinyin must return a non-empty string, since charAt(0) throws otherwise.
                String s1 = pinyin.charAt(0) + "";
                try {
                    // This succeeds only when the character is a digit, e.g. "7", which is then
                    // filed under "#". A letter throws NumberFormatException, and its character is
                    // kept as it is.
                    Integer.valueOf(s1);
                    s1 = "#";
                } catch (Exception e) {
                    //不是数字
                }
                // On the first entry zimu is still empty, so it takes the first character without
                // closing a section.
                if (TextUtils.isEmpty(zimu)) {
                    zimu = s1;
                }
                // With first characters A, A, B, reaching B closes section "A" holding two brands
                // and starts a new list for B.
                if (!s1.equals(zimu)) {
                    NewZhuanQuBean bean = new NewZhuanQuBean(list, zimu);
                    zuanqulist.add(bean);
                    list = new ArrayList<>();
                    zimu = s1;
                }
                list.add(f);
            }
            // The open section is added after the loop. With no brands, this adds one section with
            // an empty list and an empty letter.
            NewZhuanQuBean bean = new NewZhuanQuBean(list, zimu);
            zuanqulist.add(bean);
            adapter.setNewData(zuanqulist);
        }

        // The Handler is tied to the looper of the thread running createView, which is the thread
        // that posts the overlay-hiding task.
        handler = new Handler();
        overlayThread = new OverlayThread();
        sideBarCityLetter.setOnTouchingLetterChangedListener(this);
        initOverlay();
    }


    private List<DataBean> friends = new ArrayList<>();
    private PinPaiTypeBean.ResultBean resultBean;
    private List<NewZhuanQuBean> zuanqulist = new ArrayList<>();

    @Override
    public void onTouchingLetterChanged(int position) {
        String s = letterList[position];
        // A letter with no matching section causes no scroll, but its overlay is still shown.
        for (int i = 0; i < zuanqulist.size(); i++) {
            String zimu = zuanqulist.get(i).getZimu();
            if (s.equals(zimu)) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
        overlay.setText(letterList[position]);
        overlay.setVisibility(View.VISIBLE);
        // The pending hide is removed before being posted again, so the overlay stays up until one
        // second after the latest touch.
        handler.removeCallbacks(overlayThread);
        handler.postDelayed(overlayThread, 1000);
    }

    WindowManager windowManager;

    private void initOverlay() {// 初始化浮动显示的view
        LayoutInflater inflate = LayoutInflater.from(this);

        overlay = (TextView) inflate.inflate(R.layout.window_overlay, null);
        overlay.setVisibility(View.INVISIBLE);

        // The overlay is a window that wraps its content and can be neither focused nor touched,
        // so it floats over the list without taking input.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // windowManager is set only once initOverlay has added the overlay, so the overlay is
        // removed only if it was attached.
        if (windowManager != null) {
            windowManager.removeViewImmediate(overlay);//清理service，防止窗口未销毁而异常退出
        }
    }
}
