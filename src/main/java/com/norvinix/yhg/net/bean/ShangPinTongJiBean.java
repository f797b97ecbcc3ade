/*
 * Maps one product's sales reply onto the product name and a list of buyers, each with a nickname
 * and an amount string.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of SHANGPINTONGJI (sales of one product across orders).
 */
public class ShangPinTongJiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A customer who bought the product, and the amount (read by ShangPinTongJiAdapter).
         */
        public static class ListBean {
            private String nickname;
            /**
             * A string as sent; any total across buyers needs each value parsed first, e.g. "10.5"
             * and "4.5" give 15.0.
             */
            private String price;

            public String getNickname() {
                return nickname;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
