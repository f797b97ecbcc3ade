/*
 * Shows one announcement in full. At data setup it sends the intent extra "ids" as "gid" to the
 * announcement-detail request. It takes the content of the first result entry and renders that
 * HTML in the desc WebView. The inner WebViewClient keeps link clicks inside that view, and after
 * each page finishes loading it runs a script that fits the images to the screen.
 */
package com.tc.company.norvinix.view.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tc.company.norvinix.R
import com.tc.company.norvinix.base.BaseActivity
import com.tc.company.norvinix.net.bean.NewGongGaoBean
import com.tc.company.norvinix.net.net.RequestCallBack
import com.tc.company.norvinix.utils.Config
import kotlinx.android.synthetic.main.activity_gong_gao_detail.*

class GongGaoDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_gong_gao_detail
    }

    override fun getTitleText(): String {
        return "公告详情"
    }

    override fun createView() {
    }

    override fun createDate() {
        super.createDate()
        // The request key is "gid" but the value comes from the extra named "ids"; if that extra
        // is absent, the value sent is null.
        val map = hashMapOf<String, Any?>("gid" to intent.getStringExtra("ids"))
        postHttpMessage(Config.GONGGAOXIANGQING, map, NewGongGaoBean::class.java, object :
                RequestCallBack<NewGongGaoBean>() {
            override fun requestSuccess(json: NewGongGaoBean?) {
                val result = json!!.result
                // A null or empty result list leaves the WebView untouched, so the screen stays
                // blank.
                if (null != result) {
                    if (result.size > 0) {
                        val content = result[0].content
                        showWeb(content)
                    }
                }
            }

            // Errors are ignored, so a failed request also leaves the page blank.
            override fun requestError(status: Int, msg: String?) {
            }

        })
    }

    // str is an HTML body rather than a URL; the base URL resolves relative links and image paths
    // inside it.
    fun showWeb(str: String) {

        val setting = desc.settings
        setting.javaScriptEnabled = true//支持js
        setting.setSupportZoom(false)//不支持缩放
        setting.loadsImagesAutomatically = true //加载网络图片
        desc.webViewClient = MyWebViewClient()
        // SINGLE_COLUMN together with overview mode keeps the content within the view's width.
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        setting.loadWithOverviewMode = true
        desc.loadDataWithBaseURL("https://shop.example/", str, "text/html", "utf-8", null)
    }

    inner class MyWebViewClient : WebViewClient() {

        /**
         * This runs after every finished load, including pages reached through links, because
         * those load into this same view.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            imgReset()
        }

        /**
         * Returning true tells the WebView the app has handled the URL; loading it here keeps
         * navigation inside desc instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view!!.loadUrl(url)
            return true
        }

        /**
         * Caps each img at the page width, and height auto keeps its aspect ratio.
         */
        fun imgReset() {//重置网页中图片的大小，使能够完整显示
            desc.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{var img = objs[i];    " +
                    "img.style.maxWidth = '100%';img.style.height='auto';" +
                    "}" +
                    "})()")
        }
    }
}
