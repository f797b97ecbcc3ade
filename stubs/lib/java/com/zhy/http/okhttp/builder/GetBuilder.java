// Stand-in for okhttputils' GetBuilder (com.zhy:okhttputils, not served): a GET of url.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.concurrent.Callable;

import okhttp3.Request;

public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Callbacks always get id 0; unlike okhttputils, this stub has no id(int) setter.
     */
    public RequestCall build() {
        final String target = url;
        return new RequestCall(new Callable<Request>() {
            @Override
            public Request call() {
                return new Request.Builder().url(target).get().build();
            }
        }, 0);
    }
}
