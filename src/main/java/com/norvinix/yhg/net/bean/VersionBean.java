/*
 * Holds the newest-version reply: result gives the version name, download url, change text and the
 * update flag, all as text.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Newest app version; is_update "2" = forced update.
 */
public class VersionBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The field name follows the reply's key spelling; renaming it would leave the version
         * name unread and null.
         */
        private String vorsionname;
        private String url;
        private String content;
        private String is_update;

        public String getVorsionname() {
            return vorsionname;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getIs_update() {
            return is_update;
        }
    }
}
