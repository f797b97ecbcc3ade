/*
 * Gives NamePriceAdapter the goods name and getPrice of each CaiGouBean row; the row layout, view
 * recycling and the null-list case all come from the base class.
 */
package com.norvinix.yhg.view.adapter;

import android.content.Context;

import com.norvinix.yhg.net.bean.CaiGouBean;

import java.util.List;

/**
 * 客户采购统计 (MyCaiGouTongJiActivity): one row per product the customer bought, its name and the amount.
 */
public class MyKeHuTongjiAdapter extends NamePriceAdapter<CaiGouBean.ResultBean> {
    public MyKeHuTongjiAdapter(Context context, List<CaiGouBean.ResultBean> datas) {
        super(context, datas);
    }

    @Override
    String name(CaiGouBean.ResultBean bean) {
        return bean.getGoods_name();
    }

    @Override
    String price(CaiGouBean.ResultBean bean) {
        return bean.getPrice();
    }
}
