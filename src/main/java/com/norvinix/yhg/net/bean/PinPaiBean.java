/*
 * Maps the brand reply as read by one page: a banner string and a list of brands. Gson skips JSON
 * keys with no matching field, so this model and PinPaiTypeBean can read the same reply while
 * keeping different fields.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of PINPAITYPE as read by the A–Z brand page: the banner and the brands (id, name, logo url).
 */
public class PinPaiBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String pbanner;
        private List<ListBean> list;

        public String getPbanner() {
            return pbanner;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
