/*
 * Holds the sales ranking of subordinates: three totals sit at the top level beside the list of
 * per-person rows, and every figure stays text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of XIAOSHUPAIHANG (subordinates' sales ranking with month/today totals).
 */
public class XiaShuBean extends BaseBean {

    private String all_month;
    private String all_today;
    /**
     * The three totals are separate keys of the reply, not sums made here; the rows in result are
     * not added up anywhere in this class.
     */
    private String all_admin;
    private List<ResultBean> result;

    public String getAll_month() {
        return all_month;
    }

    public String getAll_today() {
        return all_today;
    }

    public String getAll_admin() {
        return all_admin;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One subordinate; admin_id identifies the person, and month and today are that person's
     * figures for the month and for today.
     */
    public static class ResultBean {
        private String admin_id;
        private String name;
        private String month;
        private String today;

        public String getAdmin_id() {
            return admin_id;
        }

        public String getName() {
            return name;
        }

        public String getMonth() {
            return month;
        }

        public String getToday() {
            return today;
        }
    }
}
