/*
 * Mirrors the home-page reply as a single result object with nested blocks. These are the notices,
 * a brand block with its own product rows, the top products typed as ProductDateBean, and an
 * activity block whose only typed part is a flash-sale goods record. The class does not extend
 * BaseBean and exposes no setters, so code outside the bean can only read the tree.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of YHGINDEX (home page): minimum order amount, the account-still-valid flag, notices,
 * the brand block and the top products.
 */
public class HomeInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * start_amount = minimum order amount (saved as order_price); is_lz "0" = the logged-in
     * account is no longer valid. banner is read and discarded, so its items are left untyped.
     */
    public static class ResultBean {
        /**
         * The amount is kept as text, so parse it before comparing it with a cart total.
         */
        private String start_amount;
        /**
         * A string, not a number, so compare it with "0".equals(...) rather than ==.
         */
        private String is_lz;
        private List<ArticleBean> article;
        /**
         * The items are typed as Object, so reading any banner field needs a cast or a new bean
         * type.
         */
        private List<Object> banner;
        private BrandBean brand;
        private List<ProductDateBean> top;

        public String getStart_amount() {
            return start_amount;
        }

        public String getIs_lz() {
            return is_lz;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<Object> getBanner() {
            return banner;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public List<ProductDateBean> getTop() {
            return top;
        }

        /** A notice (公告). */
        public static class ArticleBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /** The brand block: its banner picture and its products. */
        public static class BrandBean {
            private String picurl;
            private List<ListBean> list;

            public String getPicurl() {
                return picurl;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Brand rows have their own fields instead of using ProductDateBean, so a brand
                 * row and a top row are different types and need separate binding code.
                 */
                private int goods_id;
                private String goods_name;
                private String changjia;
                /**
                 * The price is a string and needs parsing before any arithmetic.
                 */
                private String customer_price;
                private String picurl;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getChangjia() {
                    return changjia;
                }

                public String getCustomer_price() {
                    return customer_price;
                }

                public String getPicurl() {
                    return picurl;
                }
            }
        }

        /** Activity block; only its flash-sale rows (MiaoshaBean, PurpleAdapter2) are typed. */
        public static class ActivityBean {

            /**
             * ActivityBean has no fields of its own, so this nested type is the only usable part.
             * It holds one goods record, not a list.
             */
            public static class MiaoshaBean {
                private GoodsBean goods;

                public GoodsBean getGoods() {
                    return goods;
                }

                public static class GoodsBean {
                    private String goods_name;
                    /**
                     * The sale price and the retail price are both text, so showing a saving means
                     * parsing both.
                     */
                    private String miaoshajia;
                    private String lingshou_price;
                    private String picurl;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getMiaoshajia() {
                        return miaoshajia;
                    }

                    public String getLingshou_price() {
                        return lingshou_price;
                    }

                    public String getPicurl() {
                        return picurl;
                    }
                }
            }
        }
    }
}
