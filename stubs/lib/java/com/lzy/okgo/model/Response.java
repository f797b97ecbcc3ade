// Stand-in for OkGo's Response (OkGo is not served): a body or an exception, and whether it came
// from the cache.
package com.lzy.okgo.model;

/**
 * Carries no HTTP code, message, raw call or raw response, all of which OkGo's Response also
 * offers.
 */
public class Response<T> {
    private T body;
    private Throwable exception;
    private boolean fromCache;

    public static <T> Response<T> success(boolean fromCache, T body) {
        Response<T> r = new Response<>();
        r.fromCache = fromCache;
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable e) {
        Response<T> r = new Response<>();
        r.exception = e;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
