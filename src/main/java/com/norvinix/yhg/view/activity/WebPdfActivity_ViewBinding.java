/*
 * Binds the PDF view and its surrounding frame of WebPdfActivity onto the activity's fields, after
 * the base activity binding has done its own lookups. unbind nulls both fields again. A lookup
 * throws if either id is missing or the view has a different type.
 */
package com.norvinix.yhg.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity_ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

public class WebPdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebPdfActivity target;

  @UiThread
  public WebPdfActivity_ViewBinding(WebPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPdfActivity_ViewBinding(WebPdfActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.pdfLl = Utils.findRequiredViewAsType(source, R.id.pdf_ll, "field 'pdfLl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebPdfActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.pdfLl = null;

    super.unbind();
  }
}
