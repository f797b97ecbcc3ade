/*
 * Wraps the payment details that an order submission returns, nested as list, then zhifu, then the
 * Alipay sign and the WeChat request.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of ADDORDER (submit an order): status 1 = placed; list carries what the cashier screen
 * needs (order time, buyer name, Alipay sign and WeChat pay request).
 */
public class CommitOrderEntity extends BaseBean {

    /**
     * Holds a single ListBean object despite its name; null when the reply carries no list.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String ordertime;
        /**
         * Null when the reply omits payment data, so readers must check it before calling getSign
         * or getWx.
         */
        private ZhifuBean zhifu;

        public String getNickname() {
            return nickname;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public ZhifuBean getZhifu() {
            return zhifu;
        }

        /**
         * Payment data: sign = the signed Alipay order string, wx = the WeChat pay request (passed
         * on as a Serializable extra and read back as WxBean).
         */
        public static class ZhifuBean {
            private String sign;
            private WxBean wx;

            public String getSign() {
                return sign;
            }

            public WxBean getWx() {
                return wx;
            }
        }
    }
}
