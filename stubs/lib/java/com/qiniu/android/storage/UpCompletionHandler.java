// Stand-in for Qiniu's UpCompletionHandler (com.qiniu:qiniu-android-sdk): the callback of UploadManager.put.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called on the main thread when an upload ends: the key asked for, the outcome, the reply body (null on failure). */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
