/*
 * Maps the sales ranking as a list of products, each with its id, name, price string and the ids
 * of the orders behind it.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of SHANGPINXIAOSHOU (product sales ranking).
 */
public class ProductPaiHangBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int goods_id;
        private String goods_name;
        private String price;
        /**
         * Ids of the orders behind the figure; passed on in its toString form, e.g. "[12, 15]".
         */
        private List<Integer> order_id;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        /**
         * An empty list gives "[]" when turned to text, and a missing key leaves the field null.
         */
        public List<Integer> getOrder_id() {
            return order_id;
        }
    }
}
