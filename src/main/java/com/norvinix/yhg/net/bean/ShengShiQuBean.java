/*
 * Holds a three-level tree: provinces contain cities, which contain districts, each level with an
 * id and a name. All three levels implement IPickerViewData by returning the name, so any of them
 * can be handed straight to a picker column. Unlike the server replies it does not extend
 * BaseBean, so only the result list is read.
 */
package com.norvinix.yhg.net.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The province/city/district tree read from assets/shengshiqu.json for the address pickers; each
 * level shows its name in the picker.
 */
public class ShengShiQuBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A province (first level).
     */
    public static class ResultBean implements IPickerViewData {
        private int id;
        private String name;
        /**
         * Null when a province has no city key in the file; code that builds the second picker
         * column must check it.
         */
        private List<CityBean> city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            // Returns the same value as getName, so the picker label and the stored name never
            // differ.
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        /**
         * A city (second level).
         */
        public static class CityBean implements IPickerViewData {
            private int id;
            private String name;
            /**
             * Null when the city has no area key; the third column then has nothing to list.
             */
            private List<AreaBean> area;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            /**
             * A district (third level).
             */
            public static class AreaBean implements IPickerViewData {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
