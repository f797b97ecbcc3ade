package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of the register-page SMS endpoint (status and msg only).
 */
public class SmsBean extends BaseBean {
}
