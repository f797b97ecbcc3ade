/*
 * Holds the shipping trace of one order as a list of points, each a time and a station
 * description, both text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of WULIU (shipping trace of an order).
 */
public class WuLiuBean extends BaseBean {

    /**
     * The points keep the order in which the reply lists them; nothing here sorts them.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
