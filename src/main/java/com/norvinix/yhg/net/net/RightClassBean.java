/*
 * Holds one parsed list response: a status code, a message and a list of item records whose fields
 * mirror the keys of the sample in the comments below. The outer bean carries the list, and each
 * ResultBean carries one item's ids, 0/1 ints, price text, stock count and three lists of activity
 * and gift entries typed by ProductDateBean's nested classes. There is no logic: every member is a
 * plain field with a getter and a setter, so values reach the bean only through the setters or
 * through whatever fills its fields by name.
 */
package com.norvinix.yhg.net.net;

import com.norvinix.yhg.net.bean.ProductDateBean;
import com.norvinix.yhg.net.bean.TejiaBean;

import java.util.List;

public class RightClassBean {


    /**
     * status : 0
     * msg : 查询成功
     */

    private int status;
    /**
     * status above is a primitive int, so a response without it reads as 0, the same value the
     * sample shows, while msg and result stay null in that case.
     */
    private String msg;
    /**
     * Null when the key is absent, so code that loops over it must check for null as well as for
     * an empty list.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One item record. Ints that hold 0 or 1 in the sample, such as is_dlkx, is_show and
     * is_recommend, stay int rather than boolean, so callers compare them against numbers.
     */
    public static class ResultBean {

        /**
         * id : 1
         * jid : 59
         * goods_id : 1
         * goods_name : test2
         * brand_id : 2
         * is_dlkx : 0
         * cj_id : 4
         * is_pjlt : null
         * file_number : 34434234234
         * cat_id : 4
         * sort : 4
         * fenlei : 4
         * sort_ui : 4
         * guige : 444
         * starting_quantity : 44444
         * is_recommend : 1
         * is_krecommend : 1
         * recommended_class : null
         * shang : 2019-01-08 14:18:36
         * customer_price : 18.00
         * xia : 2019-05-08 14:18:55
         * settlement_price : 3.00
         * lingshou_price : 14.00
         * is_show : 1
         * xiangou : 10
         * company : 2
         * changjia : 3
         * brand : null
         * jixing : 4
         * ku_code : null
         * createtime : 2018-11-16 14:34:28
         * CODE : goods_1
         * Stoptime :
         * kucun : 900
         * code : goods_1
         * activity : [{"id":1,"jid":59,"activity_type":"0","full":200,"off":20,"is_sh":1,"goods":6,"createtime":"2019-01-10 18:56:01","endtime":"2019-01-11 18:56:09"}]
         * fullgift : []
         * puregift : []
         */


        private int id;
        private int jid;
        private int goods_id;
        private String goods_name;
        private int brand_id;
        private int is_dlkx;
        private int cj_id;
        /**
         * Typed as Object because the sample only shows null here. A non-null value arrives as
         * whatever type produced it, so check its runtime type before casting. The same holds for
         * recommended_class, brand and ku_code.
         */
        private Object is_pjlt;
        /**
         * Kept as String so the value is held whole: the sample number has 11 digits, above int's
         * maximum of 2147483647, so an int field could not store it.
         */
        private String file_number;
        private int cat_id;
        private int sort;
        private int fenlei;
        private int sort_ui;
        private String guige;
        private int starting_quantity;
        private int is_recommend;
        private int is_krecommend;
        private Object recommended_class;
        /**
         * shang and xia keep date-time text as plain String, and nothing here parses it, so
         * ordering or comparing them needs parsing by the caller.
         */
        private String shang;
        /**
         * customer_price, settlement_price and lingshou_price are two-decimal text such as 18.00.
         * They must be parsed, for example with BigDecimal, before any arithmetic, and a null or
         * non-numeric string makes that parsing throw.
         */
        private String customer_price;
        private String xia;
        private String settlement_price;
        private String lingshou_price;
        private int is_show;
        private int company;
        /**
         * picurl is not among the sample keys, so it is null when the response lacks it.
         */
        private String picurl;
        private String changjia;
        private Object brand;
        private String jixing;
        private Object ku_code;
        private String createtime;
        /**
         * CODE and code are separate fields that differ only in case. The sample gives both the
         * same text, and each has its own accessor pair, getCODE/setCODE and getCode/setCode.
         */
        private String CODE;
        /**
         * The capital S matches the response key, and its accessors are getStoptime/setStoptime.
         */
        private String Stoptime;
        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from a real stock of
         * zero.
         */
        private int kucun;
        private String code;

        /**
         * The field xiangou is declared below its accessors, and declaration order has no effect
         * in Java.
         */
        public int getXiangou() {
            return xiangou;
        }

        public void setXiangou(int xiangou) {
            this.xiangou = xiangou;
        }

        private int xiangou;


        /**
         * tejiaBean has no key in the sample. It stays null until setTejiaBean is called or a
         * matching key fills it.
         */
        private TejiaBean tejiaBean;

        public String getIskx() {
            return iskx;
        }

        public void setIskx(String iskx) {
            this.iskx = iskx;
        }

        /**
         * iskx is absent from the sample and stays null unless the response or a setter supplies
         * it.
         */
        private String iskx;

        public String getFw_id() {
            return fw_id;
        }

        public void setFw_id(String fw_id) {
            this.fw_id = fw_id;
        }

        /**
         * fw_id is text even though its name ends in id, and like iskx it is absent from the
         * sample.
         */
        private String fw_id;

        /**
         * return_price is price text like the other prices, with the same parse-before-use rule,
         * and it is absent from the sample.
         */
        private String return_price;

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public String getJyfw() {
            return jyfw;
        }

        public void setJyfw(String jyfw) {
            this.jyfw = jyfw;
        }

        /**
         * jyfw is absent from the sample, so it stays null when the response lacks the key.
         */
        private String jyfw;

        public int getIsfl() {
            return isfl;
        }

        public void setIsfl(int isfl) {
            this.isfl = isfl;
        }

        public String getFltitle() {
            return fltitle;
        }

        public void setFltitle(String fltitle) {
            this.fltitle = fltitle;
        }

        public int getFltype() {
            return fltype;
        }

        public void setFltype(int fltype) {
            this.fltype = fltype;
        }

        /**
         * isfl, fltitle, fltype, fllimit and flid form a group absent from the sample. When the
         * response lacks them, the ints read 0 and the Strings read null, so a 0 isfl cannot be
         * told apart from a missing one.
         */
        private int isfl;
        private String fltitle;
        private int fltype;

        public String getFllimit() {
            return fllimit;
        }

        public void setFllimit(String fllimit) {
            this.fllimit = fllimit;
        }

        private String fllimit;
        private int flid;



        public int getFlid() {
            return flid;
        }

        public void setFlid(int flid) {
            this.flid = flid;
        }



        public String getReturn_price() {
            return return_price;
        }

        public void setReturn_price(String return_price) {
            this.return_price = return_price;
        }

        public TejiaBean getTejiaBean() {
            return tejiaBean;
        }

        public void setTejiaBean(TejiaBean tejiaBean) {
            this.tejiaBean = tejiaBean;
        }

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

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getIs_dlkx() {
            return is_dlkx;
        }

        public void setIs_dlkx(int is_dlkx) {
            this.is_dlkx = is_dlkx;
        }

        public int getCj_id() {
            return cj_id;
        }

        public void setCj_id(int cj_id) {
            this.cj_id = cj_id;
        }

        public Object getIs_pjlt() {
            return is_pjlt;
        }

        public void setIs_pjlt(Object is_pjlt) {
            this.is_pjlt = is_pjlt;
        }

        public String getFile_number() {
            return file_number;
        }

        public void setFile_number(String file_number) {
            this.file_number = file_number;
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

        public int getFenlei() {
            return fenlei;
        }

        public void setFenlei(int fenlei) {
            this.fenlei = fenlei;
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

        public int getStarting_quantity() {
            return starting_quantity;
        }

        public void setStarting_quantity(int starting_quantity) {
            this.starting_quantity = starting_quantity;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public int getIs_krecommend() {
            return is_krecommend;
        }

        public void setIs_krecommend(int is_krecommend) {
            this.is_krecommend = is_krecommend;
        }

        public Object getRecommended_class() {
            return recommended_class;
        }

        public void setRecommended_class(Object recommended_class) {
            this.recommended_class = recommended_class;
        }

        public String getShang() {
            return shang;
        }

        public void setShang(String shang) {
            this.shang = shang;
        }

        public String getCustomer_price() {
            return customer_price;
        }

        public void setCustomer_price(String customer_price) {
            this.customer_price = customer_price;
        }

        public String getXia() {
            return xia;
        }

        public void setXia(String xia) {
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

        public int getCompany() {
            return company;
        }

        public void setCompany(int company) {
            this.company = company;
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

        public String getJixing() {
            return jixing;
        }

        public void setJixing(String jixing) {
            this.jixing = jixing;
        }

        public Object getKu_code() {
            return ku_code;
        }

        public void setKu_code(Object ku_code) {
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

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getStoptime() {
            return Stoptime;
        }

        public void setStoptime(String Stoptime) {
            this.Stoptime = Stoptime;
        }

        public int getKucun() {
            return kucun;
        }

        public void setKucun(int kucun) {
            this.kucun = kucun;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * These lists reuse the item types nested in ProductDateBean, so changing those classes
         * changes how these lists are read here too. Each list is null when its key is absent.
         */
        public List<ProductDateBean.ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ProductDateBean.ActivityBean> activity) {
            this.activity = activity;
        }

        public List<ProductDateBean.FullgiftBean> getFullgift() {
            return fullgift;
        }

        public void setFullgift(List<ProductDateBean.FullgiftBean> fullgift) {
            this.fullgift = fullgift;
        }

        public List<ProductDateBean.PuregiftBean> getPuregift() {
            return puregift;
        }

        public void setPuregift(List<ProductDateBean.PuregiftBean> puregift) {
            this.puregift = puregift;
        }

        /**
         * The three list fields sit after their accessors, which is legal because field order does
         * not matter in Java.
         */
        private List<ProductDateBean.ActivityBean> activity;
        private List<ProductDateBean.FullgiftBean> fullgift;
        private List<ProductDateBean.PuregiftBean> puregift;

    }
}
