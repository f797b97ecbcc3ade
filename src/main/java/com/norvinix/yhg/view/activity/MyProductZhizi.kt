/*
 * Shows a refreshable list of image entries fetched from the server, plus a right-hand action that
 * opens a PDF link. getDate fills both the adapter and pdfurl. Each row has two tap targets.
 * Tapping the image opens a full-screen viewer. Tapping download asks for storage permission, then
 * shows a save/cancel dialog. Saving goes from toDialog to loadTu, where Glide fetches the image
 * asynchronously, and then to saveMyBitmap, which writes a JPEG to external storage and asks the
 * media scanner to index it.
 */
package com.norvinix.yhg.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.view.Window

import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.net.bean.ProductZiZhiBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config
import com.norvinix.yhg.utils.GlideUtil
import com.norvinix.yhg.utils.HttpUtils
import com.norvinix.yhg.utils.PublicStatics
import com.norvinix.yhg.utils.StaticMethod
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.permissions.RxPermissions

import kotlinx.android.synthetic.main.layout_refresh.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import java.util.ArrayList

/**
 * 企业资质
 */
class MyProductZhizi : BaseActivity() {

    /**
     * Set by getDate from result.pdf, but only on a successful status-1 response. Until then it
     * stays empty, so tapping the right text shows a toast instead of opening anything.
     */
    var pdfurl = ""
    /**
     * Rows bind one Zip entry each. The image and download views are registered as child clicks,
     * so the single listener in createView tells them apart by view id.
     */
    private val adapter = object : BaseQuickAdapter<ProductZiZhiBean.Result.Zip, BaseViewHolder>(R.layout.item_qiyezizhi) {
        override fun convert(helper: BaseViewHolder, item: ProductZiZhiBean.Result.Zip) {
            val item_qyzz_img = helper.getView<SimpleDraweeView>(R.id.item_qyzz_img)
            // The image loads only when the url text is non-empty; the title below is set either
            // way.
            if(!TextUtils.isEmpty(item.url.toString())){
                GlideUtil.with(mContext,item.url.toString(),item_qyzz_img)
            }
            helper.setText(R.id.item_qyzz_title,"${item.name.toString()}")
            helper.addOnClickListener(R.id.item_qyzz_download)
            helper.addOnClickListener(R.id.item_qyzz_img)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh
    }

    override fun getTitleText(): String {
        return "企业资质"
    }

    override fun getRightText(): String {
        return "下载PDF"
    }

    override fun createView() {
        // Paging is off. Pull-to-refresh reruns the same full request, which replaces the list
        // rather than appending to it.
        refresh.setEnableLoadmore(false)
        refresh.setOnRefreshListener {
            getDate()
        }
        product_list_rc.layoutManager = getLayoutManagerV()
        // The adapter is attached before the first getDate call, so setNewData in the callback
        // always has a bound list to fill.
        product_list_rc.adapter = adapter
        getDate()

        // Index i selects the row in the adapter's current data, so a refresh between binding and
        // tapping changes which entry is used.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.data[i] as ProductZiZhiBean.Result.Zip ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_qyzz_img -> {
                    val image = item.url
                    if (!TextUtils.isEmpty(image)) {
                        val imgs = ArrayList<String>()
                        imgs.add(image)
                        val intent = Intent(mContext, ImageViewDetailActivity::class.java)
                        // The viewer gets a one-element list that opens at position 0.
                        intent.putStringArrayListExtra("infoList", imgs)
                        intent.putExtra("positon", 0)
                        startActivity(intent)
                    }

                }
                R.id.item_qyzz_download -> {
                    val image = item.url
                    val rxPermission = RxPermissions(this)
                    // RxPermissions emits one boolean that is true only when every requested
                    // permission is granted. Any denial takes the toast branch.
                    rxPermission
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean!!) {//允许权限，保存图片

                                toDialog(image!!)

                            } else {    //拒绝权限，弹出提示框
                                showToast("未打开存储权限")
                            }
                        }

                }

            }

        }

    }

    /**
     * Both callbacks stop the refresh animation and hide layout_login. Only a success with status
     * 1 updates pdfurl and the list; other statuses leave both unchanged.
     */
    fun getDate() {
        HttpUtils.getHttpMessage(Config.MYLXZIZHI, ProductZiZhiBean::class.java, object : RequestCallBack<ProductZiZhiBean>() {
            override fun requestSuccess(json: ProductZiZhiBean?) {
                refresh.finishRefresh()
                layout_login.visibility = View.GONE
                if (json != null) {
                    if (1 == json.status) {
                        val result = json.result
                        pdfurl = result.pdf
                        val list = result.zip
                        // setNewData runs only when this check passes; otherwise the rows from the
                        // previous load remain.
                        if (PublicStatics.listIsEmpty(list)) {
                            product_list_rc.visibility = View.VISIBLE
                            adapter.setNewData(list)
                        }
                    }
                }

            }

            override fun requestError(status: Int, msg: String?) {
                refresh.finishRefresh()
                layout_login.visibility = View.GONE
                showErrorView(msg)
            }

        })
    }

    /**
     * ACTION_VIEW hands the link to whatever installed app can handle it. The result depends on
     * the device, not on this screen.
     */
    override fun getRightTextOnClick() {
        super.getRightTextOnClick()
        if (!TextUtils.isEmpty(pdfurl)) {
            val uri1 = Uri.parse(pdfurl)
            val intent1 = Intent(Intent.ACTION_VIEW, uri1)
            startActivity(intent1)

        } else {
            showToast("未查询到下载地址,请稍后再试")
        }

    }

    private fun toDialog(path: String) {
        val builder = AlertDialog.Builder(this)
        // which is the tapped index: 0 is save and 1 is cancel.
        builder.setItems(arrayOf("保存", "取消")
        ) { dialog, which ->
            if (which == 0) {
                loadTu(path)
            } else if (which == 1) {
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        // Must run before show(), because a window feature cannot be requested once the dialog's
        // content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)//去除标题

        dialog.show()
    }

    /**
     * Glide loads the image off the calling path, so the save and its toast happen later in
     * onResourceReady. If the load fails, that callback never runs and no toast appears.
     */
    private fun loadTu(path: String) {
        if (StaticMethod.ExistSDCard()) {
            Glide.with(this)
                .load(path)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val bmp = StaticMethod.drawable2Bitmap(drawable)//保存图片
                        saveMyBitmap(bmp)
                    }
                })
        } else {
            showToast("没有SD卡，无法保存")
        }
    }


    fun saveMyBitmap(bitmap: Bitmap) {
        // mkdirs creates both the parent and the child folder in one call when neither exists.
        val appDir = File(Environment.getExternalStorageDirectory().toString() + "/药汇购/", "YAOHUIGOU")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // Appending the millisecond clock gives each save its own file name, so repeated saves of
        // the same image don't overwrite each other.
        val fileName = "YAOHUIGOU" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is JPEG's highest setting, trading file size for the least compression
            // loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            showToast("图片保存失败")
            return
        } catch (e: IOException) {
            e.printStackTrace()
            showToast("图片保存失败")
            return
        }

        // Without this broadcast the new file may not show up in gallery apps until the next media
        // scan.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        sendBroadcast(intent)

        // A failed open or write returned above with its own toast.
        showToast("图片保存成功")
    }
}
