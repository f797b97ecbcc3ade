/*
 * Carries the statistics rows for one customer's purchases as a list under result.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of KEHUTONGJI (one customer's purchase statistics, 客户采购统计).
 */
public class CaiGouBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One statistics row; its fields are read only by MyKeHuTongjiAdapter, which is not written
     * yet.
     */
    public static class ResultBean {
        private String goods_name;
        /**
         * The price arrives as text, so any arithmetic must parse it first.
         */
        private String price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
