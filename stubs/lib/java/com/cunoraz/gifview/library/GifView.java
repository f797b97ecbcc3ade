// Stand-in for GifView (com.github.Cutta:GifView, not served): shows the GIF named by the layout
// attribute "gif" (app:gif="@drawable/…" or @mipmap) as a still picture, its first frame (an
// ImageView decodes a GIF resource to its first frame). Nothing moves, so play() and pause() have
// nothing to start or stop.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("gif".equals(attrs.getAttributeName(i))) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) {
                        setImageResource(res);
                    }
                }
            }
        }
    }

    /**
     * Both play() and pause() are empty here, while the library's play() and pause() resume and
     * freeze the animation.
     */
    public void play() {
    }

    public void pause() {
    }
}
