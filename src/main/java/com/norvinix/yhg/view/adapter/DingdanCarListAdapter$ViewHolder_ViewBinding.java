/*
 * Butter Knife binder for DingdanCarListAdapter.ViewHolder. The constructor looks up each view in
 * the row by id and assigns it to the matching holder field, and unbind sets those fields back to
 * null. It keeps the holder in target between the two calls, so a holder can be unbound only once.
 */
package com.norvinix.yhg.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

public class DingdanCarListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private DingdanCarListAdapter.ViewHolder target;

  @UiThread
  public DingdanCarListAdapter$ViewHolder_ViewBinding(DingdanCarListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if an
    // id is absent or the view has another type. A layout missing any of these ids therefore fails
    // as soon as the holder is bound.
    target.btnItemSelect = Utils.findRequiredViewAsType(source, R.id.btn_item_select, "field 'btnItemSelect'", ImageButton.class);
    target.imageItemPic = Utils.findRequiredViewAsType(source, R.id.image_item_pic, "field 'imageItemPic'", ImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.carItemDelete = Utils.findRequiredViewAsType(source, R.id.car_item_delete, "field 'carItemDelete'", TextView.class);
    target.tvItemChang = Utils.findRequiredViewAsType(source, R.id.tv_item_chang, "field 'tvItemChang'", TextView.class);
    target.tvSpinnerSpec = Utils.findRequiredViewAsType(source, R.id.tv_spinner_spec, "field 'tvSpinnerSpec'", TextView.class);
    target.tvItemPriceRmb = Utils.findRequiredViewAsType(source, R.id.tv_item_price_rmb, "field 'tvItemPriceRmb'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", LinearLayout.class);
    // dividerLine and lastLine are plain View fields, so only their presence is checked, not their
    // type.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.lastLine = Utils.findRequiredView(source, R.id.last_line, "field 'lastLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DingdanCarListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first marks this binder as spent for any later unbind call.
    this.target = null;

    target.btnItemSelect = null;
    target.imageItemPic = null;
    target.imgPic = null;
    target.tvItemName = null;
    target.carItemDelete = null;
    target.tvItemChang = null;
    target.tvSpinnerSpec = null;
    target.tvItemPriceRmb = null;
    target.tvItemPrice = null;
    target.etTotal = null;
    target.tvItemCount = null;
    target.dividerLine = null;
    target.lastLine = null;
  }
}
