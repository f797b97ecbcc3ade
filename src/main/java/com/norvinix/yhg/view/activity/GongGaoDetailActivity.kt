/*
 * Shows the details of one announcement. createDate posts the id it received through the intent to
 * the detail endpoint. showWeb then renders the HTML content of the first result into the desc
 * WebView. The inner WebViewClient keeps clicked links inside that same WebView, and each time a
 * page finishes loading it injects a script that fits images to the width. An empty result or a
 * request error leaves the view blank.
 */
package com.norvinix.yhg.view.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvinix.yhg.R
import com.norvinix.yhg.base.BaseActivity
import com.norvinix.yhg.net.bean.NewGongGaoBean
import com.norvinix.yhg.net.net.RequestCallBack
import com.norvinix.yhg.utils.Config

class GongGaoDetailActivity : BaseActivity() {
    var b: Boolean = false
    var str: String = ""

    override fun createView() {

    }

    override fun createDate() {
        super.createDate()
        // The id arrives as the "ids" extra but is sent to the server under the key "gid".
        val map = hashMapOf("gid" to intent.getStringExtra("ids"))
        postHttpMessage(
            Config.GONGGAOXIANGQING, map, NewGongGaoBean::class.java, object : com.norvinix.yhg.net.net.RequestCallBack<NewGongGaoBean>() {
                override fun requestSuccess(json: NewGongGaoBean?) {
                    // A null response body throws here, and only the first announcement in the
                    // result is shown.
                    val datas = json!!.result
                    if (datas != null && datas.size > 0) {
                        val data = datas!![0]
                        val content = data.content
                        showWeb(content)
                    }
                }

                override fun requestError(status: Int, msg: String?) {

                }
            }
        )


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_gong_gao_detail
    }

    fun showWeb(str: String) {
        val settings = findViewById<WebView>(R.id.desc).settings
        // 让WebView支持可以执行javascript的js代码
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.desc).webViewClient = MyWebViewClient()

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        // Config.HOST is the base URL, so relative links and image paths in the HTML resolve
        // against it.
        findViewById<WebView>(R.id.desc).loadDataWithBaseURL(Config.HOST, str, "text/html", "utf-8", null)
    }

    internal inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true after loading the url here keeps every clicked link in this WebView.
            view!!.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This runs on every finished page, including pages reached through links, so every
            // page gets the image fix.
            imgReset()

        }


        // 让页面中的图片宽度不超过屏幕
        fun imgReset() {
            findViewById<WebView>(R.id.desc).loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) " +
                    " {" +
                    "var img = objs[i]; " +
                    "   img.style.maxWidth = '100%';img.style.height='auto';" +
                    "}" +
                    "})()")
        }
    }

    override fun getTitleText(): String {
        return "公告详情"
    }
}
