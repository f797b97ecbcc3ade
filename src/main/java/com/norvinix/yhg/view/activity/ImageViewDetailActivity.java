/*
 * Shows full-screen images from a list of URLs passed in the intent extra "infoList", opening at
 * the index in the extra "positon". Entries that do not start with "http" are prefixed with
 * Config.HOST in place. The list is then given to the ImageViewer with PhotoLoader as its loader.
 * The activity finishes when the viewer reports a browse status of 0. It extends plain Activity,
 * so onCreate binds the views itself before createView reads them.
 */
package com.norvinix.yhg.view.activity;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinix.yhg.R;
import com.norvinix.yhg.utils.PhotoLoader;
import com.norvinix.yhg.utils.ToastUtils;
import com.norvinix.yhg.utils.Utils;

import indi.liyi.viewer.ImageDrawee;
import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.ViewData;
import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

import java.util.ArrayList;
import java.util.List;

public class ImageViewDetailActivity extends Activity {
    @BindView(R.id.zoomimageview)
    ImageViewer imageViewer;
    @BindView(R.id.cencer_imageview)
    LinearLayout cencerImageview;
    private List<ViewData> mVdList;
    private int positon = 0;
    private Point mScreenSize;
    private ArrayList<String> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        // Must run before createView, which uses imageViewer and cencerImageview straight away.
        ButterKnife.bind(this);
        createView();
    }

    protected void createView() {
        infoList = getIntent().getStringArrayListExtra("infoList");
        positon = getIntent().getIntExtra("positon", 0);
        // Can only be true for a non-null list with no entries: size 0 makes the bound -1, so any
        // index of 0 or more passes. finish() does not return here, so the loop below runs zero
        // times.
        if (infoList != null && infoList.size() < 1 && positon > infoList.size() - 1) {
            ToastUtils.showToast(this, "图片异常");
            finish();
        }
        mScreenSize = Utils.getScreenSize(this);

        mVdList = new ArrayList<>();
        // A missing extra shows a toast and returns before the viewer is touched.
        if (infoList == null) {
            ToastUtils.showToast(this, "图片异常");
            finish();
            return;
        }
        int size = infoList.size();
        String urlString = "";
        for (int i = 0; i < size; i++) {
            urlString = infoList.get(i);
            String prefix = com.norvinix.yhg.utils.Config.HOST;
            // relative paths are resolved against the server root
            if (!urlString.toString().startsWith("http")) {
                urlString = prefix + urlString;
                // Replaces the entry at the same index, so the list's size and order are unchanged
                // and the loop index stays valid. For example, "up/a.jpg" becomes HOST +
                // "up/a.jpg".
                infoList.remove(i);
                infoList.add(i, urlString);
            } else {
                urlString = urlString.toString();
            }
            // Each ViewData sits at (0,0), with the full screen width and a height of 200 dp. It
            // is added in the same order as infoList.
            ViewData vd = new ViewData();
            vd.setImageSrc(urlString);
            vd.setTargetX(0f);
            vd.setTargetY(0f);
            vd.setTargetWidth(mScreenSize.x);
            vd.setTargetHeight(Utils.dp2px(this, 200));
            mVdList.add(vd);
        }
        // The viewer is given the adjusted infoList strings, with cencerImageview as its
        // container.
        imageViewer.overlayStatusBar(false).imageData(infoList).bindViewGroup(cencerImageview).playEnterAnim(true).imageLoader(new PhotoLoader());
        imageViewer.watch(positon);
        imageViewer.setOnItemChangedListener(new OnItemChangedListener() {
            @Override
            public void onItemChanged(int currentItem, ImageDrawee imageDrawee) {

                // 3: viewer is currently showing
                if (imageViewer.getViewStatus() == 3){
                    // Uses the viewer's current position as an index into mVdList, which lines up
                    // because both were built from infoList in the same order.
                    mVdList.get(imageViewer.getCurrentPosition()).setTargetX(0f);
                }
            }
        }).setOnBrowseStatusListener(new OnBrowseStatusListener() {
            @Override
            public void onBrowseStatus(int status) {
                Log.e("imgstatus",""+status);
                // 0: viewer has been closed
                if (status == 0){
                    finish();
                }
            }
        });
    }
}
