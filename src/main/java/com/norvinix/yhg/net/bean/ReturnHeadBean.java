/*
 * Maps a response made of an int status, a msg string and one nested ListBean whose fields are all
 * Strings. Nothing is parsed or split, so each colon-joined value in the sample stays one string
 * that readers must break apart themselves.
 */
package com.norvinix.yhg.net.bean;

public class ReturnHeadBean {

    /**
     * status : 1
     * msg : success
     * list : {"ydz_fl":"账户:待转返利:待发放","ljzc":"累计转出","all_account":"0.00:0.00:0.00","pending_account":"0.00:0.00:0.00","alaccount":"已出账(元)"}
     */

    private int status;
    private String msg;
    /**
     * Despite its name, this holds one ListBean object, not an array, and it stays null until set.
     */
    private ListBean list;

    /**
     * Reads 0 when unset, which differs from the 1 shown in the sample.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * All six fields are Strings with no parsing; for instance all_account set to "0.00:0.00:0.00"
     * splits on ':' into three parts, one for each label in ydz_fl.
     */
    public static class ListBean {
        /**
         * ydz_fl : 账户:待转返利:待发放
         * ljzc : 累计转出
         * all_account : 0.00:0.00:0.00
         * pending_account : 0.00:0.00:0.00
         * alaccount : 已出账(元)
         */

        private String ydz_fl;
        private String ljzc;
        private String all_account;
        private String pending_account;
        private String alaccount;

        //广告
        private String content;

        /**
         * content is not among the sample's keys and stays null until setContent is called.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getYdz_fl() {
            return ydz_fl;
        }

        public void setYdz_fl(String ydz_fl) {
            this.ydz_fl = ydz_fl;
        }

        public String getLjzc() {
            return ljzc;
        }

        public void setLjzc(String ljzc) {
            this.ljzc = ljzc;
        }

        public String getAll_account() {
            return all_account;
        }

        public void setAll_account(String all_account) {
            this.all_account = all_account;
        }

        public String getPending_account() {
            return pending_account;
        }

        public void setPending_account(String pending_account) {
            this.pending_account = pending_account;
        }

        public String getAlaccount() {
            return alaccount;
        }

        public void setAlaccount(String alaccount) {
            this.alaccount = alaccount;
        }
    }
}
