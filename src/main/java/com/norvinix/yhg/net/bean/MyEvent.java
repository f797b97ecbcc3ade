/*
 * Two strings, both set once by the constructor. Receivers branch on type and read code, which is
 * null if null was passed.
 */
package com.norvinix.yhg.net.bean;

/**
 * Bus event: type says what happened ("登录成功", "点击推送", "1", "2", a search keyword …), code
 * carries the value (a WeChat code, a goods id, a notice text, "4" …).
 */
public class MyEvent {

    private String type;
    private String code;

    public MyEvent(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
