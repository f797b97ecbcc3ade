/*
 * Builds a new Gson on each call, whose Date fields go through DateSerializer for output and
 * DateDeserializer for input. setDateFormat is given the same LONG style twice, so the second call
 * changes nothing.
 */
package com.norvinix.yhg.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.util.Date;

public class GsonBuilderUtil {

    public static Gson create(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer())
                .setDateFormat(DateFormat.LONG);
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer())
                .setDateFormat(DateFormat.LONG);
        Gson gson = gsonBuilder.create();
        return gson;
    }
}
