/*
 * Maps one page of the order list onto a list of rows; each row is a flat record of strings and
 * int codes, plus one flag the list adapter writes after parsing.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of ORDERLIST (my orders, one page).
 */
public class OrderListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * order_id arrives as a string, so comparing two ids must use equals, not ==.
         */
        private String order_id;
        private String order_sn;
        private String nickname;
        private String admin_name;
        private String addtime;
        private String total;
        private String status_text;
        private int order_status;
        private int pay_status;
        /**
         * pay_code is a String here but an int in OrderDetailBean's InfoBean, so code that checks
         * it must compare text rather than a number.
         */
        private String pay_code;
        private int is_refund;
        private int fapiao;
        /**
         * Not in the JSON: set by the list adapter when the order can still be cancelled.
         */
        private boolean cexiao;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTotal() {
            return total;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPay_code() {
            return pay_code;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public int getFapiao() {
            return fapiao;
        }

        public boolean isCexiao() {
            return cexiao;
        }

        /**
         * Each fresh parse creates rows with this flag false, so it has to be set again after
         * every reload of the page.
         */
        public void setCexiao(boolean cexiao) {
            this.cexiao = cexiao;
        }
    }
}
