/*
 * Holds the category list. Each entry carries a type, and that type decides how its two list is
 * shown.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of CLASSIFY (category tab): the left-hand categories, each with its products or
 * subcategories in two.
 */
public class ClassfyBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A category. type 1 shows two as a subcategory grid, other types as a product list; the app
     * adds its own "我的收藏" entry with type 0x2537.
     */
    public static class ResultBean {
        /**
         * Has a setter but no getter, so the field is only ever written, for example when the app
         * builds its own entry.
         */
        private int id;
        private String name;
        private int type;
        /**
         * Has no setter, so it is filled only from the reply; null when the category has none.
         */
        private List<ProductDateBean> two;

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ProductDateBean> getTwo() {
            return two;
        }
    }
}
