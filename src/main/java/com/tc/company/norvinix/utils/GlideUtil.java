/*
 * Loads images from either full URLs or server-relative paths, through Glide into an ImageView or
 * into a SimpleDraweeView. Both methods normalise the value the same way, and Glide requests use
 * one drawable as both placeholder and error image.
 */
package com.tc.company.norvinix.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tc.company.norvinix.R;

public class GlideUtil {
    public static void with(Context context , Object url,ImageView imageView){
        if (url == null) url = "";
        if (!url.toString().startsWith("http")){
            url = "https://shop.example/" + url;
        }else {
            url = url.toString();
        }
        Glide.with(context).load(url.toString()).apply(get()).into(imageView);

    }
    public static void withDraweeview(Context context ,Object url, SimpleDraweeView simpleDraweeView){
        if (url == null) url = "";
        if (!url.toString().startsWith("http")){
            url = "https://shop.example/" + url;
        }else {
            url = url.toString();
        }
        simpleDraweeView.setImageURI(url.toString());
    }
    public static RequestOptions get(){
        return RequestOptions.errorOf(R.drawable.zhanwei2).placeholder(R.drawable.zhanwei2);
    }
}
