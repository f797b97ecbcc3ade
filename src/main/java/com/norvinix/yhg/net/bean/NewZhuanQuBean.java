/*
 * Pairs a zimu String with a DataBean list; there is no no-argument constructor.
 */
package com.norvinix.yhg.net.bean;

import java.util.List;

public class NewZhuanQuBean {

    private String zimu;
    private List<DataBean> friends;

    /**
     * Parameters run list first, then zimu, the reverse of field order; the list is stored, not
     * copied.
     */
    public NewZhuanQuBean(List<DataBean> friends,String zimu){
        this.friends = friends;
        this.zimu = zimu;
    }



    public List<DataBean> getFriends() {
        return friends;
    }

    public void setFriends(List<DataBean> friends) {
        this.friends = friends;
    }

    public String getZimu() {
        return zimu;
    }

    public void setZimu(String zimu) {
        this.zimu = zimu;
    }

}
