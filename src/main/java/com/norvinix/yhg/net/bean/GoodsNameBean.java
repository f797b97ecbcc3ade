/*
 * A top-level list of name-only entries. Callers reach the goods_name strings by walking
 * getList().
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Contents of assets/goods_name.json (product names for the search filter popup), not a server
 * reply.
 */
public class GoodsNameBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }
    }
}
