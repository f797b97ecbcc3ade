/*
 * Holds the customers of one period with the amount each spent, both as text, in the order the
 * reply lists them.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of YEJIXIANGQING2 (performance detail of one period).
 */
public class Yeji2Bean extends BaseBean {

    /**
     * Null when the reply has no result key, so callers check it before handing the list to an
     * adapter.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A customer of the period and the amount (read by MyYejiDetail1Adapter).
     */
    public static class ResultBean {
        private String nickname;
        private String price;

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }
    }
}
