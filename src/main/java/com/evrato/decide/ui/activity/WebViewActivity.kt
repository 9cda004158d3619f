package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evrato.decide.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityWebViewBinding
import com.evrato.decide.ui.model.LoadingVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.Charset

/**
 * webview 容器
 */
class WebViewActivity : BaseActivity<LoadingVm, ActivityWebViewBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, uri: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("uri", Uri.parse(uri))
            // Starting an activity from a non-Activity context, such as the application, requires
            // the new-task flag.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * A single client is created with the activity; as an inner class it reaches mDatabind to
     * update the bar and title.
     */
    private val chromeClient = ProgressChromeClient()

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvTopTitle.setOnClickListener {
            finish()
        }
        mDatabind.wbEngine.setWebChromeClient(chromeClient)
        val webSettings = mDatabind.wbEngine.settings
        //允许运行JS
        webSettings.javaScriptEnabled = true
        // Every load bypasses the cache, so pages are fetched fresh each time.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = false//声明WebView js可否直接开窗(如:window.open())
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.defaultTextEncodingName = "utf-8"
        val uri = intent.data
        // Deep-link form: the real target is unwrapped from the "uri" query parameter instead of
        // using the data Uri itself.
        if (uri != null && uri.scheme == "innerwb") {
            val realUri = intent.data?.getQueryParameter("uri")
            if (realUri != null) {
                loadUri(Uri.parse(realUri))
            }
        } else {
            // This falls back to the extra written by start(); with neither source present the
            // screen closes.
            val webUri = intent.getParcelableExtra<Uri>("uri")
            if (webUri != null) {
                loadUri(webUri)
            } else {
                finish()
            }
        }
    }

    fun loadUri(webUri: Uri) {
        Log.e("Webview", webUri.scheme + "-->" + webUri.host)
        if ("file" == webUri.scheme && webUri.path?.startsWith("/android_asset/") == true) {
            lifecycleScope.launch {
                val html = withContext(Dispatchers.IO) {
                    val assetPath = webUri.path!!.removePrefix("/android_asset/")
                    //获取本地资源文件目录下的html文件名
                    var inputStream: InputStream? = null
                    // Any read failure returns null, so the html handed to loadDataWithBaseURL may
                    // be null.
                    return@withContext try {
                        inputStream = baseContext.assets.open(assetPath)
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val buf = ByteArray(1024)
                        var len: Int
                        // The file is copied in 1024-byte chunks until read returns -1, and only
                        // len bytes of each chunk are written.
                        while (inputStream.read(buf).also { len = it } != -1) {
                            byteArrayOutputStream.write(buf, 0, len)
                        }
                        String(
                            byteArrayOutputStream.toByteArray(),
                            Charset.forName("utf-8")
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } finally {
                        inputStream?.close()
                    }
                }
                // This runs after withContext returns, on lifecycleScope's main dispatcher. With a
                // null base URL, relative links in the page are not resolved against the asset
                // folder.
                mDatabind.wbEngine.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        } else {
            mDatabind.wbEngine.loadUrl(webUri.toString())
        }
    }

    override fun initData() {}

    internal inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar hides; any lower value shows it again and sets its level, so a new
            // navigation re-shows it.
            if (newProgress == 100) {
                mDatabind.pbWebLoading.visibility = View.GONE
            } else {
                mDatabind.pbWebLoading.visibility = View.VISIBLE
                mDatabind.pbWebLoading.setProgress(newProgress)
            }
        }

        /**
         * The title may be null, which clears the top text.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            mDatabind.tvTopTitle.text = title
        }
    }
}
