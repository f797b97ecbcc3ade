/*
 * A flat list of words, each wrapped in a one-field object holding goods_name. It does not extend
 * BaseBean.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of HOTWORDT (hot search words).
 */
public class HotWordtBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }
    }
}
