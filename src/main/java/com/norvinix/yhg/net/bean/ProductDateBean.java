/*
 * Holds one row for a sectioned list: by extending the library's SectionEntity, each instance is
 * either a header row with a title string or an item row wrapping a data object, and it also
 * carries many id, price, flag and text fields. Every field is plain storage behind a getter and
 * setter with no checks, so unset ints read 0 and unset strings, lists and nested beans read null.
 * Four nested static classes describe the entries of the activity, fullgift and puregift lists and
 * the ZengpinBean item those last two share; a single TejiaBean is held as a nested value.
 */
package com.norvinix.yhg.net.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Uses the raw SectionEntity type, so the wrapped data object has static type Object and readers
 * must cast it back to its real type.
 */
public class ProductDateBean extends SectionEntity {
    /**
     * Kept apart from goods_id; each has its own accessors, and both read 0 until set.
     */
    private int id;
    private String name;
    private int goods_id;
    private String goods_name;
    private String picurl;
    /**
     * Like the other price fields here, this is a String kept exactly as set, so any arithmetic
     * needs the caller to parse it first; a null or non-numeric value is not caught by this class.
     */
    private String price;
    private String changjia;
    private String guige;
    private String customer_price;
    /**
     * An int that reads 0 when unset, the same as an explicit 0.
     */
    private int starting_quantity;
    private String shang;
    /**
     * An int, while kucunstr holds a separate String; nothing in this class keeps the two in step,
     * so setting one leaves the other unchanged.
     */
    private int kucun;
    private String xia;
    private String lingshou_price;
    /**
     * Capitalised, unlike the other fields; its accessors are getStoptime and setStoptime.
     */
    private String Stoptime;
    /**
     * Separate from the upper-case CODE field further down: Java names are case-sensitive, so
     * getCode and getCODE read two different values.
     */
    private String code;
    /**
     * The three lists are stored and returned by reference with no copy, so a caller that changes
     * a returned list changes this bean; each is null until set, so check before iterating.
     */
    private List<ActivityBean> activity;
    private List<FullgiftBean> fullgift;
    private List<PuregiftBean> puregift;
    /**
     * Unlike the int flags, this is a String, so tests must compare text with equals rather than
     * numbers.
     */
    private String iskx;   //是否砍价中
    private int isfl;//否分裂 0否  1是
    private String fltitle;//本品可以分裂成多少
    private int fltype;//分裂优惠模式(0原价 1指定) 针对fl价格

    /**
     * A single nested TejiaBean that stays null until setTejia is called.
     */
    private TejiaBean tejia;

    /**
     * Reads kucunstr, which is declared below its accessors; inside a method Java resolves a field
     * by name, whatever the declaration order.
     */
    public String getKucunstr() {
        return kucunstr;
    }

    public void setKucunstr(String kucunstr) {
        this.kucunstr = kucunstr;
    }

    private String kucunstr;




    public int getXiangou() {
        return xiangou;
    }

    public void setXiangou(int xiangou) {
        this.xiangou = xiangou;
    }

    /**
     * A product-level int, separate from ActivityBean's xiangounum; nothing here links the two.
     */
    private int xiangou;

    public String getFw_id() {
        return fw_id;
    }

    public void setFw_id(String fw_id) {
        this.fw_id = fw_id;
    }

    private String fw_id;//服务ID
    /**
     * A String with no accessor logic beyond plain get and set, declared next to fw_id but
     * independent of it.
     */
    private String jyfw;

    public String getJyfw() {
        return jyfw;
    }

    public void setJyfw(String jyfw) {
        this.jyfw = jyfw;
    }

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

    public String getFllimit() {
        return fllimit;
    }

    public void setFllimit(String fllimit) {
        this.fllimit = fllimit;
    }

    public int getFlid() {
        return flid;
    }

    public void setFlid(int flid) {
        this.flid = flid;
    }

    /**
     * Although its values are written as digits, this field is a String, so comparisons must be on
     * text, e.g. "1".equals(fllimit), not on numbers.
     */
    private String fllimit;//分裂限制(0默认 1限制)
    private int flid;//分裂品ID
    /**
     * Another String price with no parsing; it is independent of price, customer_price and
     * settlement_price.
     */
    private String return_price;
    private int jid;
    private int brand_id;//品牌Id
    /**
     * Each of these int flags reads 0 until set, so a bean that never receives a value for
     * is_dlkx, is_kxzq or is_pjlt falls into the 0 case listed in its comment.
     */
    private int is_dlkx;//0常规  1代理开先  限制代理授权
    private int is_kxzq;//  1可以公账转换  0不可转换
    private int cj_id;//厂家id
    private int is_pjlt;//0不 1是

    public String getReturn_price() {
        return return_price;
    }

    public void setReturn_price(String return_price) {
        this.return_price = return_price;
    }

    public int getJid() {
        return jid;
    }

    public void setJid(int jid) {
        this.jid = jid;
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

    public int getIs_kxzq() {
        return is_kxzq;
    }

    public void setIs_kxzq(int is_kxzq) {
        this.is_kxzq = is_kxzq;
    }

    public int getCj_id() {
        return cj_id;
    }

    public void setCj_id(int cj_id) {
        this.cj_id = cj_id;
    }

    public int getIs_pjlt() {
        return is_pjlt;
    }

    public void setIs_pjlt(int is_pjlt) {
        this.is_pjlt = is_pjlt;
    }

    public String getFile_number() {
        return file_number;
    }

    public void setFile_number(String file_number) {
        this.file_number = file_number;
    }

    /**
     * A String, so leading zeros or letters in the value are kept as set.
     */
    private String file_number;
    private int cat_id;//分类id
    /**
     * Independent of sort_ui below; both ints default to 0, so rows that never receive a value tie
     * when ordered by either one.
     */
    private int sort;
    private int fenlei;//适用 0个人 1机构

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

    private int sort_ui;
    /**
     * is_recommend and is_krecommend are two separate int flags with their own accessors; setting
     * one does not touch the other.
     */
    private int is_recommend;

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

    private int is_krecommend;
    /**
     * A String like the other prices; nothing here ties it to price or return_price.
     */
    private String settlement_price;

    public String getSettlement_price() {
        return settlement_price;
    }

    public void setSettlement_price(String settlement_price) {
        this.settlement_price = settlement_price;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    private int is_show;

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    /**
     * Held as an int, unlike brand, which is a String; no link between the two is enforced here.
     */
    private int company;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    private String  brand;//品牌名称
    private String jixing;//机型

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

    private String ku_code;//库编码


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * A plain String; no date parsing or format check happens in this class.
     */
    private String createtime;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    /**
     * Read and written only through getCODE and setCODE; it shares letters with code but is a
     * distinct field with its own value.
     */
    private String CODE;



    public TejiaBean getTejia() {
        return tejia;
    }

    public void setTejia(TejiaBean tejia) {
        this.tejia = tejia;
    }

    public String getIskx() {
        return iskx;
    }

    public void setIskx(String iskx) {
        this.iskx = iskx;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * With isHeader true, this builds a section header carrying the given title; every product
     * field keeps its default, because only the superclass is set up.
     */
    public ProductDateBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
    /**
     * Builds an item row that wraps data; none of this bean's own fields are filled from data, so
     * they keep their defaults until the setters are called.
     */
    public ProductDateBean(Object data) {
        super(data);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChangjia() {
        return changjia;
    }

    public void setChangjia(String changjia) {
        this.changjia = changjia;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getCustomer_price() {
        return customer_price;
    }

    public void setCustomer_price(String customer_price) {
        this.customer_price = customer_price;
    }

    public int getStarting_quantity() {
        return starting_quantity;
    }

    public void setStarting_quantity(int starting_quantity) {
        this.starting_quantity = starting_quantity;
    }

    public String getShang() {
        return shang;
    }

    public void setShang(String shang) {
        this.shang = shang;
    }

    public String getXia() {
        return xia;
    }

    public void setXia(String xia) {
        this.xia = xia;
    }

    public int getKucun() {
        return kucun;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<FullgiftBean> getFullgift() {
        return fullgift;
    }

    public void setFullgift(List<FullgiftBean> fullgift) {
        this.fullgift = fullgift;
    }

    public List<PuregiftBean> getPuregift() {
        return puregift;
    }

    public void setPuregift(List<PuregiftBean> puregift) {
        this.puregift = puregift;
    }

    public String getLingshou_price() {
        return lingshou_price;
    }

    public void setLingshou_price(String lingshou_price) {
        this.lingshou_price = lingshou_price;
    }

    public String getStoptime() {
        return Stoptime;
    }

    /**
     * Assigns the field by its bare name: the parameter differs from Stoptime only in case, so
     * nothing is shadowed and no this qualifier is needed.
     */
    public void setStoptime(String stoptime) {
        Stoptime = stoptime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * One entry of the activity list, kept as plain storage with no checks between its fields.
     */
    public static class ActivityBean {

        /**
         * start_time, end_time, starttime and endtime are four separate fields; none is derived
         * from another, and setting one leaves the others null.
         */
        private String start_time;

        private String end_time;
        private int id;
        private String title;
        private String starttime;
        private String endtime;
        private String description;
        /**
         * Like order_num below, an int that reads 0 until set.
         */
        private int xiangounum;
        private int order_num;
        /**
         * Unlike the String prices elsewhere in this file, this is a double, so it defaults to 0.0
         * and can never be null.
         */
        private double miaoshajia;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getXiangounum() {
            return xiangounum;
        }

        public void setXiangounum(int xiangounum) {
            this.xiangounum = xiangounum;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public double getMiaoshajia() {
            return miaoshajia;
        }

        public void setMiaoshajia(double miaoshajia) {
            this.miaoshajia = miaoshajia;
        }
    }

    /**
     * Has the same fields as PuregiftBean plus intro, but the two are unrelated classes, so code
     * that handles both must treat each type on its own.
     */
    public static class FullgiftBean {
        private int id;
        private String title;
        private String starttime;
        private String endtime;
        /**
         * Holds a single int despite the plural name.
         */
        private int goods_ids;
        private int virtual_num;
        /**
         * Refers to one ZengpinBean, null until setZengpin is called.
         */
        private ZengpinBean zengpin;

        /**
         * The only field FullgiftBean has that PuregiftBean lacks.
         */
        private String intro;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getGoods_ids() {
            return goods_ids;
        }

        public void setGoods_ids(int goods_ids) {
            this.goods_ids = goods_ids;
        }

        public int getVirtual_num() {
            return virtual_num;
        }

        public void setVirtual_num(int virtual_num) {
            this.virtual_num = virtual_num;
        }

        public ZengpinBean getZengpin() {
            return zengpin;
        }

        public void setZengpin(ZengpinBean zengpin) {
            this.zengpin = zengpin;
        }

    }

    /**
     * Mirrors FullgiftBean field for field, except that it has no intro.
     */
    public static class PuregiftBean {
        private int id;
        private String title;
        private String starttime;
        private String endtime;
        private int goods_ids;
        private int virtual_num;
        private ZengpinBean zengpin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getGoods_ids() {
            return goods_ids;
        }

        public void setGoods_ids(int goods_ids) {
            this.goods_ids = goods_ids;
        }

        public int getVirtual_num() {
            return virtual_num;
        }

        public void setVirtual_num(int virtual_num) {
            this.virtual_num = virtual_num;
        }

        public ZengpinBean getZengpin() {
            return zengpin;
        }

        public void setZengpin(ZengpinBean zengpin) {
            this.zengpin = zengpin;
        }

    }

    /**
     * The item type referenced by both FullgiftBean and PuregiftBean, so a change to its fields
     * affects both lists.
     */
    public static class ZengpinBean {

        private int goods_id;
        private String goods_name;
        private String guige;
        /**
         * A String, like the outer bean's price, with no parsing here.
         */
        private String price;
        private String picurl;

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

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

    }
}
