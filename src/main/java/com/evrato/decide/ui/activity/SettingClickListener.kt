/*
 * Handles taps on settings rows; the action code fixed at construction picks the effect. The
 * effects are closing the activity, showing the policy dialog, sharing text, composing a feedback
 * mail, or opening a bundled or remote page in WebViewActivity.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.decide.core.util.PolicyDialog
import com.blankj.utilcode.util.ToastUtils

class SettingClickListener(private val action: Int, private val target: AppCompatActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> target.finish()
            1 -> {
                // One PolicyDialog is created on first use and reused from its shared instance
                // field after that.
                if (PolicyDialog.instance == null) {
                    PolicyDialog.instance = PolicyDialog()
                }
                PolicyDialog.instance?.show(target)
            }
            2 -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, "111111")
                shareIntent.type = "text/plain"
                // A chooser lets the user pick the sharing app each time.
                target.startActivity(Intent.createChooser(shareIntent, "分享到"))
            }
            3 -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:feedback@mail.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // When no app can handle mailto, a toast is shown instead, because starting an
                // activity no app can receive would throw ActivityNotFoundException.
                if (intent.resolveActivity(target.packageManager) != null) {
                    target.startActivity(intent)
                } else {
                    ToastUtils.showShort("请先去应用市场下载邮箱APP")
                }
            }
            4 -> WebViewActivity.start(target, "file:///android_asset/user-agree.html")
            5 -> {
                // The manifest channel is read the same way as in MainActivity and appended as the
                // page's query string; it is null when the package lookup fails.
                val channel = try {
                    target.packageManager?.getApplicationInfo(target.packageName, PackageManager.GET_META_DATA)
                        ?.takeIf { it.metaData != null }?.let { it.metaData.get("channel").toString() }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                val url = "https://web.example/hybrid/scr/xiaozhujuedingdazhuanpan_yinsi.html?$channel"
                WebViewActivity.start(target, url)
            }
            else -> throw NullPointerException()
        }
    }
}
