/*
 * Forwards item child clicks from a list adapter to a ShopingCarFragment method. It passes six
 * values fixed at construction, followed by the adapter, the clicked view and the position.
 */
package com.norvinix.yhg.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvinix.yhg.net.bean.ShopingCarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class _$$Lambda$ShopingCarFragment$MKtAU0aUfSUaZsmQ4O0G1eyOoxI implements BaseQuickAdapter.OnItemChildClickListener {
   /**
    * The six final fields are set once in the constructor and passed in this same order on every
    * click.
    */
   private final ShopingCarFragment fragment;
   private final ImageView imageView;
   private final TextView textView;
   private final EditText editText;
   private final String text;
   private final ShopingCarBean.ResultBean.DataBean bean;

   public _$$Lambda$ShopingCarFragment$MKtAU0aUfSUaZsmQ4O0G1eyOoxI(ShopingCarFragment fragment, ImageView imageView, TextView textView, EditText editText, String text, ShopingCarBean.ResultBean.DataBean bean) {
      this.fragment = fragment;
      this.imageView = imageView;
      this.textView = textView;
      this.editText = editText;
      this.text = text;
      this.bean = bean;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      // Every click forwards the same views, text and bean given at construction; only the
      // adapter, view and position vary between calls.
      this.fragment._lambda$showAddPop$5$ShopingCarFragment(this.imageView, this.textView, this.editText, this.text, this.bean, adapter, view, position);
   }
}
