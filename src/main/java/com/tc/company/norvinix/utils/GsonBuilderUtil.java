/*
 * Builds a fresh Gson on each call, with custom serializer and deserializer adapters registered
 * for Date and the LONG date style set.
 */
package com.tc.company.norvinix.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.util.Date;

public class GsonBuilderUtil {

	public static Gson create(){
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = null;
		gsonBuilder.registerTypeAdapter(Date.class,  new DateSerializer()).setDateFormat(DateFormat.LONG);
		gsonBuilder.registerTypeAdapter(Date.class , new DateDeserializer()).setDateFormat(DateFormat.LONG);
		gson = gsonBuilder.create();
		return gson;
	}
}
