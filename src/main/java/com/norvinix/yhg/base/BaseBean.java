/*
 * Holds the status and message that every reply shares; there are no setters, so both fields are
 * filled only when a reply is parsed.
 */
package com.norvinix.yhg.base;

/**
 * The reply every endpoint gives at least: status (1 = success) and a message to show.
 */
public class BaseBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
