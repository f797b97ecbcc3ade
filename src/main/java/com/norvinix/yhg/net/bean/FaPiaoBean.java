/*
 * Carries a list of invoice rows. Each row is a read-only record of its order, the goods, the
 * amount and the invoice file, and each row implements Serializable so it can be passed as a
 * single value.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of FAPIAOLIST (the user's invoices).
 */
public class FaPiaoBean extends BaseBean {

    /**
     * Only the rows are Serializable, not this outer bean, so pass single ResultBean values rather
     * than the wrapper.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One invoice. Serializable because MyFaPiaoActivity hands the row to FaPiaoDetailActivity as
     * an extra. url is the invoice file (image or PDF), image_url the goods pictures.
     */
    public static class ResultBean implements Serializable {
        /**
         * A row serializes only if every field does. int and String always qualify, and
         * List<String> qualifies when the list object put in is a serializable implementation.
         * Adding a field of a non-serializable type breaks passing the row.
         */
        private int order_id;
        private String order_sn;
        private int order_status;
        private String goods_name;
        private String goods_num;
        private List<String> image_url;
        private String invoice_money;
        private String fp_type;
        private String fp_zl;
        private String nickname;
        private String atime;
        private String ctime;
        private String url;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public List<String> getImage_url() {
            return image_url;
        }

        public String getInvoice_money() {
            return invoice_money;
        }

        public String getFp_type() {
            return fp_type;
        }

        public String getFp_zl() {
            return fp_zl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAtime() {
            return atime;
        }

        public String getCtime() {
            return ctime;
        }

        public String getUrl() {
            return url;
        }
    }
}
