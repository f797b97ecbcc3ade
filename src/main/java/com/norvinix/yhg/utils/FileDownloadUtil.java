/*
 * Saves a network image to external storage. toDialog offers save and cancel; save resolves the
 * address through GlideUtil.getImageUrl and hands it to loadTu, which has Glide fetch it as a
 * Drawable, converts it with StaticMethod.drawable2Bitmap and passes the Bitmap to saveMyBitmap.
 * saveMyBitmap writes a JPEG into a fixed folder, asks the media scanner to index it, and reports
 * success or failure with a Toast.
 */
package com.norvinix.yhg.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileDownloadUtil {

    /**
     * 保存图片的方法
     * @param bitmap  将要保存的Bitmap
     */
    public static void saveMyBitmap(Bitmap bitmap, Activity activity){

        // Files go into a YAOHUIGOU subfolder of the same folder that Global.FilePath_cun names;
        // mkdirs creates both levels if they are missing.
        String filePath = Environment.getExternalStorageDirectory() + "/药汇购/";
        File appDir = new File(filePath,"YAOHUIGOU");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names are unique only per millisecond; two saves within the same millisecond write to
        // the same file.
        String fileName = "YAOHUIGOU" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(activity,"图片保存失败",Toast.LENGTH_SHORT).show();
            // Returning here skips the media-scanner broadcast and the success message.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity,"图片保存失败",Toast.LENGTH_SHORT).show();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        activity.sendBroadcast(intent);
        Toast.makeText(activity,"图片保存成功",Toast.LENGTH_SHORT).show();
    }

    public static void toDialog(String url, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String[] items;
        items = new String[]{"保存" , "取消"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items, so 0 is the save entry and 1 the cancel entry.
                if(which==0){
                    loadTu(GlideUtil.getImageUrl(url),activity);
                }else if(which==1){
                    dialog.dismiss();
                }
            }
        });
        final Dialog dialog = builder.create();
        // The title feature has to be requested before the dialog is shown, which is why this call
        // sits between create and show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    private static void loadTu(String url, Activity activity) {
        // Loading starts only when StaticMethod.ExistSDCard() returns true; otherwise the user
        // gets a Toast and nothing is fetched.
        if (StaticMethod.ExistSDCard()) {
            Glide.with(activity)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = StaticMethod.drawable2Bitmap(resource);
                            saveMyBitmap(bitmap,activity);
                        }
                    });
        }else{
            Toast.makeText(activity,"没有SD卡，无法保存",Toast.LENGTH_SHORT).show();
        }
    }
}
