/*
 * String keys and integer codes kept in one interface, so every class that uses them shares the
 * same values.
 */
package com.norvinix.yhg;

public interface Constant {

    /** 用户id */
    String USER_ID = "user_id";
    /** 手机号 */
    String PHONE = "phone";
    /** 密码 */
    String PASSWORD = "password";
    /** 用户名 */
    String USRENAME = "usrename";
    /** 昵称 */
    String NICKNAME = "nickname";
    /** 角色 */
    String ROLE = "role";
    /** 登录id */
    String LOGIN_ID = "login_id";
    /** 管理员id */
    String ADMIN_ID = "admin_id";
    String UPDATE = "update";
    String TYPE = "type";
    String TOKEN = "token";
    String CLASSIFYREFRESH = "classifyrefresh";
    String ALLPRODUCTREFRESH = "allproductrefresh";
    String ISGQ = "isgq";
    String ISGQCONTENT = "isgqcontent";
    /**
     * 二维码扫描
     */
    int REQUEST_SCAN_MODE_ALL_MODE = 0x300;
    int SCAN_RESULT = 100;
    String REPRESENTATIVE = "representative";
    String CUSTOMERADRESS = "customeradress";
    String CUSTOMERID = "customerid";
    String CUSTOMERNAME = "customername";
    String FWIDS = "fw_ids";
    String ISCHECK = "ischeck";
    String ORDER_PRICE = "order_price";
    String ZHUWUNAME = "zhuwuname";
    String ZHUWUADRESS = "zhuwuadress";
    String ZHUWUID = "zhuwuid";
    /**
     * This is the same key App uses when it writes the push device token to sp.
     */
    String DEVICETOKEN = "deviceToken";
    /**
     * The value is "zuanyuan" and does not match the constant's name, so code must refer to the
     * constant rather than retype the string.
     */
    String ISZHUANYUAN = "zuanyuan";
}
