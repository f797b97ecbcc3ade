package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of ADDSHOPPING (add a product to the cart): status 1 = added, msg to show.
 */
public class AddbugcarBean extends BaseBean {
}
