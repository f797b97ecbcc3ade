/*
 * There is no top-level field or getter, so only the nested ResultBean is usable. It describes one
 * order: an address, a status, a total as text, and its goods list.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Order rows of OrderAdapter (我的订单, each with its goods); no code requests this reply yet.
 */
public class MyOrderEntity {

    public static class ResultBean {
        private String shipping_address;
        private String order_status;
        /**
         * The status and total are strings. Parse total before adding orders up, and compare
         * status with equals.
         */
        private String total;
        private List<GoodsBean> goods;

        public String getShipping_address() {
            return shipping_address;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getTotal() {
            return total;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goods_name;
            private String guige;
            private String picurl;
            private String price;
            /**
             * The price and quantity are both text, so a line total needs both parsed. For
             * example, "2.5" and "4" give 10.0.
             */
            private String goods_num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGuige() {
                return guige;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getPrice() {
                return price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
