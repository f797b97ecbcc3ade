/*
 * Maps the position reply onto a list of entries with id, name and city; only the entry type is
 * Serializable, so one chosen entry can be handed back to the caller.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ZHIWU (the staff member's positions / identities to choose from).
 */
public class ShenfeEntity extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One position; Serializable because the chosen one is returned as the "zhiwubean" extra.
     */
    public static class ResultBean implements Serializable {
        /**
         * Numeric id; 0 when the key is missing.
         */
        private int id;
        private String name;
        private String city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }
    }
}
