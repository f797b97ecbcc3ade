// Part of the PictureSelector stand-in (the real library is not served): the gallery/camera screen.
// It shows nothing: it finishes at once with RESULT_OK and the picked media that forResult put in
// its Intent (the files named by PictureSelector.setNextPicks), or RESULT_CANCELED when there are
// none, so the caller's onActivityResult runs as after a real pick.
// Declare it in the app manifest:
//   <activity android:name="com.luck.picture.lib.PictureSelectorActivity" />
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;

import java.io.Serializable;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    /** The theme the caller chose for the real picker's screens (unused here). */
    static final String EXTRA_THEME = "extra_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable media = getIntent().getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (media instanceof List && !((List<?>) media).isEmpty()) {
            Intent data = new Intent();
            data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
