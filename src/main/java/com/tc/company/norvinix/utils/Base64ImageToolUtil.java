package com.tc.company.norvinix.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Base64ImageToolUtil {

	//将sd卡的图片变成base64格式
	public static String ImageToBase64ByLocal(String imgPath) {
		FileInputStream is = null;
		try {
			is = new FileInputStream(imgPath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}

		ByteArrayOutputStream ops = new ByteArrayOutputStream();
		byte[] by = new byte[1024];
		int leng = 0;
		// The stream is open here; if the open above failed, the method has already returned null.
		try {
			while ((leng = is.read(by)) != -1) {
				ops.write(by, 0, leng);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return Base64.encodeToString(ops.toByteArray(),Base64.DEFAULT);
	}

}
