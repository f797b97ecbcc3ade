/*
 * Holds the customer's own qualifications reply: under the misspelled resutl key, it gives the
 * salesman's name, the basic data in BasicBean and the documents in ZzBean. Parsing fills the
 * fields straight from the reply's keys. The app then changes some of them through the setters:
 * BasicBean when the data is edited, and ZzBean's image, time and imgtype as documents are
 * replaced and submitted. imgtype is never in the reply, so every parsed document starts at 0 and
 * only app code moves it to 1 or 2.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of MYZZ (the customer's own qualifications). The key is spelled "resutl" by the server.
 */
public class ZiZhiBean extends BaseBean {

    /**
     * The field name must match the server's spelling; correcting it to result would leave this
     * null after parsing.
     */
    private ResutlBean resutl;

    public ResutlBean getResutl() {
        return resutl;
    }

    public static class ResutlBean {
        /**
         * Name of the customer's salesman.
         */
        private String ywy;
        /**
         * Null when the reply lacks basic, so callers check before reading the company or delivery
         * address.
         */
        private BasicBean basic;
        /**
         * One entry per document in the order the reply gives them; null when the key is absent,
         * empty when the customer has none.
         */
        private List<ZzBean> zz;

        public String getYwy() {
            return ywy;
        }

        public BasicBean getBasic() {
            return basic;
        }

        public List<ZzBean> getZz() {
            return zz;
        }

        /**
         * The customer's basic data; sheng/shi/xian/address = company address, the *1 fields = delivery address.
         */
        public static class BasicBean {
            private String nickname;
            private String level_name;
            private String sheng;
            private String shi;
            private String xian;
            private String address;
            private String sheng1;
            private String shi1;
            private String xian1;
            private String address1;
            /**
             * Kept as one text value as sent; nothing here splits it.
             */
            private String fw_ids;
            private String shouhuoman;
            /**
             * Only some fields have setters: nickname, level, both province fields, fw_ids and the
             * delivery contact can be changed in place, while city, district and street of both
             * addresses stay as parsed.
             */
            private String shoutel;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getSheng() {
                return sheng;
            }

            public void setSheng(String sheng) {
                this.sheng = sheng;
            }

            public String getShi() {
                return shi;
            }

            public String getXian() {
                return xian;
            }

            public String getAddress() {
                return address;
            }

            public String getSheng1() {
                return sheng1;
            }

            public void setSheng1(String sheng1) {
                this.sheng1 = sheng1;
            }

            public String getShi1() {
                return shi1;
            }

            public String getXian1() {
                return xian1;
            }

            public String getAddress1() {
                return address1;
            }

            public String getFw_ids() {
                return fw_ids;
            }

            public void setFw_ids(String fw_ids) {
                this.fw_ids = fw_ids;
            }

            public String getShouhuoman() {
                return shouhuoman;
            }

            public void setShouhuoman(String shouhuoman) {
                this.shouhuoman = shouhuoman;
            }

            public String getShoutel() {
                return shoutel;
            }

            public void setShoutel(String shoutel) {
                this.shoutel = shoutel;
            }
        }

        /**
         * One qualification document of the customer.
         */
        public static class ZzBean {
            private String zz_id;
            private String zz_name;
            private String zz_code;
            private String zz_img;
            /**
             * Expiry or validity time as text; the setter lets a new value replace the parsed one
             * before it is sent back.
             */
            private String zz_time;
            /**
             * 1 = under review.
             */
            private int audit_status;
            /**
             * Not in the JSON: 0 nothing new, 1 new image uploaded, 2 submitted.
             */
            private int imgtype;

            public String getZz_id() {
                return zz_id;
            }

            public String getZz_name() {
                return zz_name;
            }

            public String getZz_code() {
                return zz_code;
            }

            public String getZz_img() {
                return zz_img;
            }

            public void setZz_img(String zz_img) {
                this.zz_img = zz_img;
            }

            public String getZz_time() {
                return zz_time;
            }

            public void setZz_time(String zz_time) {
                this.zz_time = zz_time;
            }

            public int getAudit_status() {
                return audit_status;
            }

            public int getImgtype() {
                return imgtype;
            }

            public void setImgtype(int imgtype) {
                this.imgtype = imgtype;
            }
        }
    }
}
