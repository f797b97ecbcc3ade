/*
 * Fixed after construction except for title, which setTitle may change. icon and id are set only
 * by the constructor.
 */
package com.norvinix.yhg.net.bean;

/**
 * One entry of the "mine" menu: icon resource, title, and the id that picks the screen.
 */
public class MineBean {

    private int icon;
    private String title;
    private int id;

    public MineBean(int icon, String title, int id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is the only setter, so relabelling an entry keeps its icon and id.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
