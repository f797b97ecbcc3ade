/*
 * Holds the list of customer levels, each an id with its display name.
 */
package com.norvinix.yhg.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user&a=get_level (GET): the customer levels offered in the profile form.
 */
public class ClientTypeEntity {

    /** The JSON key is "return", a Java keyword, hence the X. */
    @SerializedName("return")
    private List<ReturnBean> returnX;

    public List<ReturnBean> getReturnX() {
        return returnX;
    }

    public static class ReturnBean {
        private int level_id;
        private String level_name;

        /**
         * Pairs with level_name; both take their defaults (0 and null) when missing from the
         * reply.
         */
        public int getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }
    }
}
