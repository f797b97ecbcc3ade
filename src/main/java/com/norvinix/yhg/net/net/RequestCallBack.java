/*
 * Generic callback that receives a typed result or an error code and message.
 */
package com.norvinix.yhg.net.net;

public abstract class RequestCallBack<T> {

    public abstract void requestSuccess(T result);

    public abstract void requestError(int code,String msg);


}
