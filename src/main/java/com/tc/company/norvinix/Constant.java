/*
 * Shared compile-time constants for the app: a scan-mode integer, a scan-result flag, and string
 * keys such as phone, user, login, token, customer and order fields. As interface fields they are
 * implicitly public static final, so any class can read them by name or by implementing the
 * interface.
 */
package com.tc.company.norvinix;

public interface Constant {
    int REQUEST_SCAN_MODE_ALL_MODE = 0x00000300;
    String PHONE = "phone";
    String NICKNAME = "nickname";
    String PASSWORD = "password";
    String TYPE = "type";
    String USER_ID = "user_id";
    String LOGIN_ID = "login_id";

    /*返回结果flag*/
    int SCAN_RESULT = 0x64;
    /*账号更新flag*/
    String UPDATE = "update";
    String REPRESENTATIVE = "representative";
    String ALLPRODUCTREFRESH="allproductrefresh";
    String CLASSIFYREFRESH="classifyrefresh";
    String ISGQ="isgq"; //是否改签
    String ISGQCONTENT="isgqcontent";
    String USRENAME="usrename";
    String CUSTOMERADRESS="customeradress";
    String CUSTOMERID="customerid";
    String CUSTOMERNAME="customername";
    String ZHUWUADRESS="zhuwuadress";
    String ZHUWUID="zhuwuid";
    String ZHUWUNAME="zhuwuname";
    String FWIDS="fw_ids";
    String ISCHECK="ischeck";
    /**
     * The key's value is "zuanyuan", which differs from the constant's name, so code that reads or
     * writes this key must use the constant rather than retyping the name.
     */
    String ISZHUANYUAN="zuanyuan";  //是否是专员选择
    String TOKEN = "token";
    String ADMIN_ID = "admin_id";
    String ORDER_PRICE = "order_price";
}
