/*
 * Gives NamePriceAdapter the nickname and getPrice of each Yeji2Bean row; the row layout, view
 * recycling and the null-list case all come from the base class.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;

import com.norvinix.yhg.net.bean.Yeji2Bean;

import java.util.List;

/**
 * 销售汇总详情 (MyYejiDetailActivity): one row per customer served on that day, the customer's name and the amount.
 */
public class MyYejiDetail1Adapter extends NamePriceAdapter<Yeji2Bean.ResultBean> {
    public MyYejiDetail1Adapter(Context context, List<Yeji2Bean.ResultBean> datas) {
        super(context, datas);
    }

    @Override
    String name(Yeji2Bean.ResultBean bean) {
        return bean.getNickname();
    }

    @Override
    String price(Yeji2Bean.ResultBean bean) {
        return bean.getPrice();
    }
}
