/*
 * Launches PictureSelector for a single gallery image, several gallery images, or a camera photo,
 * always images only, with compression on and cropping off. All three deliver their result to the
 * activity's onActivityResult with request code 188. Callers cannot tell the three sources apart
 * by that code and must track which one they opened themselves.
 */
package com.norvinix.yhg.utils

import android.app.Activity

import com.norvinix.yhg.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * Holds no state; each call builds a fresh selector bound to the activity passed in, so repeated
 * calls do not affect each other.
 */
object PictureUtil{
/**
 * 单选  某一
 */
fun fromGallery(activity: Activity) {
    //相册
    PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()).maxSelectNum(1).minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(true)// 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(200,200)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .openClickSound(true)// 是否开启点击声音
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(188)     //结果回调onActivityResult code
}

/**
 * 多选   最大选择张数
 */
fun fromGallery(activity: Activity, selectedCount: Int) {
    // Differs from the single-pick version only in its MULTIPLE mode and in its upper limit. For
    // example, selectedCount 3 lets the user confirm between 1 and 3 images. The value is handed
    // to the library unchecked, so a count below 1 is not guarded here.
    PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()).maxSelectNum(selectedCount).minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(true)// 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(200,200)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .openClickSound(true)// 是否开启点击声音
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(188)     //结果回调onActivityResult code
}

/**
 * 单选  照相机
 */
fun fromCamera(activity: Activity) {
    //拍照
    PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(true)// 是否可播放音频
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .glideOverride(160,160 )
            .withAspectRatio(19,9)  // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .forResult(188)        //结果回调onActivityResult code
}

}
