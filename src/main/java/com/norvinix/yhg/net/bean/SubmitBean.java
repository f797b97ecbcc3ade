/*
 * Holds only nested types: SubmitBean itself has no fields, so a parsed reply keeps nothing at the
 * top level, and the goods rows are read through OrderGoodsBean.
 */
package com.norvinix.yhg.net.bean;

/**
 * Reply of an order submission whose ordered goods DingdanCarListAdapter lists.
 */
public class SubmitBean {

    public static class ResultBean {

        /**
         * An ordered product row.
         */
        public static class OrderGoodsBean {
            private String goods_name;
            private String goods_price;
            /**
             * An int, so a row without this key parses as 0 rather than null; the price stays
             * text.
             */
            private int goods_num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }
        }
    }
}
