// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer; served as the fork
// com.github.mhiew:android-pdf-viewer). The served view renders through pdfium, whose native
// libraries are built for Android devices and cannot load under Robolectric, so it showed nothing.
// This view reads the document on a worker thread, counts its pages and shows "共N页" with the
// document's size; it calls the listeners as the real view does once the document is open.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final TextView text;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Pages of the open document (0 before it is open or when it is no PDF). */
    public int getPageCount() {
        return pageCount;
    }

    /** The page count of a PDF: its page objects; -1 when the bytes are no PDF. */
    static int countPages(byte[] bytes) {
        String s = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!s.startsWith("%PDF-")) {
            return -1;
        }
        int n = 0;
        // Every /Type /Page in the raw bytes is counted here, while the library reads the page
        // tree through pdfium; pages kept in compressed object streams are missed, and a file
        // where none are found shows as no PDF.
        for (Matcher m = PAGE.matcher(s); m.find(); ) {
            n++;
        }
        return n;
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;
        private OnPageChangeListener onPageChange;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /** Only vertical paging is shown here; the setting is accepted. */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /** Reads the stream off the main thread, then shows the result on it. */
        public void load() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                public void run() {
                    final byte[] bytes = read();
                    main.post(new Runnable() {
                        public void run() {
                            show(bytes);
                        }
                    });
                }
            }, "pdf-decoding").start();
        }

        private byte[] read() {
            try (InputStream in = stream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }

        private void show(byte[] bytes) {
            int pages = bytes == null ? -1 : countPages(bytes);
            if (pages <= 0) {
                // the real view reports this to its error listener, which the app does not set
                text.setText("");
                return;
            }
            pageCount = pages;
            text.setText("共" + pages + "页 (" + bytes.length + " 字节)");
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
            if (onRender != null) {
                onRender.onInitiallyRendered(pages);
            }
            // Called only once here, for page 0, while the library calls it again each time the
            // user moves to another page.
            if (onPageChange != null) {
                onPageChange.onPageChanged(0, pages);
            }
        }
    }
}
