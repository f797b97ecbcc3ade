/*
 * Declares its own status and msg instead of extending BaseBean, then holds a result with a notice
 * list and a banner list. Nothing here can be set.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Home page reply (NEWBANNER); App keeps its notices (article) for the notice list.
 */
public class NewBannerBean {
    /**
     * A primitive int, so status reads as 0 until set.
     */
    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ArticleBean> article;
        private List<BannerBean> banner;

        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {
            private String picurl;
            private String name;
            /**
             * goods_ids is text and cat_id is an int, so they need different checks: goods_ids can
             * be null, while cat_id never is and reads 0 when unset.
             */
            private String goods_ids;
            private int type;
            private int cat_id;

            public String getGoods_ids() {
                return goods_ids;
            }

            public int getType() {
                return type;
            }

            public int getCat_id() {
                return cat_id;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getName() {
                return name;
            }
        }

        public static class ArticleBean {
            /**
             * The notice id is a String, unlike the int ids elsewhere here, so compare it with
             * equals.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
