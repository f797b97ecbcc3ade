/*
 * Static helpers for money sums, plus dp conversion and screen size. For the sums, each double
 * goes through its shortest decimal text into a BigDecimal before the operation and back to a
 * double after it.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic (through BigDecimal, so 0.1 + 0.2 gives 0.3) and screen sizes.
 */
public class Utils {

    /** v1 + v2. */
    public static double add(double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    /** v1 - v2. */
    public static double sub(double v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    /** v1 × v2. */
    public static double mul(double v1, double v2) {
        // The exact product goes back to a double, so digits beyond double precision are lost.
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /**
     * v1 ÷ v2 rounded half up to scale decimals; scale must not be negative and v2 must not be 0.
     */
    public static double div(double v1, double v2, int scale) {
        // Checked first because BigDecimal would accept a negative scale and round to tens or
        // hundreds.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // E.g. div(10, 3, 2) → 3.33 and div(2, 3, 2) → 0.67; a divisor of 0 throws
        // ArithmeticException.
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal decimal(double v) {
        // Double.toString keeps the decimal the caller wrote (0.1 stays 0.1, not 0.1000000000000000055…)
        return new BigDecimal(Double.toString(v));
    }

    /** dp to pixels for this screen, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 →
        // 28 px.
        return (int) (dp * density + 0.5f);
    }

    /** Width (x) and height (y) of the screen in pixels. */
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(point);
        } else {
            // Without a WindowManager, the resources' display metrics supply the size instead.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            point.set(metrics.widthPixels, metrics.heightPixels);
        }
        return point;
    }
}
