/*
 * Holds the SMS-code reply, whose only extra value is the code to check the user's entry against.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of the SMS-code endpoint; the app compares what the user types with verificationCode.
 */
public class YzmBean extends BaseBean {

    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
