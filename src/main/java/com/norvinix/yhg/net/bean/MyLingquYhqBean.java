/*
 * A list of claimed coupon rows, each read-only, with status as an int and the times as text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of MYRECEIVE (the user's claimed coupons).
 */
public class MyLingquYhqBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One claimed coupon. status 0 unused, 1 used, 2 expired; add_time / end_time are Unix
     * seconds as text.
     */
    public static class ResultBean {
        private String coupon_title;
        private String coupon_price;
        private String use_min_price;
        /**
         * The time is Unix seconds as text, so parse it and multiply by 1000 to get milliseconds.
         * For example, "60" parses to 60 and becomes 60000 ms.
         */
        private String add_time;
        private String end_time;
        private String type;
        /**
         * A primitive int, so a row without a status reads as 0, the same value as unused.
         */
        private int status;

        public String getCoupon_title() {
            return coupon_title;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getUse_min_price() {
            return use_min_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
