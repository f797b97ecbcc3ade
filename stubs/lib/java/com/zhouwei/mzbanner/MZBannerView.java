// Stand-in for MZBannerView (com.github.pinguo-zhouwei:MZBannerView, not served): a ViewPager banner.
// setPages makes one page per data item through the holder creator (createView, then onBind); start()
// turns the pages every delayedTime ms (wrapping to the first), pausing while detached; a tap on a
// page calls the BannerPageClickListener with its position; a row of indicator dots (the indicator
// drawables, aligned as asked) marks the current page. No "Meizu" side-peek effect.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends RelativeLayout {
    public enum IndicatorAlign { LEFT, CENTER, RIGHT }

    /** Told of a tap on a banner page. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<>();
    private MZHolderCreator<?> holderCreator;
    private BannerPageClickListener pageClickListener;
    private IndicatorAlign indicatorAlign = IndicatorAlign.CENTER;
    private int delayedTime = 3000;
    private boolean indicatorVisible = true;
    private int indicatorUnselectedRes;
    private int indicatorSelectedRes;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            int count = data.size();
            if (count > 1) {
                // With 3 pages, turning from page 2 goes to (2 + 1) % 3 = 0, scrolling smoothly
                // back across page 1. The library instead fakes an endless pager, so it always
                // moves forward and can be swiped past either end, which this exact-count adapter
                // can't do.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, indicatorParams());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        this.indicatorAlign = align;
        indicator.setLayoutParams(indicatorParams());
    }

    /** Time each page stays before the next one, in ms. */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        this.indicatorVisible = visible;
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Drawables for the other pages' dots and the current page's dot. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        this.indicatorUnselectedRes = unSelectRes;
        this.indicatorSelectedRes = selectRes;
        updateIndicator(pager.getCurrentItem());
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    /** The pages: one per item of datas, made by creator's holders. Shows the first page. */
    public <T> void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        holderCreator = creator;
        pager.setAdapter(new BannerAdapter());
        pager.setCurrentItem(0, false);
        buildIndicator();
    }

    /** Starts turning the pages. */
    public void start() {
        // Touching a page does not pause the turning here; the library pauses while a finger is
        // down and resumes when it lifts.
        playing = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, delayedTime);
    }

    /** Stops turning the pages. */
    public void pause() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private LayoutParams indicatorParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        if (indicatorAlign == IndicatorAlign.LEFT) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else if (indicatorAlign == IndicatorAlign.RIGHT) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        return lp;
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                lp.gravity = Gravity.CENTER_VERTICAL;
                indicator.addView(dot, lp);
            }
        }
        indicator.setVisibility(indicatorVisible ? VISIBLE : GONE);
        updateIndicator(pager.getCurrentItem());
    }

    private void updateIndicator(int current) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == current ? indicatorSelectedRes : indicatorUnselectedRes;
            ImageView dot = (ImageView) indicator.getChildAt(i);
            if (res != 0) {
                dot.setImageResource(res);
            }
            dot.setSelected(i == current);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is exactly the number of items, with no extra copies for looping, so a
            // swipe stops at the first and last page.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<Object> holder = (MZViewHolder<Object>) holderCreator.createViewHolder();
            View page = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
