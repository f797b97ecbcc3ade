// Stand-in for android-pdf-viewer's OnPageChangeListener (the served fork's PDFView needs pdfium's native
// Android libraries, which cannot load under Robolectric; see PDFView). Called when the shown page changes (page from 0).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
