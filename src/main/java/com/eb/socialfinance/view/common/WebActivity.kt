/*
 * Shows a web page or an HTML string in a WebView, with a progress bar and a title bar around it.
 * The caller passes "url", "htmlData" and "title" in the activity's bundle. initData sets up the
 * WebView first, then attaches the progress callback, and only then starts loading, so the first
 * progress updates reach the bar. The return button closes the activity through the base class's
 * activityFinish.
 */
package com.eb.socialfinance.view.common

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityWebBinding
import com.eb.socialfinance.view.base.BaseActivity

import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun setLayoutId() = R.layout.activity_web

    override fun setUi() = this.STATUSBARLIGHTMODE

    override fun initData() {
        //声明WebSettings子类
        val webSettings = webview!!.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        //支持缩放
        webSettings.setSupportZoom(true)
        // DOM storage lets page scripts use localStorage and sessionStorage, which some pages need
        // once JavaScript is on.
        webSettings.domStorageEnabled = true
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //不允许访问本地文件
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        //将图片调整到适合webView的大小
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.blockNetworkImage = false

        //设置 WebChromeClient 类
        webview!!.webChromeClient = object : WebChromeClient() {
            // WebView reports progress from 0 to 100, and the bar simply follows that value.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressbar.setProgress(newProgress)
                // The bar is hidden once progress reaches 100, and nothing in this activity makes
                // it visible again.
                if (newProgress == 100) {//加载进度为100隐藏
                    progressbar.setVisibility(View.GONE)
                }
            }
        }

        // getString with a default gives "" when a key is absent, so the length checks below never
        // see null.
        val url = baseBundle!!.getString("url", "")
        val htmlData = baseBundle!!.getString("htmlData", "")
        if (url.length > 0) webview!!.loadUrl(url)
        // When both "url" and "htmlData" are non-empty, both load calls run in this order.
        if (htmlData.length > 0) webview!!.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
        // The title is replaced only when a non-empty one is passed; otherwise the layout's own
        // text stays.
        if (baseBundle!!.getString("title", "").length > 0) textTitle!!.text = baseBundle!!.getString("title", "")
        textReturn.setOnClickListener { activityFinish() }
    }

    // Everything is loaded in initData, so a refresh has nothing to do.
    override fun loadData(isRefresh: Boolean) {}

}
