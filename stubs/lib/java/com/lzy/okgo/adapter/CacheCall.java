// Stand-in for OkGo's CacheCall (OkGo is not served): sends the request with OkHttp, retries as
// OkGo.setRetryCount says, and honours CacheMode.FIRST_CACHE_THEN_REQUEST (the cached reply, then
// the network one; the network reply is stored under the cache key).
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

import java.io.IOException;

public class CacheCall<T> implements Call<T> {
    private final Request<T> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public CacheCall(Request<T> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws Throwable {
        okhttp3.Response raw = send();
        if (!raw.isSuccessful()) {
            raw.close();
            throw new IOException("HTTP " + raw.code());
        }
        T body = request.getConverter().convertResponse(raw);
        if (request.getCacheMode() != CacheMode.NO_CACHE && request.getCacheMode() != CacheMode.DEFAULT) {
            CacheManager.getInstance().replace(request.getCacheKey(), body);
        }
        return Response.success(false, body);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(Callback<T> callback) {
        // Only this mode reads the cache here. REQUEST_FAILED_READ_CACHE and IF_NONE_CACHE_REQUEST
        // go to the network alone, while OkGo falls back to, or first serves, the cached reply for
        // them.
        if (request.getCacheMode() == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            CacheEntity<?> cached = CacheManager.getInstance().get(request.getCacheKey(), OkGo.getInstance().getCacheTime());
            if (cached != null) {
                callback.onCacheSuccess(Response.success(true, (T) cached.getData()));
            }
        }
        try {
            callback.onSuccess(execute());
        } catch (Throwable e) {
            callback.onError(Response.<T>error(e));
        }
        callback.onFinish();
    }

    private okhttp3.Response send() throws IOException {
        IOException last = null;
        for (int i = 0; i <= OkGo.getInstance().getRetryCount() && !canceled; i++) {
            rawCall = OkGo.getInstance().getOkHttpClient().newCall(request.toOkHttpRequest());
            try {
                return rawCall.execute();
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new IOException("Canceled");
    }

    @Override
    public void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
