/*
 * Maps the product detail reply onto one result object: identity and packaging strings, price
 * strings, stock and ordering ints, flags, and four offer holders (flash sales, buy-N gifts,
 * self-paid gifts and one special price). Gson fills the fields by name; goods_name, chuhuojia and
 * kucunstr can also be written after parsing, so every screen holding the same ResultBean sees
 * those changes. When the class maps the favourite reply, only the inherited fields are read and
 * result may stay null.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of GOODSINFO (product detail) and of GOODSCOLLECTION (add/remove favourite; status and msg).
 */
public class ProductDetailEntity extends BaseBean {

    /**
     * Null when the reply has no result key, as a missing object maps to null; check before
     * reading any product field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int goods_id;
        private String goods_name;
        private String guige;
        private String changjia;
        private String jixing;
        private String piwen;
        private String pack;
        private String code;
        private String stoptime;
        /**
         * Read together with yxq for its unit, so the same validity "6" means six months when yxq
         * is "0" and six days when yxq is "1".
         */
        private String validity;
        /**
         * Unit of validity: "1" days, "0" months.
         */
        private String yxq;
        private String xiangshu;
        /**
         * Image urls in JSON order; null when the key is missing, empty when the array is.
         */
        private List<String> picurls;
        /**
         * price, chuhuojia and customer_price are strings as sent; they must be parsed before any
         * comparison, and an empty value makes Double.parseDouble throw.
         */
        private String price;
        private String chuhuojia;
        private String customer_price;
        private String shang;
        private String xia;
        /**
         * Stock count as an int; a missing key gives 0, which reads the same as no stock.
         */
        private int kucun;
        /**
         * Not in the JSON: the stock text the detail page shows, set by the view model.
         */
        private String kucunstr;
        private int starting_quantity;
        private int xiangou;
        /**
         * 1 = controlled-sale product (控销).
         */
        private int iskx;
        private int isfl;
        private String fltitle;
        private String fw_id;
        private String jyfw;
        /**
         * 1 = in the user's favourites.
         */
        private int show;
        /**
         * Each offer list is null when its key is missing and empty when its array is; screens
         * must check both before taking the first entry.
         */
        private List<ActivityBean> activity;
        private List<FullgiftBean> fullgift;
        private List<PuregiftBean> puregift;
        /**
         * A single object, null when the reply has no tejia object for the product.
         */
        private TejiaBean tejia;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        /**
         * Writing goods_name changes the shared ResultBean, so every holder of it shows the new
         * name.
         */
        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public String getChangjia() {
            return changjia;
        }

        public String getJixing() {
            return jixing;
        }

        public String getPiwen() {
            return piwen;
        }

        public String getPack() {
            return pack;
        }

        public String getCode() {
            return code;
        }

        public String getStoptime() {
            return stoptime;
        }

        public String getValidity() {
            return validity;
        }

        public String getYxq() {
            return yxq;
        }

        public String getXiangshu() {
            return xiangshu;
        }

        public List<String> getPicurls() {
            return picurls;
        }

        public String getPrice() {
            return price;
        }

        public String getChuhuojia() {
            return chuhuojia;
        }

        /**
         * Like setGoods_name, this overwrites the parsed chuhuojia on the shared object; the
         * original text is not kept.
         */
        public void setChuhuojia(String chuhuojia) {
            this.chuhuojia = chuhuojia;
        }

        public String getCustomer_price() {
            return customer_price;
        }

        public String getShang() {
            return shang;
        }

        public String getXia() {
            return xia;
        }

        public int getKucun() {
            return kucun;
        }

        public String getKucunstr() {
            return kucunstr;
        }

        public void setKucunstr(String kucunstr) {
            this.kucunstr = kucunstr;
        }

        public int getStarting_quantity() {
            return starting_quantity;
        }

        public int getXiangou() {
            return xiangou;
        }

        public int getIskx() {
            return iskx;
        }

        public int getIsfl() {
            return isfl;
        }

        public String getFltitle() {
            return fltitle;
        }

        public String getFw_id() {
            return fw_id;
        }

        public String getJyfw() {
            return jyfw;
        }

        public int getShow() {
            return show;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public List<FullgiftBean> getFullgift() {
            return fullgift;
        }

        public List<PuregiftBean> getPuregift() {
            return puregift;
        }

        public TejiaBean getTejia() {
            return tejia;
        }

        /**
         * A flash sale (秒杀) on the product.
         */
        public static class ActivityBean {
            /**
             * The offer id, separate from the product's goods_id; 0 when the key is missing.
             */
            private int id;
            private String title;
            private String description;
            /**
             * starttime and endtime are kept as strings and are not parsed here, so any timing
             * check must convert them first.
             */
            private String starttime;
            private String endtime;
            /**
             * A double, unlike the string prices, so it can be used directly in arithmetic but
             * prints in Java's own format, 9.9 rather than "9.90".
             */
            private double miaoshajia;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public double getMiaoshajia() {
                return miaoshajia;
            }
        }

        /**
         * A buy-N-get-gift offer (单品满赠).
         */
        public static class FullgiftBean {
            private int id;
            private String title;
            private String intro;
            private String starttime;
            private String endtime;
            /**
             * How many must be bought to get the gift.
             */
            private int virtual_num;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public int getVirtual_num() {
                return virtual_num;
            }
        }

        /**
         * A self-paid gift offer (自费赠品).
         */
        public static class PuregiftBean {
            private int id;
            private String title;
            private String starttime;
            private String endtime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }
        }

        /**
         * The special-price offer (特价).
         */
        public static class TejiaBean {
            /**
             * The offer's numeric id; 0 if the key is missing.
             */
            private int promote_id;
            private String title;
            /**
             * The special price, as a string like the other prices.
             */
            private String tejia;

            public int getPromote_id() {
                return promote_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTejia() {
                return tejia;
            }
        }
    }
}
