/*
 * One mutable value object serves both as an event and as a form slot. key is fixed at
 * construction, value, index and imgurl can be rewritten later, and mapkey comes only from the
 * four-argument constructor.
 */
package com.norvinix.yhg.net.bean;

/**
 * Bus event and account-opening form slot. As an event: key "homevp" with the tab index,
 * "refresh", "selectCustomers", "kehu". As a slot: key = label, value = uploaded image URL,
 * index 1 = required, mapkey = the form field it is sent under, imgurl = the image to preview.
 */
public class EventBean {

    private String key;
    private String value;
    private int index;
    private String mapkey;
    private String imgurl;

    public EventBean(String key, String value, int index) {
        this.key = key;
        this.value = value;
        this.index = index;
    }

    /**
     * Calls the three-argument constructor first, so key, value and index are set the same way in
     * both constructors. imgurl stays null until setImgurl is called.
     */
    public EventBean(String key, String value, int index, String mapkey) {
        this(key, value, index);
        this.mapkey = mapkey;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMapkey() {
        return mapkey;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
