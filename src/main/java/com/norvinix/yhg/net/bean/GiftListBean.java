/*
 * Holds a reply in three levels: a status code and message, a list of ResultBean entries, and
 * under each entry a list of GoodsListBean rows. There is no logic. Every member is a field with a
 * plain getter and setter, so data only moves in through setters or a reflective mapper and out
 * through getters. No field carries an annotation, so a mapper such as Gson binds each JSON key to
 * the field with exactly the same spelling and case, and renaming a field silently stops it from
 * being filled.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

public class GiftListBean {

    /**
     * Stays 0 when the reply has no status key, because no initializer or constructor sets it;
     * nothing here checks its value, so callers must test it before trusting result.
     */
    private int status;
    private String msg;
    /**
     * Null when the reply lacks the key and empty for an empty JSON array, so callers must handle
     * both cases before iterating.
     */
    private List<ResultBean> result;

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so a mapper or caller can create entries without an enclosing GiftListBean; each
     * entry carries its own scalar fields plus a goods_list.
     */
    public static class ResultBean {

        private String beizhu;
        private String image;
        private String title;
        /**
         * buy_num and lb_id are ints and read 0 when absent, while the price fields below are
         * Strings and read null, so the two kinds need different absence checks.
         */
        private int buy_num;
        /**
         * Prices are kept as text, so arithmetic needs parsing first: Double.parseDouble("12.50")
         * gives 12.5, a null value throws NullPointerException, and text such as "abc" throws
         * NumberFormatException.
         */
        private String org_price;
        private String rec_price;
        private int lb_id;
        /**
         * Nested rows for this entry; like result, this is null when the key is missing, and its
         * getter hands out the same list object rather than a copy.
         */
        private List<GoodsListBean> goods_list;

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getOrg_price() {
            return org_price;
        }

        public void setOrg_price(String org_price) {
            this.org_price = org_price;
        }

        public String getRec_price() {
            return rec_price;
        }

        public void setRec_price(String rec_price) {
            this.rec_price = rec_price;
        }

        public int getLb_id() {
            return lb_id;
        }

        public void setLb_id(int lb_id) {
            this.lb_id = lb_id;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Static nested row type with many independent fields; no method here validates or
         * converts any of them, so any check on them must happen outside this class.
         */
        public static class GoodsListBean {

            /**
             * Three separate int identifiers; each defaults to 0 when its key is missing, and
             * callers cannot tell that apart from a real 0.
             */
            private int id;
            private int jid;
            private int goods_id;
            private String goods_name;
            private String common_name;
            private int is_kxzq;
            private String file_number;
            private String goods_sn;
            private int cat_id;
            private int sort;
            private int sort_ui;
            private String guige;
            private int is_xpsj;
            /**
             * Typed as Object so any JSON shape fits. If Gson fills it, a string stays a String, a
             * number becomes a Double (7 reads back as 7.0), an object becomes a map and an array
             * becomes a list, so check the runtime type before casting.
             */
            private Object jyfw;
            private String pack;
            private String cost_price;
            /**
             * starting_quantity is an int, unlike goods_num and kucun, which are Strings, so any
             * comparison with those fields needs a parse first, e.g. Integer.parseInt("10") before
             * comparing against 5.
             */
            private int starting_quantity;
            /**
             * shang and xia are also typed as Object, like jyfw, so the same runtime type check
             * applies before use.
             */
            private Object shang;
            private String customer_price;
            private Object xia;
            private String settlement_price;
            /**
             * fw_id is text while the other ids in this row are ints, so it must be compared with
             * equals, not ==.
             */
            private String fw_id;
            private String lingshou_price;
            private int is_show;
            private String xiangshu;
            private String yxq;
            private String validity;
            private String content;
            private String shop_price;
            /**
             * goods_num is text, so adding to it means parsing first: Integer.parseInt("3") + 1
             * gives 4, which is then turned back into text with String.valueOf before setting.
             */
            private String goods_num;
            private String picurl;
            private String changjia;
            private String brand;
            private String danwei;
            private String jixing;
            private String ku_code;
            private String createtime;
            /**
             * CODE and Stoptime start with capitals and mapping is case-sensitive, so they bind
             * only to keys spelled exactly that way, not to code or stoptime.
             */
            private String CODE;
            private String Stoptime;
            private String kucun;
            private int iskx;
            private int isfl;
            /**
             * fltitle, fltype, fllimit and flid are all Object, so each can hold a String, Double,
             * map, list or null; isfl and iskx above are ints and read 0 when missing.
             */
            private Object fltitle;
            private Object fltype;
            private Object fllimit;
            private Object flid;
            /**
             * return_price is Object while the neighbouring tc_price and sz_price are String, so
             * it cannot be parsed directly; convert it by its runtime type, e.g. a Double 2.0
             * versus a String "2.0".
             */
            private Object return_price;
            private String tc_price;
            private String sz_price;

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            /**
             * Returns the raw Object as stored with no conversion, so callers receive whatever
             * type the mapper produced.
             */
            public Object getJyfw() {
                return jyfw;
            }

            public void setJyfw(Object jyfw) {
                this.jyfw = jyfw;
            }

            public String getFw_id() {
                return fw_id;
            }

            public void setFw_id(String fw_id) {
                this.fw_id = fw_id;
            }

            public int getIskx() {
                return iskx;
            }

            public void setIskx(int iskx) {
                this.iskx = iskx;
            }

            public int getIsfl() {
                return isfl;
            }

            public void setIsfl(int isfl) {
                this.isfl = isfl;
            }

            public Object getFltitle() {
                return fltitle;
            }

            public void setFltitle(Object fltitle) {
                this.fltitle = fltitle;
            }

            public Object getFltype() {
                return fltype;
            }

            public void setFltype(Object fltype) {
                this.fltype = fltype;
            }

            public Object getFllimit() {
                return fllimit;
            }

            public void setFllimit(Object fllimit) {
                this.fllimit = fllimit;
            }

            public Object getFlid() {
                return flid;
            }

            public void setFlid(Object flid) {
                this.flid = flid;
            }

            public Object getReturn_price() {
                return return_price;
            }

            public void setReturn_price(Object return_price) {
                this.return_price = return_price;
            }

            public String getTc_price() {
                return tc_price;
            }

            public void setTc_price(String tc_price) {
                this.tc_price = tc_price;
            }

            public String getSz_price() {
                return sz_price;
            }

            public void setSz_price(String sz_price) {
                this.sz_price = sz_price;
            }

            /**
             * Plain accessor; Gson reads and writes fields directly rather than calling getters,
             * so logic added here would not run during mapping.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJid() {
                return jid;
            }

            public void setJid(int jid) {
                this.jid = jid;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public int getIs_kxzq() {
                return is_kxzq;
            }

            public void setIs_kxzq(int is_kxzq) {
                this.is_kxzq = is_kxzq;
            }

            public String getFile_number() {
                return file_number;
            }

            public void setFile_number(String file_number) {
                this.file_number = file_number;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSort_ui() {
                return sort_ui;
            }

            public void setSort_ui(int sort_ui) {
                this.sort_ui = sort_ui;
            }

            public String getGuige() {
                return guige;
            }

            public void setGuige(String guige) {
                this.guige = guige;
            }

            public int getIs_xpsj() {
                return is_xpsj;
            }

            public void setIs_xpsj(int is_xpsj) {
                this.is_xpsj = is_xpsj;
            }

            public String getPack() {
                return pack;
            }

            public void setPack(String pack) {
                this.pack = pack;
            }

            public String getCost_price() {
                return cost_price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public int getStarting_quantity() {
                return starting_quantity;
            }

            public void setStarting_quantity(int starting_quantity) {
                this.starting_quantity = starting_quantity;
            }

            public Object getShang() {
                return shang;
            }

            public void setShang(Object shang) {
                this.shang = shang;
            }

            public String getCustomer_price() {
                return customer_price;
            }

            public void setCustomer_price(String customer_price) {
                this.customer_price = customer_price;
            }

            public Object getXia() {
                return xia;
            }

            public void setXia(Object xia) {
                this.xia = xia;
            }

            public String getSettlement_price() {
                return settlement_price;
            }

            public void setSettlement_price(String settlement_price) {
                this.settlement_price = settlement_price;
            }

            public String getLingshou_price() {
                return lingshou_price;
            }

            public void setLingshou_price(String lingshou_price) {
                this.lingshou_price = lingshou_price;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getXiangshu() {
                return xiangshu;
            }

            public void setXiangshu(String xiangshu) {
                this.xiangshu = xiangshu;
            }

            public String getYxq() {
                return yxq;
            }

            public void setYxq(String yxq) {
                this.yxq = yxq;
            }

            public String getValidity() {
                return validity;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getChangjia() {
                return changjia;
            }

            public void setChangjia(String changjia) {
                this.changjia = changjia;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getDanwei() {
                return danwei;
            }

            public void setDanwei(String danwei) {
                this.danwei = danwei;
            }

            public String getJixing() {
                return jixing;
            }

            public void setJixing(String jixing) {
                this.jixing = jixing;
            }

            public String getKu_code() {
                return ku_code;
            }

            public void setKu_code(String ku_code) {
                this.ku_code = ku_code;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCODE() {
                return CODE;
            }

            /**
             * The parameter shadows the field, so this.CODE is required; without it the assignment
             * would write the parameter to itself and leave the field unchanged.
             */
            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public String getStoptime() {
                return Stoptime;
            }

            public void setStoptime(String Stoptime) {
                this.Stoptime = Stoptime;
            }

            /**
             * Returns the text as stored, possibly null; a numeric check needs parsing:
             * Integer.parseInt("0") gives 0, while a decimal such as "1.5" would need
             * Double.parseDouble.
             */
            public String getKucun() {
                return kucun;
            }

            public void setKucun(String kucun) {
                this.kucun = kucun;
            }
        }
    }
}
