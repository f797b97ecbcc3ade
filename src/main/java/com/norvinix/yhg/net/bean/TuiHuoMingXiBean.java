/*
 * Wraps the rows under list; since ListBean declares no fields, each parsed row is an empty object
 * and only the row count carries information.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of XIASHUKEHU as read by the return-details page.
 */
public class TuiHuoMingXiBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A row; its fields are not read yet.
     */
    public static class ListBean {
    }
}
