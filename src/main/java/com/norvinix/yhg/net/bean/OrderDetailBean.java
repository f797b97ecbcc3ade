/*
 * Models the order detail reply as one result object with three parts: info holds the order header
 * and money figures, wuliu the carrier and tracking number, and order_goods the ordered lines,
 * each with its own list of attached items. Gson fills every field by matching its name to a JSON
 * key, so field names must stay exactly as the keys are spelled; renaming one leaves it at its
 * default without any error. Nothing here computes or validates; screens read the getters and
 * decide what to show.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of DINGDANXIANGQING (order detail): order info, the ordered goods and the shipping data.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * One object, not a list; it stays null when the reply has no result key, so callers check it
     * before reaching info, wuliu or order_goods.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private InfoBean info;
        /**
         * Null when the JSON carries no wuliu object, so both shipping getters need a null check
         * on this holder first.
         */
        private WuliuBean wuliu;
        /**
         * One element per ordered product, in the order of the JSON array; null if the key is
         * missing, empty if the array is.
         */
        private List<OrderGoodsBean> order_goods;

        public InfoBean getInfo() {
            return info;
        }

        public WuliuBean getWuliu() {
            return wuliu;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        /**
         * A key absent from the JSON leaves a String field null and an int field 0, so for the int
         * codes here 0 cannot be told apart from a missing value.
         */
        public static class InfoBean {
            private String order_sn;
            private String addtime;
            private String nickname;
            private String real_name;
            private String consignee;
            private String mobile;
            private String erceiving_address;
            private String status_text;
            /**
             * The codes from here to if_yhq are read as ints; Gson also accepts a numeric string
             * for them, but a non-numeric value makes the whole reply fail to parse.
             */
            private int order_status;
            private int pay_status;
            private int pay_code;
            private int is_refund;
            private int fapiao;
            private int if_yhq;
            /**
             * The money fields from here to psf are strings kept exactly as sent, so sums or
             * comparisons must parse them first, and Double.parseDouble throws on an empty or null
             * value.
             */
            private String yhq_price;
            private String fl_price;
            private String fl_use;
            private String price;
            private String js_price;
            private String sf_price;
            private String zp_price;
            private String psf;
            private String other_materials;
            private String message;
            private String sh_beizu;
            private String sh_time;
            private String picurl;
            private String url;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getErceiving_address() {
                return erceiving_address;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getOrder_status() {
                return order_status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getPay_code() {
                return pay_code;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public int getFapiao() {
                return fapiao;
            }

            public int getIf_yhq() {
                return if_yhq;
            }

            public String getYhq_price() {
                return yhq_price;
            }

            public String getFl_price() {
                return fl_price;
            }

            public String getFl_use() {
                return fl_use;
            }

            public String getPrice() {
                return price;
            }

            public String getJs_price() {
                return js_price;
            }

            public String getSf_price() {
                return sf_price;
            }

            public String getZp_price() {
                return zp_price;
            }

            public String getPsf() {
                return psf;
            }

            public String getOther_materials() {
                return other_materials;
            }

            public String getMessage() {
                return message;
            }

            public String getSh_beizu() {
                return sh_beizu;
            }

            public String getSh_time() {
                return sh_time;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class WuliuBean {
            private String shipping_name;
            private String invoice_no;

            public String getShipping_name() {
                return shipping_name;
            }

            public String getInvoice_no() {
                return invoice_no;
            }
        }

        /**
         * price is a string while goods_num is an int, so combining them, for instance multiplying
         * price "12.50" by goods_num 3 to get 37.5, needs the price parsed first.
         */
        public static class OrderGoodsBean {
            private String goods_name;
            private String guige;
            private String suppliers_name;
            private String picurl;
            private String price;
            private int goods_num;
            private int prom_type;
            private String title;
            private int isfl;
            private String fltitle;
            /**
             * Null when the line has no attached items in the JSON, so iterate only after a null
             * check; each entry carries its own price and count.
             */
            private List<ActivityBean> activity;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGuige() {
                return guige;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getPrice() {
                return price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public int getProm_type() {
                return prom_type;
            }

            public String getTitle() {
                return title;
            }

            public int getIsfl() {
                return isfl;
            }

            public String getFltitle() {
                return fltitle;
            }

            public List<ActivityBean> getActivity() {
                return activity;
            }

            /**
             * A gift or package item attached to an ordered product.
             */
            public static class ActivityBean {
                /**
                 * A numeric id, unlike the string price beside it.
                 */
                private int goods_id;
                private String goods_name;
                private String goods_price;
                private String guige;
                private String suppliers_name;
                private String picurl;
                /**
                 * An int count; it reads 0 both when the JSON says 0 and when the key is missing.
                 */
                private int zeng_num;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getGuige() {
                    return guige;
                }

                public String getSuppliers_name() {
                    return suppliers_name;
                }

                public String getPicurl() {
                    return picurl;
                }

                public int getZeng_num() {
                    return zeng_num;
                }
            }
        }
    }
}
