/*
 * Holds three values as plain storage: an int promote_id, which reads 0 until set, and title and
 * tejia Strings, which read null until set.
 */
package com.norvinix.yhg.net.bean;

public class TejiaBean {
    private int promote_id;
    private String title;
    /**
     * Shares its name with the class; as a String, any numeric use needs parsing by the caller.
     */
    private String tejia;

    public int getPromote_id() {
        return promote_id;
    }

    public void setPromote_id(int promote_id) {
        this.promote_id = promote_id;
    }

    public String getTejia() {
        return tejia;
    }

    public void setTejia(String tejia) {
        this.tejia = tejia;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
