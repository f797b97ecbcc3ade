/*
 * A list of contact entries, each with a post, name, phone and image, all read-only strings.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Customer-service phone numbers. The list key is spelled "resutl" by the server.
 */
public class KeFuBean extends BaseBean {

    /**
     * The getter keeps the same spelling, so callers must use getResutl, not getResult.
     */
    private List<ResutlBean> resutl;

    public List<ResutlBean> getResutl() {
        return resutl;
    }

    public static class ResutlBean {
        private String zhiwu;
        private String name;
        private String phone;
        /**
         * Each of the four values is null until set, so check phone before using it.
         */
        private String img;

        public String getZhiwu() {
            return zhiwu;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getImg() {
            return img;
        }
    }
}
