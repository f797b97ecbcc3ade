package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of user/updateUserInfo (completing the customer's data): only status and msg are read.
 */
public class ZiLiaoWanShanEntity extends BaseBean {
}
