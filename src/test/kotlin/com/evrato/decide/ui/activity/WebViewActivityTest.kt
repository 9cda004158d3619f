/*
 * Checks WebViewActivity, unwrapping its TBS web view to the platform WebView so Robolectric's
 * shadow can report what was loaded and call the chrome client directly. An asset URI is expected
 * to load as HTML data, a remote URI by URL, and a missing URI finishes the screen at once. The
 * title and progress callbacks drive the top title and the loading bar.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.evrato.decide.R
import com.evrato.decide.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tencent.smtt.sdk.WebView as TbsWebView

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * The uri extra is put as a Uri parcelable and left out entirely when null.
     */
    private fun open(uri: String?) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent().apply { uri?.let { putExtra("uri", Uri.parse(it)) } }).setup().get()

    private fun engine(activity: WebViewActivity) =
        activity.findViewById<TbsWebView>(R.id.wb_engine).view as android.webkit.WebView

    @Test
    fun assetPageUrlTitleAndMissingUri() {
        val page = open("file:///android_asset/user-agree.html")
        val web = shadowOf(engine(page))
        // The asset page is loaded asynchronously, so this polls up to 50 times, 50 ms apart,
        // before the assertions read it.
        for (i in 0 until 50) {
            idle()
            if (web.lastLoadDataWithBaseURL != null) break
            Thread.sleep(50)
        }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h1>用户协议</h1>"))
        assertEquals("text/html", web.lastLoadDataWithBaseURL.mimeType)
        web.webChromeClient.onProgressChanged(engine(page), 40)
        web.webChromeClient.onReceivedTitle(engine(page), "用户协议")
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_top_title).text.toString())
        val progress = page.findViewById<ProgressBar>(R.id.pb_web_loading)
        // At 40 the bar must be visible and hold that progress; at 100 it must hide.
        assertEquals(View.VISIBLE to 40, progress.visibility to progress.progress)
        web.webChromeClient.onProgressChanged(engine(page), 100)
        assertEquals(View.GONE, progress.visibility)

        val remote = open("https://web.example/page.html")
        assertEquals("https://web.example/page.html", shadowOf(engine(remote)).lastLoadedUrl)
        assertTrue(open(null).isFinishing)
    }
}
