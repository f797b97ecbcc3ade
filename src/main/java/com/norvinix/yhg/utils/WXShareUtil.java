/*
 * Builds WeChat share requests for text, images, music, video and web pages with the Tencent open
 * SDK; each one wraps a media object in a WXMediaMessage inside a SendMessageToWX.Req. Most
 * methods create one static IWXAPI on first use and reuse it; shareWeb instead creates a local
 * instance on each call and returns early if WeChat is not installed. Thumbnails become bytes
 * either through Bitmap2Bytes (PNG) or through bmpToByteArray (square JPEG crop). buildTransaction
 * tags requests with the current time plus a type name.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.norvinix.yhg.R;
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
     * Created by the first share call with that call's Context, then reused by all later calls
     * except shareWeb.
     */
    private static IWXAPI api;

    /**
     * 功能：分享文字
     **/
    public static void WXTextShare(String text, Context context) {
        // 初始化一个 WXTextObject 对象
        WXTextObject textObj = new WXTextObject();
        // The same text is used both as the payload and as the message description.
        textObj.text = text;
        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 表示发送给朋友会话
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        api.sendReq(req);
    }

    /**
     * 功能：分享资源文件图片
     **/
    public static void WXBitmapShare(int imgResource, Context context) {
        // The resource is decoded at full size; the image object and the thumbnail are both built
        // from it.
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), imgResource);
        WXImageObject imgObj = new WXImageObject(b);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 100x100 thumbnail is made before the source is recycled, so b must not be used after
        // the next line.
        Bitmap thumb = Bitmap.createScaledBitmap(b, 100, 100, true);
        b.recycle();
        msg.thumbData = Bitmap2Bytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        api.sendReq(req);
    }

    /**
     * 功能：分享Bitmap图片
     **/
    public static void WXBitmapShare(Bitmap b, Context context) {
        // The caller's bitmap is recycled a few lines below, so the caller must not draw or reuse
        // it after this call.
        WXImageObject imgObj = new WXImageObject(b);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumb = Bitmap.createScaledBitmap(b, 100, 100, true);
        b.recycle();
        msg.thumbData = Bitmap2Bytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        api.sendReq(req);
    }

    private static String buildTransaction(String type) {
        // For example, millis 12345 with type "img" gives "12345img", so two shares of the same
        // type differ as long as their millis differ.
        return System.currentTimeMillis() + type;
    }

    /**
     * 功能：音乐的分享
     **/
    public static void WXMusicShare(String uri, Context context) {
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = uri;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        // Title and description are fixed strings, and the thumbnail is the icon1 resource at its
        // decoded size.
        msg.title = "音乐标题";
        msg.description = "音乐描述";
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon1);
        msg.thumbData = Bitmap2Bytes(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        api.sendReq(req);
    }

    /**
     * 功能：视频的分享
     **/
    public static void WXVideoShare(String uri, Context context) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = uri;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = video;
        msg.title = "视频标题";
        msg.description = "视频描述";
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon1);
        msg.thumbData = Bitmap2Bytes(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        api.sendReq(req);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 here.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 功能：分享网页
     **/
    public static void WXWebpageShare(String uri, String title, String description, Context context, int mTargetScene, Bitmap iconId) {
        Log.e("WXShare", "webpage share WXWebpageObject");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = uri;
        Log.e("WXShare", "webpage share WXMediaMessage");
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        Log.e("WXShare", "webpage share thumbBmp");
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon1);
        // The thumbnail bytes come from the caller's iconId bitmap, encoded as PNG.
        msg.thumbData = Bitmap2Bytes(iconId);
        Log.e("WXShare", "webpage share req");
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // An mTargetScene of 1 maps to scene 0 (chat session) and any other value maps to 1
        // (timeline), the same mapping that shareWeb makes with the named constants.
        if (mTargetScene == 1) {
            req.scene = 0;
        } else {
            req.scene = 1;
        }
        // 调用api接口，发送数据到微信
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        }
        Log.e("WXShare", "webpage share sendReq");
        api.sendReq(req);
    }

    /**
     * 功能：分享网页
     * 第二个
     **/
    public static void shareWeb(Context context, String WebpageUrl, String title, String description, Bitmap bmp, int WXSceneType) {
        // This local instance hides the static api field, so this method neither uses nor fills
        // the shared instance.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // When WeChat is missing, the method sends nothing and gives the caller no signal.
        if (!api.isWXAppInstalled()) {
            return;
        }
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = WebpageUrl;
        WXMediaMessage msg = new WXMediaMessage(wxWebpage);
        msg.title = title;
        msg.description = description;
        // Passing true picks the boolean overload, which recycles the caller's bmp after cropping
        // it.
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses a fixed transaction string, unlike the time-based values from buildTransaction.
        req.transaction = "webpage";
        req.message = msg;
        //SendMessageToWX.Req.WXSceneSession = 0 是会话，  SendMessageToWX.Req.WXSceneTimeline = 1是朋友圈
        req.scene = WXSceneType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * In this overload, needRecycle is a byte limit. The method encodes as PNG first; while the
     * result is over the limit, it re-encodes as JPEG at quality 100, 90 and so on down to 20, and
     * stops once the data fits or options reaches 10. At most nine JPEG attempts are made, so the
     * result can still be over the limit.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > needRecycle && options != 10) {
            output.reset(); //清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩options %，把压缩后的数据存放到output中
            options -= 10;
        }
        return output.toByteArray();
    }

    /**
     * 将Bitmap转换为byte数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int i;
        int j;
        // The crop side is the shorter edge; for example, a 300x500 bitmap gives a 300x300 square
        // taken from the top left corner.
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        // RGB_565 has no alpha channel, so any transparency in the source is not kept in the
        // output.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            // The source is drawn into the square before it may be recycled, so the crop stays
            // valid after the source is freed.
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            // Encodes the square as JPEG at quality 100, then frees the crop bitmap because only
            // the bytes are returned.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            // The first pass returns the bytes once the stream is closed; the lines after the try
            // run only if close throws.
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
    }
}
