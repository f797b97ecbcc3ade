/*
 * Holds a reply with a status, a message and one ListBean object that groups four period summaries
 * (day, month, season, year) with two int counts. Each period class has the same four fields: a
 * String tc, an int count, and String dd_amount and tc_amount. They are distinct types, so a
 * method written for DayBean will not accept a MonthBean. All members are plain fields and
 * accessors with no logic.
 */
package com.norvinix.yhg.net.bean;

public class MxBean {

    private int status;
    private String msg;
    /**
     * Despite its name this holds one object, not an array; if Gson meets a JSON array under list
     * it throws instead of mapping, and a missing key leaves it null.
     */
    private ListBean list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Each period reference is null when its key is absent, so getDay().getCount() needs a
         * null check on getDay() first.
         */
        private DayBean day;
        private MonthBean month;
        private SeasonBean season;
        private YearBean year;
        /**
         * dq_num and kehu_num are ints that default to 0 when missing, so a 0 here cannot be told
         * apart from an absent key.
         */
        private int dq_num;
        private int kehu_num;

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public MonthBean getMonth() {
            return month;
        }

        public void setMonth(MonthBean month) {
            this.month = month;
        }

        public SeasonBean getSeason() {
            return season;
        }

        public void setSeason(SeasonBean season) {
            this.season = season;
        }

        public YearBean getYear() {
            return year;
        }

        public void setYear(YearBean year) {
            this.year = year;
        }

        public int getDq_num() {
            return dq_num;
        }

        public void setDq_num(int dq_num) {
            this.dq_num = dq_num;
        }

        public int getKehu_num() {
            return kehu_num;
        }

        public void setKehu_num(int kehu_num) {
            this.kehu_num = kehu_num;
        }

        /** The older reply's totals, read by the tc-era MineFragment (not reached). */
        private String total;
        private String amount;
        private int count;

        /**
         * total, amount and count have getters but no setters, so plain Java code cannot assign
         * them; only field-level reflection such as Gson's fills them, and otherwise they stay
         * null, null and 0.
         */
        public String getTotal() {
            return total;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * This count belongs to ListBean and is separate from the count inside each period object;
         * reading one never reflects the other.
         */
        public int getCount() {
            return count;
        }

        /**
         * Amounts arrive as text, so summing them needs parsing: new BigDecimal("10.20").add(new
         * BigDecimal("0.30")) gives 10.50 without binary rounding, whereas a null value would
         * throw.
         */
        public static class DayBean {

            /**
             * tc is declared first here but last in the other period classes; field order has no
             * effect on mapping or access.
             */
            private String tc;
            private int count;
            private String dd_amount;
            private String tc_amount;

            public String getTc() {
                return tc;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDd_amount() {
                return dd_amount;
            }

            public void setDd_amount(String dd_amount) {
                this.dd_amount = dd_amount;
            }

            public String getTc_amount() {
                return tc_amount;
            }

            public void setTc_amount(String tc_amount) {
                this.tc_amount = tc_amount;
            }
        }

        /**
         * Same four fields as DayBean but a separate class, so editing DayBean changes nothing
         * here.
         */
        public static class MonthBean {

            private int count;
            private String dd_amount;
            private String tc_amount;
            private String tc;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDd_amount() {
                return dd_amount;
            }

            public void setDd_amount(String dd_amount) {
                this.dd_amount = dd_amount;
            }

            public String getTc_amount() {
                return tc_amount;
            }

            public void setTc_amount(String tc_amount) {
                this.tc_amount = tc_amount;
            }

            public String getTc() {
                return tc;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }
        }

        /**
         * Same fields again; count defaults to 0 and the three Strings to null when the season
         * object lacks those keys.
         */
        public static class SeasonBean {

            private int count;
            private String dd_amount;
            private String tc_amount;
            private String tc;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDd_amount() {
                return dd_amount;
            }

            public void setDd_amount(String dd_amount) {
                this.dd_amount = dd_amount;
            }

            public String getTc_amount() {
                return tc_amount;
            }

            public void setTc_amount(String tc_amount) {
                this.tc_amount = tc_amount;
            }

            public String getTc() {
                return tc;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }
        }

        /**
         * Last of the four parallel period types; its values are independent of the others, and no
         * total across periods is computed in this class.
         */
        public static class YearBean {

            private int count;
            private String dd_amount;
            private String tc_amount;
            private String tc;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDd_amount() {
                return dd_amount;
            }

            public void setDd_amount(String dd_amount) {
                this.dd_amount = dd_amount;
            }

            public String getTc_amount() {
                return tc_amount;
            }

            public void setTc_amount(String tc_amount) {
                this.tc_amount = tc_amount;
            }

            public String getTc() {
                return tc;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }
        }
    }
}
