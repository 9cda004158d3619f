/*
 * A clickable span for the agreement dialog that opens the bundled user-agree.html page in
 * WebViewActivity. It is styled like PrivacyPolicySpan, in purple with no underline.
 */
package app.ui.agreement

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evrato.decide.ui.activity.WebViewActivity
import com.evrato.decide.ui.dialog.AgreementDialog

class UserAgreementSpan(private val dialog: AgreementDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The android_asset path loads the page from the app's assets, not from the network.
        WebViewActivity.start(dialog, "file:///android_asset/user-agree.html")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#8B62E8")
        ds.isUnderlineText = false
    }
}
