/*
 * Holds the customer's credit reply: result carries the name and four amounts, and each amount
 * stays text as sent, so callers parse it before any arithmetic.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of SHOUXIN (the customer's credit: base, temporary, used, remaining).
 */
public class ShouXinBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String username;
        private String jichu;
        private String linshi;
        private String yiyong;
        /**
         * A key missing from the reply leaves its field null, since there are no setters or
         * defaults.
         */
        private String yue;

        public String getUsername() {
            return username;
        }

        public String getJichu() {
            return jichu;
        }

        public String getLinshi() {
            return linshi;
        }

        public String getYiyong() {
            return yiyong;
        }

        public String getYue() {
            return yue;
        }
    }
}
