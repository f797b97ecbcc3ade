/*
 * Carries one promotion's fields through the policy lists and, being Serializable, through a
 * Bundle to the detail screen. Getters and setters fill it, and nothing ties one field to another,
 * so whoever builds it must set the type fields consistently.
 */
package com.norvinix.yhg.net.bean;

import java.io.Serializable;

/**
 * One promotion offered for a product (1 秒杀, 2 满赠, 3 自费赠品, 4 特价), built by the app from the
 * GOODSINFO / CARTLIST replies for the policy lists; serializable because the list goes to
 * ZhengceDetailActivity in a Bundle.
 */
public class ActiveBean implements Serializable {

    /** The promotion type as text ("1" to "4"); the adapters compare it with equals. */
    private String activeType;
    /**
     * A numeric type kept apart from activeType; setting one does not update the other.
     */
    private int prom_type;
    private int id;
    private String title;
    private String intro;
    private String description;
    private String starttime;
    private String endtime;
    /**
     * A second end-time field beside endtime, with a getter but no setter, so only deserialization
     * can fill it.
     */
    private String end_time;
    /**
     * Held as a double, while tejia holds its price as text.
     */
    private double miaoshajia;
    private String tejia;
    private int virtual_num;
    /**
     * Defaults to false. It is not transient, so it also travels in the Bundle.
     */
    private boolean select;

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public double getMiaoshajia() {
        return miaoshajia;
    }

    public void setMiaoshajia(double miaoshajia) {
        this.miaoshajia = miaoshajia;
    }

    public String getTejia() {
        return tejia;
    }

    public void setTejia(String tejia) {
        this.tejia = tejia;
    }

    public int getVirtual_num() {
        return virtual_num;
    }

    public void setVirtual_num(int virtual_num) {
        this.virtual_num = virtual_num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
