// Stand-in for Qiniu's upload Configuration (com.qiniu:qiniu-android-sdk): its upload service can't be
// reached here, so UploadManager sends files to the shop stand-in's upload route (the yhg.host setting).
package com.qiniu.android.storage;

/** The upload settings the app sets: timeouts in seconds and whether the upload host is asked over https. */
public final class Configuration {
    public final int connectTimeout;
    public final int responseTimeout;
    /** Kept as set; the stand-in's upload host is the yhg.host setting, whose URL carries its own scheme. */
    public final boolean useHttps;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useHttps = builder.useHttps;
    }

    /**
     * This builder takes only timeouts and useHttps; Qiniu's builder also sets zone, chunk size,
     * put threshold and a recorder, which do not exist here.
     */
    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private boolean useHttps = true;

        public Builder connectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder responseTimeout(int timeout) {
            responseTimeout = timeout;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
