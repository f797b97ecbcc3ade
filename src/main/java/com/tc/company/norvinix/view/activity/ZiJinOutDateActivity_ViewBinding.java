/*
 * Finds the views of ZiJinOutDateActivity inside a root view, stores them in the activity's fields
 * and attaches three click listeners that forward to its onViewClicked overloads. The constructor
 * that takes only the activity uses the window's decor view as the root. unbind reverses this: it
 * nulls the activity's fields and detaches the listeners. It can run only once, because a second
 * call finds target already null and throws.
 */
package com.tc.company.norvinix.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tc.company.norvinix.R;
import com.tc.company.norvinix.base.BaseActivity_ViewBinding;

public class ZiJinOutDateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZiJinOutDateActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View view2131231244;
    private View view2131231953;
    private View view2131230814;

    @UiThread
    public ZiJinOutDateActivity_ViewBinding(ZiJinOutDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZiJinOutDateActivity_ViewBinding(final ZiJinOutDateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws, and the quoted field description is
        // included in the message.
        target.zizhiListview = Utils.findRequiredViewAsType(source, R.id.zizhi_listview, "field 'zizhiListview'", ListView.class);
        target.layoutErrorText = Utils.findRequiredViewAsType(source, R.id.layout_error_text, "field 'layoutErrorText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_error_view, "field 'layoutErrorView' and method 'onViewClicked'");
        target.layoutErrorView = Utils.castView(view, R.id.layout_error_view, "field 'layoutErrorView'", LinearLayout.class);
        view2131231244 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the error view
        // starts one retry rather than two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The error view calls the no-argument overload; the other two views pass the
                // clicked view, so the activity can switch on its id.
                target.onViewClicked();
            }
        });
        target.zizhiListRc = Utils.findRequiredViewAsType(source, R.id.zizhi_list_rc, "field 'zizhiListRc'", RecyclerView.class);
        // Only the refresh layout's id comes from com.norvinix.yhg.R, matching the activity's own
        // annotation.
        target.refresh = Utils.findRequiredViewAsType(source, com.norvinix.yhg.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.zizhiSearch = Utils.findRequiredViewAsType(source, R.id.zizhi_search, "field 'zizhiSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zizhi_search_ll, "field 'zizhiSearchLl' and method 'onViewClicked'");
        target.zizhiSearchLl = Utils.castView(view, R.id.zizhi_search_ll, "field 'zizhiSearchLl'", LinearLayout.class);
        view2131231953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_top_seek, "field 'baseTopSeek' and method 'onViewClicked'");
        target.baseTopSeek = Utils.castView(view, R.id.base_top_seek, "field 'baseTopSeek'", TextView.class);
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZiJinOutDateActivity target = this.target;
        // Clearing target first makes any later call fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zizhiListview = null;
        target.layoutErrorText = null;
        target.layoutErrorView = null;
        target.zizhiListRc = null;
        target.refresh = null;
        target.zizhiSearch = null;
        target.zizhiSearchLl = null;
        target.baseTopSeek = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view2131231244.setOnClickListener(null);
        view2131231244 = null;
        view2131231953.setOnClickListener(null);
        view2131231953 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;

        // The base class unbinds its own views last.
        super.unbind();
    }
}
