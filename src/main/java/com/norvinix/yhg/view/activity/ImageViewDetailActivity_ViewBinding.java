/*
 * Binds ImageViewDetailActivity's viewer and container fields from a view tree and clears them on
 * unbind. It implements Unbinder directly, with no base binding, because the activity extends
 * plain Activity.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinix.yhg.R;

import indi.liyi.viewer.ImageViewer;

public class ImageViewDetailActivity_ViewBinding implements Unbinder {
  private ImageViewDetailActivity target;

  @UiThread
  public ImageViewDetailActivity_ViewBinding(ImageViewDetailActivity target) {
    // Uses the decor view as the root, so both ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewDetailActivity_ViewBinding(ImageViewDetailActivity target, View source) {
    this.target = target;

    // Throws if zoomimageview is missing or is not an ImageViewer.
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.zoomimageview, "field 'imageViewer'", ImageViewer.class);
    target.cencerImageview = Utils.findRequiredViewAsType(source, R.id.cencer_imageview, "field 'cencerImageview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewDetailActivity target = this.target;
    // Unbinding a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewer = null;
    target.cencerImageview = null;
  }
}
