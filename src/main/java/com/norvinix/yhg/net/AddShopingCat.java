/*
 * Three callbacks: onstart, success with an int cat_id and String data, and error.
 */
package com.norvinix.yhg.net;

public interface AddShopingCat {
    void onstart();
    void success(int cat_id, String data);
    void error(String string);
}
