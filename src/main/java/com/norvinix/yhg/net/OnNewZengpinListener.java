/*
 * Callback whose onClick receives a ZengpinBean entry and a DataBean, both from ShopingCarBean's
 * nested types.
 */
package com.norvinix.yhg.net;

import com.norvinix.yhg.net.bean.ShopingCarBean;

public interface OnNewZengpinListener {
    void onClick(ShopingCarBean.ResultBean.DataBean.FullgiftBean.ZengpinBean data,ShopingCarBean.ResultBean.DataBean dataBean);

}
