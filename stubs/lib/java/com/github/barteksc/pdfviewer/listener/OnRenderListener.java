// Stand-in for android-pdf-viewer's OnRenderListener (the served fork's PDFView needs pdfium's native
// Android libraries, which cannot load under Robolectric; see PDFView). Called when the first page is shown, with the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
