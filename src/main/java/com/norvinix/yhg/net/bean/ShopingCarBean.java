/*
 * Maps the cart reply onto one result: the buyer and delivery contact strings and a list of cart
 * rows. Each row carries its product data, price strings for different user types, stock and
 * quantity ints, the code and id of the offer in force, and holders for every kind of offer, of
 * which prom_type picks the one that applies. Two flags, select and showku, are not filled from
 * the reply but written by the cart screen after parsing. It does not extend BaseBean, so only the
 * result object is read.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of CARTLIST (the shopping cart): the buyer, the delivery contact and the cart rows.
 */
public class ShopingCarBean {

    /**
     * Null when the reply has no result key; check before reading the contact fields or the rows.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * A product of a package (礼包套餐, prom_type 6), listed under DataBean.giftgoods.
     */
    public static class GiftgoodsBean {
        private int goods_id;
        private String goods_name;
        private String guige;
        private String image_url;
        /**
         * goods_price is a string and goods_num an int, so a package line's value needs the price
         * parsed first.
         */
        private String goods_price;
        private int goods_num;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getGoods_num() {
            return goods_num;
        }
    }

    public static class ResultBean {
        /**
         * user_name, shouhuoman, mobile and address are shown as sent; each is null if its key is
         * missing.
         */
        private String user_name;
        private String shouhuoman;
        private String mobile;
        private String address;
        /**
         * Cart rows in JSON order; null when the key is missing and empty for an empty cart.
         */
        private List<DataBean> data;

        public String getUser_name() {
            return user_name;
        }

        public String getShouhuoman() {
            return shouhuoman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A cart row (also sent on to the order screen as JSON).
         */
        public static class DataBean {
            /**
             * Cart row id.
             */
            private int id;
            /**
             * goods_id identifies the product, as distinct from id, which identifies the cart row.
             */
            private int goods_id;
            private String goods_name;
            private String guige;
            private String picurl;
            private String suppliers_name;
            private String beizhu;
            /**
             * Price for user type 1.
             */
            private String goods_price;
            /**
             * Price for the other user types.
             */
            private String customer_price;
            /**
             * Like the two prices above, this is a string; a row total needs the price chosen for
             * the user type parsed first, e.g. "5.00" with goods_num 3 gives 15.0.
             */
            private String settlement_price;
            /**
             * goods_num, kucun and starting_quantity are ints that default to 0 when missing, so a
             * row missing kucun looks like one with no stock.
             */
            private int goods_num;
            private int kucun;
            private int starting_quantity;
            private String shang;
            /**
             * shang and xia are kept as strings like the prices, so any check against them must
             * parse them first.
             */
            private String xia;
            /**
             * Offer in force: 1 flash sale, 2 buy-N-get-gift, 3 self-paid gift, 4 special price, 6 package.
             */
            private int prom_type;
            /**
             * Id of the offer in force.
             */
            private int prom_id;
            /**
             * isfl is an int code read alongside fltitle, fltype, fllimit and return_price, which
             * all arrive as strings.
             */
            private int isfl;
            private String fltitle;
            private String fltype;
            private String fllimit;
            private String return_price;
            /**
             * Offer holders: prom_type decides which one is in force, e.g. prom_type 1 points to
             * activity, 2 to fullgift, 3 to puregift, 4 to tejia and 6 to giftgoods; the others
             * may still be present or null, so a null check is needed before each use.
             */
            private List<ActivityBean> activity;
            private List<FullgiftBean> fullgift;
            private List<PuregiftBean> puregift;
            private TejiaBean tejia;
            /**
             * The staff gift offer is a single object outside the prom_type codes and is null when
             * the row has none.
             */
            private ChunBean chun;
            private List<GiftgoodsBean> giftgoods;
            /**
             * Not in the JSON: whether the row is ticked in the cart.
             */
            private boolean select;
            /**
             * Not in the JSON: set when the stock is short.
             */
            private boolean showku;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGuige() {
                return guige;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public String getBeizhu() {
                return beizhu;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getCustomer_price() {
                return customer_price;
            }

            public String getSettlement_price() {
                return settlement_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public int getKucun() {
                return kucun;
            }

            public int getStarting_quantity() {
                return starting_quantity;
            }

            public String getShang() {
                return shang;
            }

            public String getXia() {
                return xia;
            }

            public int getProm_type() {
                return prom_type;
            }

            public int getProm_id() {
                return prom_id;
            }

            public int getIsfl() {
                return isfl;
            }

            public String getFltitle() {
                return fltitle;
            }

            public String getFltype() {
                return fltype;
            }

            public String getFllimit() {
                return fllimit;
            }

            public String getReturn_price() {
                return return_price;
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

            public ChunBean getChun() {
                return chun;
            }

            public List<GiftgoodsBean> getGiftgoods() {
                return giftgoods;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Neither select nor showku is transient, so if Gson serializes the row, its JSON
             * carries them along too.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShowku() {
                return showku;
            }

            /**
             * Rows come from a fresh parse with showku false, so the flag must be set again after
             * every reload of the cart.
             */
            public void setShowku(boolean showku) {
                this.showku = showku;
            }

            /**
             * A flash sale (秒杀, prom_type 1).
             */
            public static class ActivityBean {
                /**
                 * id and the time fields belong to the flash sale, not to the cart row.
                 */
                private int id;
                private String title;
                private String description;
                private String starttime;
                /**
                 * End as a Unix time in seconds (string); drives the flash-sale countdown.
                 */
                private String endtime;
                /**
                 * A double, unlike the string prices of the row, so no parsing is needed, but it
                 * prints in Java's format, 9.9 rather than "9.90".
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

                /**
                 * Seconds, so comparing with System.currentTimeMillis means
                 * Long.parseLong(endtime) * 1000; an end 60 seconds ahead leaves 60000 ms to count
                 * down, and a past end gives a negative value.
                 */
                public String getEndtime() {
                    return endtime;
                }

                public double getMiaoshajia() {
                    return miaoshajia;
                }
            }

            /**
             * The staff gift offer (专员赠品) of the row.
             */
            public static class ChunBean {
                /**
                 * All four fields are text kept as sent; starttime and endtime are not parsed
                 * here.
                 */
                private String name;
                private String intro;
                private String starttime;
                private String endtime;

                public String getName() {
                    return name;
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
            }

            /**
             * A buy-N-get-gift offer (单品满赠, prom_type 2).
             */
            public static class FullgiftBean {
                /**
                 * Offer id; like every int here it reads 0 when the key is missing.
                 */
                private int id;
                /**
                 * The offer's own prom_type, separate from the row's; both are ints that read 0
                 * when missing.
                 */
                private int prom_type;
                private String title;
                private String intro;
                private String starttime;
                private String endtime;
                /**
                 * How many must be bought to get the gifts.
                 */
                private int virtual_num;
                /**
                 * Gift products of the offer in JSON order; null when the key is missing.
                 */
                private List<ZengpinBean> zengpin;

                public int getId() {
                    return id;
                }

                public int getProm_type() {
                    return prom_type;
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

                public List<ZengpinBean> getZengpin() {
                    return zengpin;
                }

                /**
                 * A gift product of the offer; shang/xia = upper/lower price limit.
                 */
                public static class ZengpinBean {
                    private int goods_id;
                    private String goods_name;
                    private String guige;
                    private String picurl;
                    /**
                     * price, shang and xia are strings, so a check of price between xia and shang
                     * must parse all three first: "8" lies between "5" and "10" only numerically,
                     * since as text "8" sorts after "10".
                     */
                    private String price;
                    private String shang;
                    private String xia;
                    /**
                     * An int count per gift product; 0 when the key is missing.
                     */
                    private int zeng_num;

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getGuige() {
                        return guige;
                    }

                    public String getPicurl() {
                        return picurl;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getShang() {
                        return shang;
                    }

                    public String getXia() {
                        return xia;
                    }

                    public int getZeng_num() {
                        return zeng_num;
                    }
                }
            }

            /**
             * A self-paid gift offer (自费赠品, prom_type 3).
             */
            public static class PuregiftBean {
                private int id;
                /**
                 * The offer's own prom_type, kept apart from the row's prom_type.
                 */
                private int prom_type;
                private String title;
                private String starttime;
                private String endtime;

                public int getId() {
                    return id;
                }

                public int getProm_type() {
                    return prom_type;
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
             * The special-price offer (特价, prom_type 4).
             */
            public static class TejiaBean {
                /**
                 * Offer id as an int, 0 when the key is missing; the special price itself is the
                 * string in tejia.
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
}
