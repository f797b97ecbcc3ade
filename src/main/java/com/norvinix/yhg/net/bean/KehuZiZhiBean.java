/*
 * Extends BaseBean with a result list whose entries each hold an int status, neme and time.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KehuZiZhiBean extends BaseBean{

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Binds the JSON key status to statusX, so the Java name can change freely, but editing
         * the annotation string breaks the binding; an absent key leaves 0.
         */
        @SerializedName("status")
        private int statusX;
        private String neme;
        private String time;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getNeme() {
            return neme;
        }

        public void setNeme(String neme) {
            this.neme = neme;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
