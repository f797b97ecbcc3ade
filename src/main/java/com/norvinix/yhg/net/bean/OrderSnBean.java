/*
 * Carries the reply that opens an order from the cart: one result with the order number, rate and
 * amount strings and a coupon list. Only the coupon type is Parcelable; it writes its seven JSON
 * fields and two screen flags to a Parcel and reads them back in the same order through CREATOR,
 * so coupons keep their chosen and blocked state when moved between screens.
 */
package com.norvinix.yhg.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of ORDERSN (start an order from the cart): the order number, rebate and fee rates and the
 * coupons the customer can use.
 */
public class OrderSnBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String order_sn;
        /**
         * Rates and amounts are strings as sent; callers parse them before any arithmetic, and a
         * non-numeric value would throw at that point.
         */
        private String keyongfanli_price;
        private String zfsxbl;
        private String yjbl;
        private String fapiao;
        /**
         * Null when the reply has no yhq key; a cast of that null to ArrayList yields null rather
         * than throwing.
         */
        private List<YhqBean> yhq;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getKeyongfanli_price() {
            return keyongfanli_price;
        }

        public String getZfsxbl() {
            return zfsxbl;
        }

        public String getYjbl() {
            return yjbl;
        }

        public String getFapiao() {
            return fapiao;
        }

        /**
         * Gson fills this with an ArrayList; the cart screen casts it to ArrayList to pass it on as
         * a Parcelable list extra.
         */
        public List<YhqBean> getYhq() {
            return yhq;
        }

        /**
         * A usable coupon; Parcelable because the list travels to the order screen in an Intent.
         */
        public static class YhqBean implements Parcelable {
            private int id;
            private int type;
            private int is_diejia;
            private String coupon_title;
            private String coupon_price;
            private String use_min_price;
            private String cjgoods_id;
            /**
             * Not in the JSON: set by the coupon adapter when the coupon cannot be chosen now.
             */
            private boolean onclick;
            /**
             * Not in the JSON: whether the customer has chosen this coupon.
             */
            private boolean xuanzhong;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getIs_diejia() {
                return is_diejia;
            }

            public String getCoupon_title() {
                return coupon_title;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getUse_min_price() {
                return use_min_price;
            }

            public String getCjgoods_id() {
                return cjgoods_id;
            }

            public boolean isOnclick() {
                return onclick;
            }

            public void setOnclick(boolean onclick) {
                this.onclick = onclick;
            }

            public boolean isXuanzhong() {
                return xuanzhong;
            }

            public void setXuanzhong(boolean xuanzhong) {
                this.xuanzhong = xuanzhong;
            }

            @Override
            public int describeContents() {
                // 0 says the Parcel holds no file descriptors, which matches what is written: only
                // ints, strings and bytes.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here must match the read order in the Parcel constructor field
                // for field; adding a field means adding it at the same position in both, or every
                // later value is read into the wrong field.
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeInt(is_diejia);
                dest.writeString(coupon_title);
                dest.writeString(coupon_price);
                dest.writeString(use_min_price);
                dest.writeString(cjgoods_id);
                // Booleans go in as a single byte, 1 for true and 0 for false; the reader treats
                // any nonzero byte as true.
                dest.writeByte((byte) (onclick ? 1 : 0));
                dest.writeByte((byte) (xuanzhong ? 1 : 0));
            }

            /**
             * Only CREATOR calls this; it rebuilds a coupon from a Parcel written by
             * writeToParcel.
             */
            private YhqBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                is_diejia = in.readInt();
                coupon_title = in.readString();
                coupon_price = in.readString();
                use_min_price = in.readString();
                cjgoods_id = in.readString();
                onclick = in.readByte() != 0;
                xuanzhong = in.readByte() != 0;
            }

            /**
             * Android looks up this public static field by name to recreate coupons from an Intent
             * extra; newArray only allocates, leaving the slots null.
             */
            public static final Creator<YhqBean> CREATOR = new Creator<YhqBean>() {
                @Override
                public YhqBean createFromParcel(Parcel in) {
                    return new YhqBean(in);
                }

                @Override
                public YhqBean[] newArray(int size) {
                    return new YhqBean[size];
                }
            };
        }
    }
}
