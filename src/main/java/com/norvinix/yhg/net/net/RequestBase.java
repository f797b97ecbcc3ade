/*
 * Error callback contract taking an error message and an int code.
 */
package com.norvinix.yhg.net.net;

public interface RequestBase {


    void requestError(String error,int code);




}
