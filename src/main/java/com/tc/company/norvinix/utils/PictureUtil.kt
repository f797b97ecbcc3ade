package com.tc.company.norvinix.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tc.company.norvinix.R

/**
 * Both pickers return through onActivityResult with request code 188, so one handler there serves
 * gallery and camera alike and cannot tell them apart by code.
 */
object PictureUtil {


    /**
     * 从相册
     */
    fun fromGallery(activity: Activity, selectedCount: Int) {
        // selectedCount is passed straight to maxSelectNum while minSelectNum is fixed at 1, so a
        // caller passing 0 or less asks for a maximum below the minimum.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectedCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 选择模式
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(200, 200) // 控制压缩后图片的大小 如果太小 可能影响预览
                .openClickSound(true)// 是否开启点击声音
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188)// 结果回调onActivityResult code
    }

    /**
     * 拍照
     */
    fun fromCamera(activity: Activity) {
        // Crop is disabled here, so the aspect ratio, crop frame, grid and free style settings
        // below have no effect until enableCrop is turned on.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160) // 控制压缩后图片的大小 如果太小 可能影响预览
                .withAspectRatio(19, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .forResult(188)// 结果回调onActivityResult code
    }
}
