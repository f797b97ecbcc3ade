/*
 * A ranked list of customers. Each has a name, an amount spent as text, and the ids of the orders
 * behind it.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of KEHUCAIHOU (customer purchase ranking, 客户采购排行).
 */
public class KeHuCaiGouBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /** One customer: name, amount bought and the ids of the orders counted. */
    public static class ResultBean {
        private String nickname;
        private String price;
        /**
         * A list of boxed Integer, so entries may be null and unboxing to int needs a check.
         * Nothing here derives price from these ids.
         */
        private List<Integer> order_id;

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public List<Integer> getOrder_id() {
            return order_id;
        }
    }
}
