/*
 * Holds the pay reply of an existing order: result carries the Alipay sign and the nested WxBean
 * for WeChat.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of YHG_PAY (pay an existing order): the Alipay sign string and the WeChat pay request.
 */
public class YhgPayBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String sign;
        /**
         * Parsed as a nested object into WxBean, so the cashier screen gets it whole with no
         * second parse.
         */
        private WxBean wx;

        public String getSign() {
            return sign;
        }

        public WxBean getWx() {
            return wx;
        }
    }
}
