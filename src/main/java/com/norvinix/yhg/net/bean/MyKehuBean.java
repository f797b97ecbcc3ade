/*
 * A list of a staff member's customer rows, each with ids, names, a registration time and a count
 * of expired qualifications. The getter keeps the resutl spelling.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of XIASHUKEHU (a staff member's customers, 我的客户). The list key is spelled "resutl" by
 * the server.
 */
public class MyKehuBean extends BaseBean {

    private List<ResutlBean> resutl;

    public List<ResutlBean> getResutl() {
        return resutl;
    }

    /** One customer; zz_num = how many of its qualifications have expired. */
    public static class ResutlBean {
        /**
         * user_id is a primitive int that reads as 0 when missing, while loginid is a string.
         */
        private int user_id;
        private String loginid;
        private String nickname;
        private String shouhuoman;
        private String real_name;
        private String reg_time;
        /**
         * The count is kept as text. Integer.parseInt("3") gives 3, but a null value makes
         * parseInt throw NumberFormatException, so check for null first.
         */
        private String zz_num;

        public int getUser_id() {
            return user_id;
        }

        public String getLoginid() {
            return loginid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShouhuoman() {
            return shouhuoman;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getZz_num() {
            return zz_num;
        }
    }
}
