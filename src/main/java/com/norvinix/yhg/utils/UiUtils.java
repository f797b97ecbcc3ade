/*
 * Two helpers for the fixed-orientation crash on translucent or floating windows: one reads the
 * theme attributes, the other clears the orientation stored in the activity by reflection.
 */
package com.norvinix.yhg.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Works around Android 8.0, which throws "Only fullscreen opaque activities can request
 * orientation" for a translucent or floating activity with a fixed orientation.
 */
public class UiUtils {
    /** True when the activity's theme makes its window translucent or floating. */
    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            // Indexes follow the attribute array above: 0 is windowIsTranslucent and 1 is
            // windowIsFloating.
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } finally {
            ta.recycle();
        }
    }

    /** Drops the activity's fixed orientation; returns whether it could. */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            // Any reflection failure, such as the field being absent or access being refused,
            // returns false and leaves the orientation as it was.
            return false;
        }
    }
}
