// Stand-in for Qiniu's UploadOptions (com.qiniu:qiniu-android-sdk): every caller of UploadManager.put
// passes null (no extra parameters, mime type, progress or cancel signal), so it has no members.
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
