/*
 * Callbacks a cart editor reports through: finishing, selection-map changes with a count, per-item
 * orderid and num changes, and per-item fee changes.
 */
package com.tc.company.norvinix.view.adapter.listener;

import java.util.HashMap;

public interface ShoppingCarEditListener {

	/** 完成编辑 */
	void editFinish();

	/** 编辑选中条目有变化 */
	void editSelectChange(HashMap<Integer, Boolean> isSelectMap,
                          int selectCounts);

	/** 编辑orderid */
	void editItemChange(int id,String orderid,String num);

	void editItemfee(int id,String fee);

}
