/*
 * Shared storage paths and a shared Bitmap: both folder paths are fixed when the class loads, and
 * bitmap is a static slot that stays null until some code assigns it.
 */
package com.norvinix.yhg.utils;

import android.graphics.Bitmap;

/**
 * 全局变量
 */

public class Global {

    public static final String FilePath = android.os.Environment.getExternalStorageDirectory()
            .getAbsolutePath()+"/yaohuigou_temp/";
    public static final String FilePath_cun =
            android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath()+"/药汇购/";

    public static Bitmap bitmap=null;



}
