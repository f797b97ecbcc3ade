// Stand-in for OkGo's Callback (OkGo is not served): the replies one Call reports.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Declares no onStart or upload and download progress methods, which OkGo's Callback has.
 */
public interface Callback<T> {
    void onCacheSuccess(Response<T> response);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
