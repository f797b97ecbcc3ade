/*
 * Three read-only figures in one result object. All are strings, so they can be shown as given but
 * need parsing before any sum or comparison.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of MYYEJI (personal sales figures: last month, this month, today).
 */
public class MyYejiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String last_month;
        private String month;
        private String today;

        public String getLast_month() {
            return last_month;
        }

        public String getMonth() {
            return month;
        }

        public String getToday() {
            return today;
        }
    }
}
