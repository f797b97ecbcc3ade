/*
 * Turns an image reference into a full address and hands it to an image loader. with and
 * withNoZhanWei load into an ImageView through Glide, with or without the zhanwei2 placeholder and
 * error image; withDraweeview sets the address on a Fresco SimpleDraweeView; getImageUrl just
 * returns the address.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.widget.ImageView;

import com.norvinix.yhg.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

public class GlideUtil {
    public static void with(Context context, Object url, ImageView imageView){
        // A null reference becomes empty and so loads HOST alone. Anything starting with http
        // (which also covers https) is used as is, and anything else, for example uploads/a.png,
        // becomes HOST followed by uploads/a.png.
        if(url==null){
            url = "";
        }
        String url2 = null;
        if(url.toString().startsWith("http")){
            url2 = url.toString();
        }else{
            url2 = Config.HOST + url;
        }
        Glide.with(context)
                .load(url2)
                .apply(get())
                .into(imageView);
    }
    public static void withNoZhanWei(Context context, Object url, ImageView imageView){
        if(url==null){
            url = "";
        }
        String url2 = null;
        if(url.toString().startsWith("http")){
            url2 = url.toString();
        }else{
            url2 = Config.HOST + url;
        }
        Glide.with(context)
                .load(url2)
                .into(imageView);
    }
    public static void withDraweeview(Context context, Object url, SimpleDraweeView draweeView){
        if(url==null){
            url = "";
        }
        String url2 = null;
        if(url.toString().startsWith("http")){
            url2 = url.toString();
        }else{
            url2 = Config.HOST + url;
        }
        draweeView.setImageURI(url2);
    }
    public static String getImageUrl(String url){
        // Unlike the loaders, null returns an empty string here rather than HOST.
        if(url==null){
            return "";
        }
        String url2 = null;
        if(url.toString().startsWith("http")){
            url2 = url.toString();
        }else{
            url2 = Config.HOST + url;
        }
        return url2;
    }
    public static RequestOptions get(){
        return RequestOptions.errorOf(R.drawable.zhanwei2).placeholder(R.drawable.zhanwei2);
    }
}
