/*
 * Gives NamePriceAdapter the nickname and getPrice of each ListBean nested in ShangPinTongJiBean;
 * the row layout, view recycling and the null-list case all come from the base class.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;

import com.norvinix.yhg.net.bean.ShangPinTongJiBean;

import java.util.List;

/**
 * 商品销售统计 (MyShangPinTongJiActivity): one row per customer who bought the product, the customer's name and the amount.
 */
public class ShangPinTongJiAdapter extends NamePriceAdapter<ShangPinTongJiBean.ResultBean.ListBean> {
    public ShangPinTongJiAdapter(Context context, List<ShangPinTongJiBean.ResultBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    String name(ShangPinTongJiBean.ResultBean.ListBean bean) {
        return bean.getNickname();
    }

    @Override
    String price(ShangPinTongJiBean.ResultBean.ListBean bean) {
        return bean.getPrice();
    }
}
