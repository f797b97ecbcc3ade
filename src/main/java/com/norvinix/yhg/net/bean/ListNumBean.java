/*
 * Wraps two counts as primitive ints, so a missing count reads as 0, never null. The result
 * wrapper itself can still be null.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of PROJECTLISTNUM (how many products were / were not bought recently, for the all-products
 * tabs).
 */
public class ListNumBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int wcg_num;
        private int ycg_num;

        public int getWcg_num() {
            return wcg_num;
        }

        public int getYcg_num() {
            return ycg_num;
        }
    }
}
