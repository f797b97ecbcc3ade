/*
 * Maps the notice reply onto a list of entries that carry only a content string; it does not
 * extend BaseBean, so it reads no shared status fields.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of GONGGAOXIANGQING (one notice by id): the page shows the html content of the first result.
 */
public class NewGongGaoBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
