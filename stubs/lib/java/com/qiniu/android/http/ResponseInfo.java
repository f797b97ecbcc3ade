// Stand-in for Qiniu's ResponseInfo (com.qiniu:qiniu-android-sdk): the outcome of one upload to the
// shop stand-in's upload route (see storage.UploadManager).
package com.qiniu.android.http;

import java.util.Locale;

/** The HTTP status of an upload (or a negative code when it never got a reply), its host, duration and error. */
public final class ResponseInfo {
    /** No HTTP reply: the connection failed. */
    public static final int NetworkError = -1;
    /** The file to upload can't be read. */
    public static final int FileError = -3;
    /** The upload token is empty. */
    public static final int InvalidToken = -5;

    public final int statusCode;
    public final String host;
    public final long duration;
    public final long sent;
    public final String error;

    public ResponseInfo(int statusCode, String host, long duration, long sent, String error) {
        this.statusCode = statusCode;
        this.host = host;
        this.duration = duration;
        this.sent = sent;
        this.error = error;
    }

    /** Whether the upload got an HTTP 200 reply with no error. */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "{ResponseInfo status:%d, host:%s, duration:%d ms, sent:%d, error:%s}",
                statusCode, host, duration, sent, error);
    }
}
