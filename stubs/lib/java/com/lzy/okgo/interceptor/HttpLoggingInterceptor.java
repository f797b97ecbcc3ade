// Stand-in for OkGo's HttpLoggingInterceptor (OkGo is not served): logs each request and reply
// through java.util.logging at the colour level, with bodies at Level.BODY.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        String line = "<-- " + response.code() + " " + request.url();
        // HEADERS logs the same as BASIC, and BODY adds only up to 64 KB of the reply body, while
        // OkGo's interceptor also logs headers and the request body.
        if (printLevel == Level.BODY) line += " " + response.peekBody(64 * 1024).string();
        logger.log(colorLevel, line);
        return response;
    }
}
