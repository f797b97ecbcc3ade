// Stand-in for versionchecklib (not served): only the members MySettingActivity names.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String requestUrl;
    private String status;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        // requestUrl is not handed on, so nothing is fetched, unlike the library.
        return new DownloadBuilder(listener);
    }
}
