/*
 * Picture helpers: a check that external storage is mounted and writable, and conversion of any
 * Drawable into a Bitmap.
 */
package com.norvinix.yhg.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

/**
 * Helpers for saving pictures to the phone.
 */
public class StaticMethod {

    /** True when external storage (the SD card) is mounted and writable. */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Drawable 转 Bitmap: a BitmapDrawable hands back its own bitmap; any other drawable is drawn
     * at its intrinsic size (1×1 when it has none) into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes are -1 for drawables without one, such as a plain colour, and
        // Bitmap.createBitmap rejects sizes below 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole bitmap so the drawable fills it instead of drawing at
        // whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
