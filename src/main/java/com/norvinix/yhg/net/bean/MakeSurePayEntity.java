/*
 * Wraps a result that holds shippingList, a list of options that each carry only a name. The class
 * does not extend BaseBean and has no setters.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

/**
 * Shipping options offered when confirming payment (DingdanActivity's pay-type popup); no code
 * requests this reply yet.
 */
public class MakeSurePayEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ShippingListBean> shippingList;

        public List<ShippingListBean> getShippingList() {
            return shippingList;
        }

        public static class ShippingListBean {
            /**
             * The name is the only field, so an option's text is also its only identity.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
