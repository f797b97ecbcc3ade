/*
 * A list of coupon offers. Every row field is read-only except used, which is the one mutable
 * field, so a row's claimed state can change after it is read.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of COUPON (coupons the user may claim, paged).
 */
public class LingquYhqBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One coupon. used is null while unclaimed; any object means claimed. type "1" 品类,
     * "2" 商品, "3" 厂家, else 通用.
     */
    public static class ResultBean {
        private int id;
        private String title;
        /**
         * The amounts are text, so parse them before comparing with a cart total.
         */
        private String coupon_price;
        private String use_min_price;
        private String end_time;
        private String type;
        /**
         * UsedBean has no fields, so only whether this is null can carry meaning. setUsed(new
         * UsedBean()) and setUsed(null) switch between the two states.
         */
        private UsedBean used;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getUse_min_price() {
            return use_min_price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getType() {
            return type;
        }

        public UsedBean getUsed() {
            return used;
        }

        public void setUsed(UsedBean used) {
            this.used = used;
        }

        /** The claim record; only its presence is checked. */
        public static class UsedBean {
        }
    }
}
