/*
 * Adds only a read-only token string to BaseBean.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of IMGTOKEN (GET): the Qiniu upload token for pictures.
 */
public class ImageTokenBean extends BaseBean {

    private String token;

    public String getToken() {
        return token;
    }
}
