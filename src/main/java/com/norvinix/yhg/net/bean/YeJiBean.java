/*
 * Holds the performance rows, one per period, each with the period date, sales sum and user count
 * as text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of YEJIXIANGQING (sales performance per period).
 */
public class YeJiBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String date;
        /**
         * Text, not a number; a missing key gives null rather than 0.
         */
        private String sum;
        private String users;

        public String getDate() {
            return date;
        }

        public String getSum() {
            return sum;
        }

        public String getUsers() {
            return users;
        }
    }
}
