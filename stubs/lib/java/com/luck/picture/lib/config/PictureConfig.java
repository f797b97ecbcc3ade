// Stand-in for PictureSelector's PictureConfig (com.github.LuckSiege.PictureSelector, not served; the
// served io.github.lucksiege build is AndroidX and lacks RxPermissions): the request code and the
// selection modes the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the app's onActivityResult checks (PictureUtil passes 188 literally). */
    public static final int CHOOSE_REQUEST = 188;
    /** One picture at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum pictures. */
    public static final int MULTIPLE = 2;

    /** The result Intent's extra holding the picked media (an ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
