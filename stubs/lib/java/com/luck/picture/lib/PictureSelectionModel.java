// Stand-in for PictureSelector's PictureSelectionModel (not served): takes the options the app
// chains; forResult(requestCode) opens the gallery stand-in (PictureSelectorActivity) for a result.
// Only the count limits, the selection mode and compress() change what comes back; the other
// options describe the real picker's screens (preview, crop, sounds, theme) and are kept unused.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private static final String TAG = "PictureSelector";

    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int theme;

    /**
     * mimeType is dropped here, while the library's model uses it to choose which media (images,
     * video, audio) the gallery lists.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.theme = themeStyleId;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyle) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /**
     * Opens the gallery (or camera) stand-in with startActivityForResult. It hands back the files
     * named by PictureSelector.setNextPicks (the ones that exist, at most maxSelectNum, one for
     * SINGLE or the camera), and the caller's onActivityResult gets them under requestCode. When
     * nothing was named the pick comes back cancelled (RESULT_CANCELED, no data).
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        int limit = camera || selectionMode == PictureConfig.SINGLE ? 1 : Math.max(maxSelectNum, 0);
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String path : PictureSelector.takeNextPicks()) {
            if (media.size() >= limit) {
                break;
            }
            if (path == null || !new File(path).isFile()) {
                Log.w(TAG, "named file is not on the phone, skipped: " + path);
                continue;
            }
            // With compress on, the compressed path here is the picked file itself, while the
            // library writes a smaller copy and gives that copy's path.
            media.add(new LocalMedia(path, compress ? path : null));
        }
        if (!media.isEmpty() && media.size() < minSelectNum) {
            Log.w(TAG, "fewer files named (" + media.size() + ") than minSelectNum " + minSelectNum
                    + ": the real picker would not let the user confirm; cancelled");
            media.clear();
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
        if (theme != 0) {
            intent.putExtra(PictureSelectorActivity.EXTRA_THEME, theme);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
