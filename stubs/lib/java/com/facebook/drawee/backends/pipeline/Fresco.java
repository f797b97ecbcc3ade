// Stand-in for Fresco's entry point: the served Fresco loads native code through SoLoader, which
// can't run under Robolectric; the stand-in SimpleDraweeView loads its images with Glide instead.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    /**
     * Empty here; Fresco's initialize sets up its image pipeline.
     */
    public static void initialize(Context context) {
    }
}
