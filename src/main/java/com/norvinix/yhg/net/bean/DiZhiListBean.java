/*
 * Holds a list of delivery address rows. Each row is a flat record whose name, phone, address text
 * and region ids can be changed through setters, while id and is_default have no setters and are
 * read-only.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of DIZHILIST (the user's delivery addresses; status -1 = none yet), read by
 * DiZhiListActivity and CommitOrderActivity.
 */
public class DiZhiListBean extends BaseBean {

    /**
     * Null until populated. getResult hands back this same list object, so a caller that edits it
     * edits the bean's state.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One address; is_default 1 = the default one. province, city and county are region ids,
     * boxed because CommitOrderActivity (Kotlin) assigns them nullable Ints.
     */
    public static class ResultBean {
        /**
         * There is no setter, so editing a row through its setters keeps the id the row was filled
         * with.
         */
        private int id;
        private String re_name;
        private String re_phone;
        private String pccaddress;
        private String address;
        /**
         * These boxed fields default to null, not 0, so a row that has no region can be told apart
         * from region id 0. Unboxing one into an int without a null check throws.
         */
        private Integer province;
        private Integer city;
        private Integer county;
        /**
         * A primitive int, so it is never null and reads as 0 when unset.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public String getRe_name() {
            return re_name;
        }

        public void setRe_name(String re_name) {
            this.re_name = re_name;
        }

        public String getRe_phone() {
            return re_phone;
        }

        public void setRe_phone(String re_phone) {
            this.re_phone = re_phone;
        }

        public String getPccaddress() {
            return pccaddress;
        }

        public void setPccaddress(String pccaddress) {
            this.pccaddress = pccaddress;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getProvince() {
            return province;
        }

        public void setProvince(Integer province) {
            this.province = province;
        }

        public Integer getCity() {
            return city;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public Integer getCounty() {
            return county;
        }

        public void setCounty(Integer county) {
            this.county = county;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
