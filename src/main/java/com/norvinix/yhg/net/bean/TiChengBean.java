/*
 * Holds the commission list: each ListBean row gives an order number, amount, time and tc as text,
 * plus c, which is used to open the order.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of TCLIST (the staff member's commissions per order).
 */
public class TiChengBean extends BaseBean {

    /**
     * Null when the reply has no list key, so callers check it before iterating; an empty array
     * gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_sn;
        private String order_amount;
        private String add_time;
        private String tc;
        /**
         * Order id the row opens in the order detail.
         */
        private String c;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getTc() {
            return tc;
        }

        public String getC() {
            return c;
        }
    }
}
