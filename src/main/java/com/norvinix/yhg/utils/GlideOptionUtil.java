/*
 * Builds Glide request options that show one drawable while an image loads and another if loading
 * fails.
 */
package com.norvinix.yhg.utils;

import com.bumptech.glide.request.RequestOptions;
import com.norvinix.yhg.R;

public class GlideOptionUtil {
    public static RequestOptions get(){
        return RequestOptions.errorOf(R.drawable.zhanwei1).placeholder(R.drawable.zhanweibanner);
    }
}
