/*
 * Holds the region tree three levels deep (province, city, area), each level as a list. Names are
 * read through getPickerViewText and ids through getId.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Reply of index&a=get_region (GET): provinces, their cities and their areas for the three-level
 * address picker.
 */
public class AreaEntity {

    /**
     * Null when the reply has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A province. getPickerViewText() is what the picker shows (Bigkoo IPickerViewData's method;
     * the interface is not implemented here because the picker package is not yet available).
     */
    public static class ResultBean {
        private int id;
        private String name;
        private List<CityBean> city;

        public int getId() {
            return id;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public String getPickerViewText() {
            return name;
        }

        /**
         * A city; its area list supplies the third picker column.
         */
        public static class CityBean {
            private int id;
            private String name;
            private List<AreaBean> area;

            public int getId() {
                return id;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public String getPickerViewText() {
                return name;
            }

            /**
             * The leaf of the tree, with no further list below it.
             */
            public static class AreaBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
