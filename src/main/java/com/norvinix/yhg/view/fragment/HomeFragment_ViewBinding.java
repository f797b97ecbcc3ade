/*
 * Binds the home screen's views to a HomeFragment and later releases them. The constructor looks
 * up each view by resource ID under a source view, casts it to the type its field expects, and
 * stores it on the fragment. Eight of those views also get click listeners that forward to the
 * fragment's onViewClicked. The binding keeps the fragment and those eight views so that unbind
 * can detach the listeners and null every field. Binding must finish before the fragment reads any
 * bound field, and unbind may succeed only once.
 */
package com.norvinix.yhg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvinix.yhg.R;
import com.norvinix.yhg.view.activity.MarqueeView;
import com.norvinix.yhg.widget.VerticalTextview;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Callers keep this object only so they can call unbind when the fragment's views are destroyed.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private HomeFragment target;

    /**
     * Kept so unbind removes the listener from the exact view it was set on; each biaoNClickView
     * pairs with the target field homeBiaoN.
     */
    private View biao1ClickView;
    private View biao2ClickView;
    private View biao3ClickView;
    private View biao4ClickView;
    private View biao5ClickView;
    private View biao6ClickView;
    private View biao7ClickView;
    private View biao8ClickView;

    /**
     * Must run on the UI thread because it touches views and sets listeners. Every ID below must
     * exist somewhere under source.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
        // given class. A layout change that drops or retypes one of these views therefore fails at
        // bind time rather than later as a null field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.tv_buard_baokuan = Utils.findRequiredViewAsType(source, R.id.tv_buard_baokuan, "field 'tv_buard_baokuan'", TextView.class);
        target.bwhc_iv = Utils.findRequiredViewAsType(source, R.id.bwhc_iv, "field 'bwhc_iv'", ImageView.class);
        // The field name and the resource ID differ here (rc_purple versus rc_purple1). Rename the
        // field, the ID and the layout together, or the lookup fails.
        target.rc_purple = Utils.findRequiredViewAsType(source, R.id.rc_purple1, "field 'rc_purple'", MarqueeView.class);
        target.rc_purple2 = Utils.findRequiredViewAsType(source, R.id.rc_purple2, "field 'rc_purple2'", MarqueeView.class);
        target.xl_rc = Utils.findRequiredViewAsType(source, R.id.xl_rc, "field 'xl_rc'", RecyclerView.class);

        target.pinpaititle = Utils.findRequiredViewAsType(source, R.id.home_pinpai_title, "field 'pinpaititle'", LinearLayout.class);
        target.brand_ad = Utils.findRequiredViewAsType(source, R.id.brand_ad, "field 'brand_ad'", ImageView.class);
        target.refresh_home = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refresh_home'", SmartRefreshLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
        target.searchGwc = Utils.findRequiredViewAsType(source, R.id.search_gwc, "field 'searchGwc'", RelativeLayout.class);
        target.homemiaoshall = Utils.findRequiredViewAsType(source, R.id.homemiaoshall, "field 'homemiaoshall'", RelativeLayout.class);
        target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
        target.tvMoreProduct = Utils.findRequiredViewAsType(source, R.id.tv_more_product, "field 'tvMoreProduct'", TextView.class);
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", NestedScrollView.class);

        target.homeGongGaoTv = Utils.findRequiredViewAsType(source, R.id.gonggao_tv, "field 'homeGongGaoTv'", VerticalTextview.class);
        // Reused for each clickable view, which is found once, cast for its field, remembered for
        // unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.home_biao1, "field 'homeBiao1' and method 'onViewClicked'");
        // castView checks the type after lookup. Views 1 to 4 must be LinearLayout and 5 to 8
        // RelativeLayout, so changing a container type in the layout throws here.
        target.homeBiao1 = Utils.castView(view, R.id.home_biao1, "field 'homeBiao1'", LinearLayout.class);
        biao1ClickView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight views share this one handler, so the fragment must tell them apart by
                // the ID of v.
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao2, "field 'homeBiao2' and method 'onViewClicked'");
        target.homeBiao2 = Utils.castView(view, R.id.home_biao2, "field 'homeBiao2'", LinearLayout.class);
        biao2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao3, "field 'homeBiao3' and method 'onViewClicked'");
        target.homeBiao3 = Utils.castView(view, R.id.home_biao3, "field 'homeBiao3'", LinearLayout.class);
        biao3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao4, "field 'homeBiao4' and method 'onViewClicked'");
        target.homeBiao4 = Utils.castView(view, R.id.home_biao4, "field 'homeBiao4'", LinearLayout.class);
        biao4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao5, "field 'homeBiao5' and method 'onViewClicked'");
        target.homeBiao5 = Utils.castView(view, R.id.home_biao5, "field 'homeBiao5'", RelativeLayout.class);
        biao5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao6, "field 'homeBiao6' and method 'onViewClicked'");
        target.homeBiao6 = Utils.castView(view, R.id.home_biao6, "field 'homeBiao6'", RelativeLayout.class);
        biao6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao7, "field 'homeBiao7' and method 'onViewClicked'");
        target.homeBiao7 = Utils.castView(view, R.id.home_biao7, "field 'homeBiao7'", RelativeLayout.class);
        biao7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.home_biao8, "field 'homeBiao8' and method 'onViewClicked'");
        target.homeBiao8 = Utils.castView(view, R.id.home_biao8, "field 'homeBiao8'", RelativeLayout.class);
        biao8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }
        );
    }

    /**
     * Any subclass overriding unbind must call this version, since it clears the fields and
     * listeners set above.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so the check above trips on any later call even if a
        // step below throws.
        this.target = null;

        target.banner = null;
        target.tv_buard_baokuan = null;
        target.bwhc_iv = null;
        target.rc_purple = null;
        target.rc_purple2 = null;
        target.xl_rc = null;

        target.pinpaititle = null;
        target.brand_ad = null;
        target.refresh_home = null;
        target.search = null;
        target.searchGwc = null;
        target.homemiaoshall = null;
        target.homeLl = null;
        target.tvMoreProduct = null;
        target.layoutLogin = null;
        target.homeScrollview = null;

        target.homeGongGaoTv = null;
        target.homeBiao1 = null;
        target.homeBiao2 = null;
        target.homeBiao3 = null;
        target.homeBiao4 = null;
        target.homeBiao5 = null;
        target.homeBiao6 = null;
        target.homeBiao7 = null;
        target.homeBiao8 = null;
        // Each anonymous listener captures target. Removing it stops the view from keeping the
        // fragment reachable, and nulling the field lets this binding drop the view as well.
        biao1ClickView.setOnClickListener(null);
        biao1ClickView = null;
        biao2ClickView.setOnClickListener(null);
        biao2ClickView = null;
        biao3ClickView.setOnClickListener(null);
        biao3ClickView = null;
        biao4ClickView.setOnClickListener(null);
        biao4ClickView = null;
        biao5ClickView.setOnClickListener(null);
        biao5ClickView = null;
        biao6ClickView.setOnClickListener(null);
        biao6ClickView = null;
        biao7ClickView.setOnClickListener(null);
        biao7ClickView = null;
        biao8ClickView.setOnClickListener(null);
        biao8ClickView = null;
    }
}
