/*
 * Callback interface through which an editing list reports quantity and price changes, per-item
 * fees, finishing, and selection changes with a running amount.
 */
package com.norvinix.yhg.view.adapter.listener;

import java.util.HashMap;

public interface ShoppingCarEditListener {
    public void editItemChange(int id, String num, String price);  //购买数量   id-商品id   num-购买商品数量
    public void editItemfee(int id, String fee);

    public void editFinish();   //完成采购

    public void editSelectChange(HashMap<Integer, Boolean> idList, int currentMoney); //选择商品
}
