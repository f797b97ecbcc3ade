package com.norvinix.yhg.net.net;

/**
 * Typed request callback; unlike RequestBase, the error takes the code first, then the message.
 */
public interface RequestCallBack<T> {

    void requestSuccess(T result);

    void requestError(int code,String msg);


}
