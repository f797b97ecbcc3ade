/*
 * Wraps one shared Gson for JSON-to-bean parsing and turns a null result into an exception, so
 * callers never get null back.
 */
package com.norvinix.yhg.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON text to bean with Gson (field names = JSON keys).
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Throws JsonSyntaxException when the text is not JSON of that shape, or is empty.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        T bean = GSON.fromJson(json, cls);
        // Gson yields null for empty or whitespace-only text.
        if (bean == null) {
            throw new JsonSyntaxException("empty JSON for " + cls.getSimpleName());
        }
        return bean;
    }
}
