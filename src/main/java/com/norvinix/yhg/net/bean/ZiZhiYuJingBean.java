/*
 * Holds the qualification warnings grouped by customer: each ResultBean is one customer with a
 * list of ListBean warnings, each a flag and a text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of ZIZHIYUJING (customers whose qualifications expire soon or have expired).
 */
public class ZiZhiYuJingBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String nickname;
        /**
         * The warnings of this customer only; null if the key is missing.
         */
        private List<ListBean> list;

        public String getNickname() {
            return nickname;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One qualification warning.
         */
        public static class ListBean {
            /**
             * 1 = expired.
             */
            private int expirationtype;
            /**
             * Ready-made warning text from the reply; nothing here builds it.
             */
            private String text;

            public int getExpirationtype() {
                return expirationtype;
            }

            public String getText() {
                return text;
            }
        }
    }
}
