/*
 * A list of customer rows. Each row is Serializable so a chosen row can travel as one value, but
 * the outer wrapper is not Serializable.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of SELECTCUSTOMERS / SELECTCUSTOMERSS (customers a staff member or 专员 may order for).
 */
public class KeHuEntity extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One customer. Serializable because KeHuActivity returns the chosen row as the "kehubean"
     * extra. is_gq "1" = qualification expired, content = the notice about it.
     */
    public static class ResultBean implements Serializable {
        /**
         * user_id is a primitive int, so a row without one reads as 0. The four strings stay null
         * until set.
         */
        private int user_id;
        private String nickname;
        private String address;
        /**
         * A string flag, so test it with "1".equals(...), not ==.
         */
        private String is_gq;
        private String content;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_gq() {
            return is_gq;
        }

        public String getContent() {
            return content;
        }
    }
}
