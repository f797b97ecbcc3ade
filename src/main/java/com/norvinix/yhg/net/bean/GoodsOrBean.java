/*
 * The list field holds one ListBean, not a collection: a single goods name and a single image
 * address, both read-only strings.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of GOODSSOR (an order's goods name and picture, for the cashier's share card).
 */
public class GoodsOrBean extends BaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String goods_name;
        private String image_url;

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
