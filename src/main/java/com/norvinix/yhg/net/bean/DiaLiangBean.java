/*
 * Wraps one result object that holds a banner image string and a page of product rows. Unlike most
 * beans here, it does not extend BaseBean.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of the promotion lists MIAOLIST / MANZENGLIST / TEJIALIST / RETURNLIST / DAILIANGLIST
 * (DialiangActivity): a banner image and a page of products.
 */
public class DiaLiangBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String dlbanner;
        /**
         * The rows use ProductDateBean, the same type as HomeInfoEntity.top, and the list stays
         * null until set.
         */
        private List<ProductDateBean> list;

        public String getDlbanner() {
            return dlbanner;
        }

        public List<ProductDateBean> getList() {
            return list;
        }
    }
}
