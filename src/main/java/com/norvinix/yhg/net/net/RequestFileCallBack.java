/*
 * Callback that receives a single URL string on success.
 */
package com.norvinix.yhg.net.net;

public interface RequestFileCallBack {
    void requestSuccess(String url);
}
