/*
 * Carries the six values of a WeChat pay request from the pay reply to the cashier screen; it is
 * only read, never changed, once parsed.
 */
package com.norvinix.yhg.net.bean;

import java.io.Serializable;

/**
 * WeChat pay request inside the YHG_PAY / ADDORDER replies; passed to the cashier screen as a
 * Serializable extra ("wxbean") and turned into a PayReq there.
 */
public class WxBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The only numeric value; it is an int here while the other request values are text, so it
     * must be turned into text when the request is built.
     */
    private int timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
