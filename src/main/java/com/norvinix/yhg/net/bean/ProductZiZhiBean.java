/*
 * Maps the qualification reply onto a PDF link and a list of named document images, all read as
 * plain strings.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of MYLXZIZHI (the company's qualification documents): a PDF link and the document images.
 */
public class ProductZiZhiBean extends BaseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String pdf;
        /**
         * Null when the key is missing; each entry pairs a display name with its image url, in
         * JSON order.
         */
        private List<Zip> zip;

        public String getPdf() {
            return pdf;
        }

        public List<Zip> getZip() {
            return zip;
        }

        /**
         * One qualification document.
         */
        public static class Zip {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
