// Stand-in for android-pdf-viewer's OnLoadCompleteListener (the served fork's PDFView needs pdfium's native
// Android libraries, which cannot load under Robolectric; see PDFView). Called once the document is read, with its page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
