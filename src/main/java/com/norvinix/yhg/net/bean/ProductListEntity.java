/*
 * Wraps one page of products as a list of ProductDateBean; the list is null if the reply has no
 * result key, so check it before taking its size.
 */
package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

import java.util.List;

/**
 * Reply of PROJECTLIST and the other product-list endpoints (search, brand, category, business list): one page of products.
 */
public class ProductListEntity extends BaseBean {

    private List<ProductDateBean> result;

    public List<ProductDateBean> getResult() {
        return result;
    }
}
