/*
 * Keeps the generic list type of cart data beans so Gson can turn a JSON array into that list.
 */
package com.norvinix.yhg.view.activity

import com.norvinix.yhg.net.bean.ShopingCarBean
import com.google.gson.reflect.TypeToken

class CommitOrderDataType : TypeToken<List<ShopingCarBean.ResultBean.DataBean>>()
