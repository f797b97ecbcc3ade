/*
 * Binds views for AddShouHuoActivity. The constructor finds each required view by id, casts it and
 * stores it in the activity's fields, then attaches debounced click listeners that forward to the
 * activity's handlers. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per instance.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;

public class AddShouHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddShouHuoActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View view2131297672;

    private View view2131297081;

    private View view2131297381;

    private View view2131296347;

    @UiThread
    public AddShouHuoActivity_ViewBinding(AddShouHuoActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShouHuoActivity_ViewBinding(final AddShouHuoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.shouhuoren = Utils.findRequiredViewAsType(source, R.id.shouhuoren, "field 'shouhuoren'", EditText.class);
        target.xianshengImg = Utils.findRequiredViewAsType(source, R.id.xiansheng_img, "field 'xianshengImg'", ImageView.class);
        // findRequiredView fails when the id is absent and names the field and method in its
        // message; castView then checks the view type.
        view = Utils.findRequiredView(source, R.id.xiansheng_ll, "field 'xianshengLl' and method 'onViewClicked'");
        target.xianshengLl = Utils.castView(view, R.id.xiansheng_ll, "field 'xianshengLl'", LinearLayout.class);
        view2131297672 = view;
        // The debouncing listener ignores rapid repeat taps and passes the tapped view on, so the
        // activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nvshiimg = Utils.findRequiredViewAsType(source, R.id.nvshiimg, "field 'nvshiimg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.nvshill, "field 'nvshill' and method 'onViewClicked'");
        target.nvshill = Utils.castView(view, R.id.nvshill, "field 'nvshill'", LinearLayout.class);
        view2131297081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi' and method 'onViewClicked'");
        target.shouhuodizhi = Utils.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'", TextView.class);
        view2131297381 = view;
        // The address text calls the no-argument onViewClicked, apart from the switch that handles
        // the other three views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.menpai = Utils.findRequiredViewAsType(source, R.id.menpai, "field 'menpai'", EditText.class);
        view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
        target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shouhuosanji = Utils.findRequiredViewAsType(source, R.id.shouhuosanji, "field 'shouhuosanji'", TextView.class);
        target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", EditText.class);
    }

    @Override
    public void unbind() {
        AddShouHuoActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shouhuoren = null;
        target.xianshengImg = null;
        target.xianshengLl = null;
        target.nvshiimg = null;
        target.nvshill = null;
        target.shouhuodizhi = null;
        target.menpai = null;
        target.baocun = null;
        target.shouhuosanji = null;
        target.dianhua = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view2131297672.setOnClickListener(null);
        view2131297672 = null;
        view2131297081.setOnClickListener(null);
        view2131297081 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;

        super.unbind();
    }
}
