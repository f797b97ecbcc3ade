/*
 * Adapts Glide to the image viewer's ImageLoader. It loads any model Glide accepts into a
 * CustomViewTarget bound to the ImageView, and forwards the start, success and failure of the load
 * to the viewer's LoadCallback, each guarded against a null callback. The loaded drawable is given
 * to the callback; this class does not set it on the view.
 */
package com.norvinix.yhg.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;

public class PhotoLoader extends ImageLoader {
    @Override
    public void displayImage(Object uri, ImageView imageView, final LoadCallback callback) {
        Glide.with(imageView.getContext())
                .load(uri)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        // The super call is kept before notifying the callback, so the target's
                        // default loading handling still runs.
                        super.onResourceLoading(placeholder);
                        if (callback != null)
                            callback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (callback != null)
                            callback.onLoadSucceed(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null)
                            callback.onLoadFailed(errorDrawable);
                    }

                    // Nothing is done when Glide clears the target, and the callback is not
                    // notified.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
