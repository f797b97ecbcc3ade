// Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector, not served; the served
// io.github.lucksiege build is AndroidX and lacks RxPermissions). It stands for the phone's gallery
// and camera: there is no picker screen; the pictures "chosen" are the files a test or the phone
// console names beforehand with setNextPicks, delivered through a real startActivityForResult
// round trip (see PictureSelectionModel.forResult and PictureSelectorActivity).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final List<String> nextPicks = new ArrayList<>();

    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Offers the gallery; mimeType is PictureMimeType.ofImage(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes one picture with the camera: the first file named by setNextPicks. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return activity.get();
    }

    /**
     * THE STAND-IN'S HOOK (for tests and the phone console): the files the user "picks" the next
     * time the app opens the gallery or camera. Absolute paths of files on this machine; files that
     * don't exist are skipped. The next forResult takes them all (later calls get nothing, so they
     * come back cancelled, until this is called again). Pass null or an empty list to clear.
     */
    public static void setNextPicks(List<String> paths) {
        synchronized (nextPicks) {
            nextPicks.clear();
            if (paths != null) {
                nextPicks.addAll(paths);
            }
        }
    }

    static List<String> takeNextPicks() {
        synchronized (nextPicks) {
            List<String> picks = new ArrayList<>(nextPicks);
            nextPicks.clear();
            return picks;
        }
    }

    /** The media picked, from the result Intent; an empty list for a cancelled pick (null data). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        Serializable media = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (media instanceof List) {
            return new ArrayList<>((List<LocalMedia>) media);
        }
        return new ArrayList<>();
    }
}
