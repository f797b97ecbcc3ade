/*
 * Downloads a PDF from the "url" Intent extra and shows it in a PDFView, with a right-hand title
 * action that passes the same address to another app. createView starts a worker thread that opens
 * an HTTP GET connection. Only on status 200 does it hand the response stream to the main thread
 * through handler, where the PDF viewer reads it. Other status codes, and I/O errors, leave the
 * view empty; I/O errors are only logged.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvinix.yhg.R;
import com.norvinix.yhg.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebPdfActivity extends BaseActivity {


    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.pdf_ll)
    FrameLayout pdfLl;

    /**
     * Kept for the download action; the worker thread reads the extra again rather than using this
     * field.
     */
    private String url;


    /**
     * Created while the activity is constructed on the main thread, so posted work runs there,
     * where views may be touched.
     */
    private Handler handler = new Handler();

    @Override
    protected void createView() {
        url = getIntent().getStringExtra("url");

        // The network call runs off the main thread, where Android does not allow network access.
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(getIntent().getStringExtra("url"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    // Both timeouts are 10 000 ms; a stalled server ends in a
                    // SocketTimeoutException, which is caught below as an IOException.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.connect();
                    final int code = conn.getResponseCode();
                    // Any other status code shows nothing and reports no error.
                    if (code == 200) {
                        // The stream is handed over still open; the viewer reads it later on the
                        // main thread.
                        final InputStream is = conn.getInputStream();
                        handler.post(new Runnable() {
                            public void run() {
                                // The listeners are empty, so page changes, the first render and
                                // load completion trigger nothing; swipeHorizontal(false) keeps
                                // paging vertical.
                                pdfView.fromStream(is)
                                        .onPageChange(new OnPageChangeListener() {
                                            @Override
                                            public void onPageChanged(int i, int i1) {

                                            }
                                        })
                                        .onRender(new OnRenderListener() {
                                            @Override
                                            public void onInitiallyRendered(int i) {

                                            }
                                        })
                                        .swipeHorizontal(false)
                                        .onLoad(new OnLoadCompleteListener() {
                                            @Override
                                            public void loadComplete(int i) {

                                            }
                                        })
                                        .load();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public String getTitleText() {
        return "发票详情";
    }

    @Override
    public String getRightText() {
        return "下载";
    }


    @Override
    protected void getRightTextOnClick() {
        super.getRightTextOnClick();
        // ACTION_VIEW on the raw address lets the system pick an app that handles it; the stream
        // already downloaded is not reused.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
