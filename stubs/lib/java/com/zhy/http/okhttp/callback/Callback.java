// Stand-in for okhttputils' Callback (com.zhy:okhttputils, not served): turns a response into T on
// the network thread; onResponse/onError are then called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Unlike okhttputils, this stub has no onBefore, onAfter or inProgress hooks.
 */
public abstract class Callback<T> {
    /** Runs on the network thread for a successful (2xx) response. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Main thread. call is null when the request could not even be made (e.g. a bad URL). */
    public abstract void onError(Call call, Exception e, int id);

    /** Main thread. */
    public abstract void onResponse(T response, int id);
}
