/*
 * Swaps a static Typeface field by reflection for a face loaded from assets. Only views that read
 * that field after the call are affected. Any failure, such as a missing asset or an unknown field
 * name, is only logged.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (e.g. "SERIF") with a font from the assets, so
 * text drawn with that face uses the app's font.
 */
public class FontsUtils {
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, regular);
        } catch (Exception e) {
            Log.e("FontsUtils", "setDefaultFont: " + e);
        }
    }
}
