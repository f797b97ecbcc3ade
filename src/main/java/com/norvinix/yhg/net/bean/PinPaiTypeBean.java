/*
 * Maps the brand-tab reply into a banner and a list of brands, where each brand also holds a tick
 * flag written by the screen.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of PINPAITYPE (brand tabs) and KONGXIAO (controlled-sale brands); the result is passed
 * between screens as a Serializable extra ("resultBean").
 */
public class PinPaiTypeBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Only this class and ListBean are Serializable, not the outer reply, so only the result can
     * go into an extra; the list Gson builds is an ArrayList, which serializes too.
     */
    public static class ResultBean implements Serializable {
        private String pbanner;
        private List<ListBean> list;

        public String getPbanner() {
            return pbanner;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String name;
            /**
             * Not in the JSON: whether the brand is ticked on the controlled-sale picker.
             */
            private boolean seras;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSeras() {
                return seras;
            }

            /**
             * seras is not transient, so the tick is serialized with the extra and survives the
             * trip to the next screen.
             */
            public void setSeras(boolean seras) {
                this.seras = seras;
            }
        }
    }
}
