/*
 * Reads a local file fully into memory and returns its bytes as Base64 text, or null when the file
 * cannot be opened. The DEFAULT flag wraps the encoded text, so the result contains line breaks.
 */
package com.norvinix.yhg.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Base64ImageToolUtil {
    public static String ImageToBase64ByLocal(String imgFilePath) {
        FileInputStream in = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFilePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        // Copies in 1024-byte chunks; if a read fails part way, the bytes read before the failure
        // are still encoded and returned.
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = in.read(buffer)) != -1) {
                message.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 对字节数组Base64编码
        return Base64.encodeToString(message.toByteArray(), Base64.DEFAULT);
    }
}
