/*
 * Binds ProductDetailActivity's view fields to the views with matching ids under a source view and
 * attaches its click handlers. Five views, gouwu, btnsc_ll, btngwc_ll, product_yhq_ll and
 * btnkefu_ll, are both stored in a field and wired to onViewClicked, each through its own
 * debouncing listener, with the view also kept in a private field. The constructor must finish
 * before the activity reads any bound field. unbind reverses it by nulling each field, detaching
 * the five listeners and handing over to the base class, and a second call throws
 * IllegalStateException.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class ProductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; its nullness is what marks the bindings as
     * released.
     */
    private ProductDetailActivity target;

    /**
     * These five fields hold the clickable views so unbind can set their listeners back to null;
     * each is assigned right after its lookup.
     */
    private View view2131296617;
    private View view2131296397;
    private View view2131296394;
    private View view2131297233;
    private View view2131296395;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // The decor view is the root of the whole window, so every lookup below can reach any view
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        // The base class binds its own fields before these lookups run, matching unbind, where it
        // is released last.
        super(target, source);

        this.target = target;

        View view;
        // Each plain field uses findRequiredViewAsType, which throws with the quoted description
        // if the id is absent or the view is not of the given class, so the layout must contain
        // every id bound here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
        target.product_guige = Utils.findRequiredViewAsType(source, R.id.product_guige, "field 'product_guige'", TextView.class);
        target.product_zhongzhuang = Utils.findRequiredViewAsType(source, R.id.product_zhongzhuang, "field 'product_zhongzhuang'", TextView.class);
        target.jianshu = Utils.findRequiredViewAsType(source, R.id.jianshu, "field 'jianshu'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.product_ls_price = Utils.findRequiredViewAsType(source, R.id.product_ls_price, "field 'product_ls_price'", TextView.class);
        target.product_zhuan = Utils.findRequiredViewAsType(source, R.id.product_zhuan, "field 'product_zhuan'", TextView.class);
        target.product_ls_zhuan = Utils.findRequiredViewAsType(source, R.id.product_ls_zhuan, "field 'product_ls_zhuan'", TextView.class);
        target.product_maolilv = Utils.findRequiredViewAsType(source, R.id.product_maolilv, "field 'product_maolilv'", TextView.class);
        target.changjia = Utils.findRequiredViewAsType(source, R.id.changjia, "field 'changjia'", TextView.class);
        target.product_changjia = Utils.findRequiredViewAsType(source, R.id.product_changjia, "field 'product_changjia'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.product_detail_name = Utils.findRequiredViewAsType(source, R.id.product_detail_name, "field 'product_detail_name'", TextView.class);
        target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
        target.jixing = Utils.findRequiredViewAsType(source, R.id.jixing, "field 'jixing'", TextView.class);
        target.changjia_detail = Utils.findRequiredViewAsType(source, R.id.changjia_detail, "field 'changjia_detail'", TextView.class);
        target.pizhunwenzi = Utils.findRequiredViewAsType(source, R.id.pizhunwenzi, "field 'pizhunwenzi'", TextView.class);
        target.baozhuang = Utils.findRequiredViewAsType(source, R.id.baozhuang, "field 'baozhuang'", TextView.class);
        target.product_code = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'product_code'", TextView.class);
        target.suoshubumen = Utils.findRequiredViewAsType(source, R.id.suoshubumen, "field 'suoshubumen'", TextView.class);
        target.product_detail = Utils.findRequiredViewAsType(source, R.id.product_detail, "field 'product_detail'", RecyclerView.class);
        target.zhengce = Utils.findRequiredViewAsType(source, R.id.zhengce, "field 'zhengce'", RecyclerView.class);
        target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
        // Field names need not match id names: fanli and fanli_ll come from product_fanli and
        // product_fanli_ll, and layoutLogin from layoutlogin.
        target.fanli = Utils.findRequiredViewAsType(source, R.id.product_fanli, "field 'fanli'", TextView.class);
        target.fanli_ll = Utils.findRequiredViewAsType(source, R.id.product_fanli_ll, "field 'fanli_ll'", LinearLayout.class);
        target.stoptime = Utils.findRequiredViewAsType(source, R.id.stoptime, "field 'stoptime'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layoutlogin, "field 'layoutLogin'", RelativeLayout.class);
        target.productContentLl = Utils.findRequiredViewAsType(source, R.id.product_content_ll, "field 'productContentLl'", NestedScrollView.class);
        // Clickable views are found with findRequiredView and then cast with castView, so one View
        // reference serves as the typed field, the listener target and the stored listener holder.
        view = Utils.findRequiredView(source, R.id.gouwu, "field 'gouwu' and method 'onViewClicked'");
        target.gouwu = Utils.castView(view, R.id.gouwu, "field 'gouwu'", TextView.class);
        view2131296617 = view;
        // All five handlers forward to a single onViewClicked, which has to tell the views apart
        // by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.productTicheng = Utils.findRequiredViewAsType(source, R.id.product_ticheng, "field 'productTicheng'", TextView.class);
        target.btnscIv = Utils.findRequiredViewAsType(source, R.id.btnsc_iv, "field 'btnscIv'", ImageView.class);
        target.btnscTv = Utils.findRequiredViewAsType(source, R.id.btnsc_tv, "field 'btnscTv'", TextView.class);
        target.productCaigounum = Utils.findRequiredViewAsType(source, R.id.product_caigounum, "field 'productCaigounum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnsc_ll, "field 'btnscLl' and method 'onViewClicked'");
        target.btnscLl = Utils.castView(view, R.id.btnsc_ll, "field 'btnscLl'", LinearLayout.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btngwc_ll, "field 'btngwcLl' and method 'onViewClicked'");
        target.btngwcLl = Utils.castView(view, R.id.btngwc_ll, "field 'btngwcLl'", LinearLayout.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // product_yhq_addll is only stored; the product_yhq_ll container bound next is the one
        // that gets a click handler.
        target.productYhqAddll = Utils.findRequiredViewAsType(source, R.id.product_yhq_addll, "field 'productYhqAddll'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.product_yhq_ll, "field 'productYhqLl' and method 'onViewClicked'");
        target.productYhqLl = Utils.castView(view, R.id.product_yhq_ll, "field 'productYhqLl'", LinearLayout.class);
        view2131297233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The kongxiao views and dibu are bound without listeners; any behaviour on them must be
        // set up by the activity itself.
        target.kongxiaoTv = Utils.findRequiredViewAsType(source, R.id.kongxiao_tv, "field 'kongxiaoTv'", TextView.class);
        target.kongxiaoG1 = Utils.findRequiredViewAsType(source, R.id.kongxiao_g1, "field 'kongxiaoG1'", RelativeLayout.class);
        target.kongxiaoG2 = Utils.findRequiredViewAsType(source, R.id.kongxiao_g2, "field 'kongxiaoG2'", LinearLayout.class);
        target.diBu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'diBu'", LinearLayout.class);
        // btnkefu_ll is the last of the five clickable views and follows the same find, cast,
        // store and listen order.
        view = Utils.findRequiredView(source, R.id.btnkefu_ll, "field 'btnkefuLl' and method 'onViewClicked'");
        target.btnkefuLl = Utils.castView(view, R.id.btnkefu_ll, "field 'btnkefuLl'", LinearLayout.class);
        view2131296395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A null target means unbind already ran; failing fast here keeps the nulled listener
        // fields below from being dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind stop at the check above.
        this.target = null;

        // Every bound field goes back to null so the activity no longer holds references to its
        // views after unbinding.
        target.banner = null;
        target.product_name = null;
        target.product_guige = null;
        target.product_zhongzhuang = null;
        target.jianshu = null;
        target.tv = null;
        target.product_price = null;
        target.tv1 = null;
        target.product_ls_price = null;
        target.product_zhuan = null;
        target.product_ls_zhuan = null;
        target.product_maolilv = null;
        target.changjia = null;
        target.product_changjia = null;
        target.company = null;
        target.product_detail_name = null;
        target.youxiaoqi = null;
        target.jixing = null;
        target.changjia_detail = null;
        target.pizhunwenzi = null;
        target.baozhuang = null;
        target.product_code = null;
        target.suoshubumen = null;
        target.product_detail = null;
        target.zhengce = null;
        target.kucun = null;
        target.fanli = null;
        target.fanli_ll = null;
        target.stoptime = null;
        target.code = null;
        target.layoutLogin = null;
        target.productContentLl = null;
        target.gouwu = null;
        target.productTicheng = null;
        target.btnscIv = null;
        target.btnscTv = null;
        target.productCaigounum = null;
        target.btnscLl = null;
        target.btngwcLl = null;
        target.productYhqAddll = null;
        target.productYhqLl = null;
        target.kongxiaoTv = null;
        target.kongxiaoG1 = null;
        target.kongxiaoG2 = null;
        target.diBu = null;
        target.btnkefuLl = null;

        // Each listener is removed before its reference is dropped, so these views can no longer
        // call back into the released activity.
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131297233.setOnClickListener(null);
        view2131297233 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;

        // The base class releases its own fields last, the reverse of the constructor, where it
        // bound first.
        super.unbind();
    }
}
