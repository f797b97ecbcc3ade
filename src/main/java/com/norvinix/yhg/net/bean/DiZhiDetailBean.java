/*
 * Carries one saved address's fields under result, ready to fill the edit form.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of UPDATEDIZHI (one delivery address by re_id, for editing).
 */
public class DiZhiDetailBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /** province, city and county are region ids; pccaddress is their names joined. */
    public static class ResultBean {
        private String re_name;
        private String re_phone;
        /**
         * Kept alongside the three region ids, and nothing here checks that these names match
         * them.
         */
        private String pccaddress;
        private String address;
        /**
         * Each region id defaults to 0 when it is missing from the reply.
         */
        private int province;
        private int city;
        private int county;

        public String getRe_name() {
            return re_name;
        }

        public String getRe_phone() {
            return re_phone;
        }

        public String getPccaddress() {
            return pccaddress;
        }

        public String getAddress() {
            return address;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getCounty() {
            return county;
        }
    }
}
