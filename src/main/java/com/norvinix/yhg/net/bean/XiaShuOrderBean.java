/*
 * Holds one page of the subordinates' orders: each ResultBean row gives the order id, customer,
 * time, amounts, status text and the staff member's name.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of XIASHUDINGDAN (orders of the staff member's subordinates, one page).
 */
public class XiaShuOrderBean extends BaseBean {

    /**
     * Null when the reply omits result; a page with no orders gives an empty list, which is how
     * the caller sees there are no more pages.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String order_id;
        /**
         * The status as text (e.g. one containing "拒绝" when refused).
         */
        private String order_status;
        private String nickname;
        private String addtime;
        /**
         * Both amounts are text as sent, so any sum or comparison needs parsing first.
         */
        private String sum;
        private String goods_price;
        /**
         * Name of the staff member to whom the order belongs, shown beside the customer's
         * nickname.
         */
        private String admin_name;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getSum() {
            return sum;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getAdmin_name() {
            return admin_name;
        }
    }
}
