/*
 * Instance version of the asset reader, taking the context first. It joins the lines with no
 * separator, so line breaks are dropped. On IOException it returns what was read, which is empty
 * if the open failed.
 */
package com.tc.company.norvinix.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
	public String getJson(Context context, String fileName) {
		//将json数据变成字符串
		StringBuilder stringBuilder = new StringBuilder();
		try {
			AssetManager assetManager = context.getAssets();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					assetManager.open(fileName)));
			String line;
			while ((line = bf.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}
}
