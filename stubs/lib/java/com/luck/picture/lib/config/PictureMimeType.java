// Stand-in for PictureSelector's PictureMimeType (not served): the kind of media to offer.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
