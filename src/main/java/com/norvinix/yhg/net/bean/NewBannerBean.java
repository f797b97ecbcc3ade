package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Home page reply (NEWBANNER); App keeps its notices (article) for the notice list.
 */
public class NewBannerBean {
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

        public List<ArticleBean> getArticle() {
            return article;
        }

        public static class ArticleBean {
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
