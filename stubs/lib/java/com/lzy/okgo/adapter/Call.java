// Stand-in for OkGo's Call (OkGo is not served): one request, run synchronously or with a callback.
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** Sends the request on the calling thread and returns the network reply. */
    Response<T> execute() throws Throwable;

    /** Sends the request on the calling thread; a cache mode may report a cached reply first. */
    void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();
}
