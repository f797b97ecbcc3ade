/*
 * Flat holder of fourteen String fields, each with a plain getter and setter and no checks, so any
 * value may be null and no conversion takes place.
 */
package com.norvinix.yhg.net.bean;

public class KaiHuDataBean {
    private String address;
    private String zlfzr;
    private String qyfzr;


    private String xian;
    private String tax;
    private String sheng;
    /**
     * list is a single String, not a collection; if Gson meets a JSON array under this key it
     * throws, so any list content must arrive as text and be split or parsed by the caller.
     */
    private String list;
    private String weixin;
    private String phone;
    private String shi;
    private String nickname;
    private String fapiao;
    private String email ;


    /**
     * No accessor trims or validates, so blank or malformed text passes through unchanged.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZlfzr() {
        return zlfzr;
    }

    public void setZlfzr(String zlfzr) {
        this.zlfzr = zlfzr;
    }

    public String getQyfzr() {
        return qyfzr;
    }

    public void setQyfzr(String qyfzr) {
        this.qyfzr = qyfzr;
    }

    public String getXian() {
        return xian;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFapiao() {
        return fapiao;
    }

    public void setFapiao(String fapiao) {
        this.fapiao = fapiao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getKehufenlei() {
        return kehufenlei;
    }

    public void setKehufenlei(String kehufenlei) {
        this.kehufenlei = kehufenlei;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of position, so moving this
     * line changes nothing for the getter, the setter or a field-based mapper.
     */
    private String kehufenlei;

}
