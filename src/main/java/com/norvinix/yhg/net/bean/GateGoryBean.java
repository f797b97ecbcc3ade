/*
 * Models a three-level tree. result holds the top-level entries, each of which has a list of
 * second-level nodes (two), and each of those holds third-level leaves (three). Only the second
 * and third levels carry ids, so a top-level entry can be identified only by its position or name.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of CATEGORY (the three-level category tree of NewClassifyFragment).
 */
public class GateGoryBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /** A first-level category (a tab). */
    public static class ResultBean {
        private String name;
        private List<TwoBean> two;

        public String getName() {
            return name;
        }

        public List<TwoBean> getTwo() {
            return two;
        }

        /** A second-level category (left list). */
        public static class TwoBean {
            /**
             * Second-level and third-level ids are separate fields, and nothing here keeps them
             * from overlapping, so a lookup should say which level it means.
             */
            private int id;
            private String name;
            private List<ThreeBean> three;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ThreeBean> getThree() {
                return three;
            }

            /** A third-level category (grid cell) with its number of goods. */
            public static class ThreeBean {
                private int id;
                private String name;
                private String image;
                /**
                 * An int, so a leaf without a count reads as 0.
                 */
                private int goods_num;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public int getGoods_num() {
                    return goods_num;
                }
            }
        }
    }
}
