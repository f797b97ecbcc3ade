// Stand-in for okhttputils' RequestCall (com.zhy:okhttputils, not served): sends the built request
// for real with OkHttp (asynchronously) and reports to the callback on the main thread: onResponse
// with the parsed body for a 2xx reply, onError for a failure, a non-2xx reply, a parse error, or a
// request that could not be made (bad URL, missing file).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Callable<Request> requestMaker;
    private final int id;

    /** requestMaker builds the OkHttp request when execute() runs; its exception goes to onError. */
    public RequestCall(Callable<Request> requestMaker, int id) {
        this.requestMaker = requestMaker;
        this.id = id;
    }

    public void execute(final Callback callback) {
        final Callback cb = callback != null ? callback : NO_CALLBACK;
        Request request;
        try {
            request = requestMaker.call();
        } catch (Exception e) {
            postError(cb, null, e);
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(cb, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        postError(cb, call, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        postError(cb, call, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    final Object result = cb.parseNetworkResponse(response, id);
                    OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            cb.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    postError(cb, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void postError(final Callback cb, final Call call, final Exception e) {
        OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, id);
            }
        });
    }

    private static final Callback<Object> NO_CALLBACK = new Callback<Object>() {
        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };
}
