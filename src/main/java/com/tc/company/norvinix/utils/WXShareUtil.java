/*
 * Builds WeChat Open SDK share requests for text, images, music, video and web pages, sent either
 * to a chat session or to the timeline. Each method wraps its payload in a WXMediaMessage and
 * attaches thumbnail bytes where needed. It then puts the message in a SendMessageToWX.Req with a
 * scene and calls sendReq. Every method except shareWeb lazily creates the static api and reuses
 * it afterward. shareWeb makes its own instance on each call and stops early when WeChat is not
 * installed.
 */
package com.tc.company.norvinix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tc.company.norvinix.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXShareUtil {
    /**
     * Created by the first share call with that call's context and shared afterward; later calls
     * do not use their context to build it again.
     */
    private static IWXAPI api;

    //文本分享
    public static void WXTextShare(String text, Context context) {
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Text shares always go to a single chat, and this request gets no transaction value,
        // unlike the other requests built here.
        req.scene = SendMessageToWX.Req.WXSceneSession;


        //调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.sendReq(req);
    }

    //图片分享
    public static void WXBitmapShare(int resId, Context context) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resId);
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(src);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(src, 100, 100, true);
        src.recycle();
        //设置缩略图
        msg.thumbData = Bitmap2Bytes(scaleBitmap);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.sendReq(req);
    }

    //图片分享
    public static void WXBitmapShare(Bitmap src, Context context) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(src);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(src, 100, 100, true);
        // The caller's bitmap is recycled here, so the caller must not draw it or reuse it after
        // this call.
        src.recycle();
        //设置缩略图
        msg.thumbData = Bitmap2Bytes(scaleBitmap);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.sendReq(req);
    }

    //transaction字段用于唯一标识一个请求
    private static String buildTransaction(String text) {
        // The value is the current millis followed by the type, so a clock of 123456 with "img"
        // gives "123456img". Two calls in the same millisecond with the same type produce equal
        // strings.
        return System.currentTimeMillis() + text;
    }

    //音乐分享
    public static void WXMusicShare(String musicUrl, Context context) {
        //初始化一个WXMusicObject对象
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicUrl;

        //用WXMusicObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        // The title and description are fixed strings and do not come from the caller.
        msg.title = "音乐标题";
        msg.description = "音乐描述";
        // The thumbnail is the app icon encoded as PNG at its full decoded size, with no scaling.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
        msg.thumbData = Bitmap2Bytes(thumb);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.sendReq(req);
    }

    //视频分享
    public static void WXVideoShare(String videoUrl, Context context) {
        //初始化一个WXVideoObject，填写url
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;

        //用WXVideoObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = video;
        msg.title = "视频标题";
        msg.description = "视频描述";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);

        msg.thumbData = Bitmap2Bytes(thumb);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.sendReq(req);
    }

    //将bitmap转为字节
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the result.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    //网页分享 --微信
    public static void WXWebpageShare(String url, String title, String description, Context context, int share, Bitmap icon) {
        Log.e("WXShare", "webpage share WXWebpageObject");
        //initialize a WXWebpageobject and set the url
        WXWebpageObject webpObj = new WXWebpageObject();
        webpObj.webpageUrl = url;
        Log.e("WXShare", "webpage share WXMediaMessage");
        //initialize a WXMediaMessage object and set the data
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpObj;
        msg.title = title;
        msg.description = description;
        Log.e("WXShare", "webpage share thumbBmp");
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon);
        // The thumbnail bytes come from the icon parameter, encoded as full-size PNG, so icon must
        // not be null.
        msg.thumbData = Bitmap2Bytes(icon);
        Log.e("WXShare", "webpage share req");
        //构造一个请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // A share value of 1 targets a single chat, and any other value, including 0, posts to the
        // timeline.
        if (share == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }


        //调用api接口发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }//获取IWXAPI实例
        Log.e("WXShare", "webpage share sendReq");
        api.sendReq(req);
    }

    /**
     * 微信好友分享/微信朋友圈
     *
     * @param context
     * @param webpageUrl
     * @param title
     * @param desc
     * @param thumb      图片
     * @param share      要分享的渠道
     */
    public static void shareWeb(Context context, String webpageUrl, String title, String desc, Bitmap thumb, int share) {
        // A new IWXAPI is created on each call, and the static api field is neither read nor set
        // here.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            // The method returns without any result or callback, so the caller cannot tell that
            // nothing was shared.
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;
        // A target of 32 bytes sends the thumbnail through every JPEG step of bmpToByteArray
        // unless the PNG is already that small.
        msg.thumbData = bmpToByteArray(thumb,32);
        //请求编号
        String transaction = "webpage";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the same fixed string for every shareWeb request, unlike the
        // time-based values from buildTransaction.
        req.transaction = transaction;
        req.message = msg;
        //发送到好友／朋友圈
        req.scene = share == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * 压缩图片
     * @param bmp
     * @param needSize  目标字节数
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp,int needSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();//初始化一个流对象
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);//把bitmap100%高质量压缩 到 output对象里
        int options = 100;//压缩质量
        // The first attempt is PNG; if it is larger than needSize, JPEG is tried at quality 100,
        // 90, down to 20. The loop ends once options becomes 10, so quality 10 itself is never
        // encoded. For example, with needSize 32 the result is usually the quality-20 JPEG, even
        // when that is still larger than 32 bytes.
        while ( output.toByteArray().length > needSize && options != 10) {//压缩后字节数仍大于needSize时继续压缩，质量降到10为止
            output.reset();//重置output,清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);//按options质量压缩，把压缩后的数据存放到output中
            options-=10;//每次都减少10
        }
        return output.toByteArray();
    }
}
