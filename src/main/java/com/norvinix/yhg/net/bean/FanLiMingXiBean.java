/*
 * Wraps a single list object whose pending field holds the rebate entries. Each entry is read-only
 * text plus an int order id.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of RETURNLISTBODY (rebate entries of one return_type, paged), read by MyFanliFragment.
 */
public class FanLiMingXiBean extends BaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Entries sit one level down, under list.pending, so check both getList() and getPending()
         * for null before iterating.
         */
        private List<PendingBean> pending;

        public List<PendingBean> getPending() {
            return pending;
        }

        /** One rebate entry; type "2" = spent (shown as -), anything else = earned (+). */
        public static class PendingBean {
            private String beizhu;
            private String add_time;
            private String type;
            /**
             * The amount is kept as a string and must be parsed before any arithmetic.
             */
            private String return_price;
            private int order_id;

            public String getBeizhu() {
                return beizhu;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getType() {
                return type;
            }

            public String getReturn_price() {
                return return_price;
            }

            public int getOrder_id() {
                return order_id;
            }
        }
    }
}
