/*
 * Looks up each of the fifteen views of an OrderDetailAdapter.ViewHolder by resource id inside the
 * row view and assigns them straight to the holder's fields. unbind later sets the same fields to
 * null. Construction must come before the holder's fields are read, and unbind can succeed only
 * once per binding.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the bindings as
   * released.
   */
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.miaoshaIntor = Utils.findRequiredViewAsType(source, R.id.miaosha_intor, "field 'miaoshaIntor'", TextView.class);
    target.miaoshall = Utils.findRequiredViewAsType(source, R.id.miaoshall, "field 'miaoshall'", LinearLayout.class);
    target.titleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleIntor = Utils.findRequiredViewAsType(source, R.id.title_intor, "field 'titleIntor'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'ivTopImg'", ImageView.class);
    target.itemOdTitle = Utils.findRequiredViewAsType(source, R.id.item_od_title, "field 'itemOdTitle'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    target.itemOdGuige = Utils.findRequiredViewAsType(source, R.id.item_od_guige, "field 'itemOdGuige'", TextView.class);
    target.itemOdShuliang = Utils.findRequiredViewAsType(source, R.id.item_od_shuliang, "field 'itemOdShuliang'", TextView.class);
    target.itemOdChangjia = Utils.findRequiredViewAsType(source, R.id.item_od_changjia, "field 'itemOdChangjia'", TextView.class);
    target.itemZongjiage = Utils.findRequiredViewAsType(source, R.id.item_zongjiage, "field 'itemZongjiage'", TextView.class);
    target.rc2 = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc2'", RecyclerView.class);
    target.fanliLl = Utils.findRequiredViewAsType(source, R.id.fanli_ll, "field 'fanliLl'", LinearLayout.class);
    target.fanliTv = Utils.findRequiredViewAsType(source, R.id.fanli_tv, "field 'fanliTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the released state is recorded even if
    // clearing the fields does not finish.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.miaoshaIntor = null;
    target.miaoshall = null;
    target.titleType = null;
    target.titleIntor = null;
    target.titleLl = null;
    target.ivTopImg = null;
    target.itemOdTitle = null;
    target.jiage = null;
    target.itemOdGuige = null;
    target.itemOdShuliang = null;
    target.itemOdChangjia = null;
    target.itemZongjiage = null;
    target.rc2 = null;
    target.fanliLl = null;
    target.fanliTv = null;
  }
}
