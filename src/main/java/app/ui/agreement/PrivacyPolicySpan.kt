/*
 * A clickable span for the agreement dialog's text. It opens the privacy page in WebViewActivity,
 * with the manifest's channel meta-data added as the query string, and it draws itself in a fixed
 * purple without an underline.
 */
package app.ui.agreement

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evrato.decide.ui.activity.WebViewActivity
import com.evrato.decide.ui.dialog.AgreementDialog

class PrivacyPolicySpan(private val dialog: AgreementDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The privacy page gets the "channel" value from the manifest meta-data
        val context: Context = dialog
        var channel: String? = null
        try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            if (applicationInfo.metaData != null) {
                channel = applicationInfo.metaData.get("channel").toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val url =
            "https://privacy.example/hybrid/scr/privacy.html?$channel"
        WebViewActivity.start(dialog, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, so only the colour and underline are
        // changed.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#8B62E8")
        ds.isUnderlineText = false
    }
}
