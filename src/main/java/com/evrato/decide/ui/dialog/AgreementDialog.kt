/*
 * An activity shown as a borderless window 80% of the display width presents the agreement text
 * with two tappable titles. For example, a 1080 px display gives an 864 px window. Touches outside
 * do not close it. The accept and exit buttons share AgreementClickListener and are told apart by
 * index 0 and 1.
 */
package com.evrato.decide.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.agreement.PrivacyPolicySpan
import app.ui.agreement.UserAgreementSpan
import com.evrato.decide.R
import com.evrato.decide.databinding.DialogAgreementBinding
import app.base.common.ext.displayWidth
import app.base.common.util.AppMeta

class AgreementDialog : AppCompatActivity() {

    lateinit var mDatabind: DialogAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mDatabind = DataBindingUtil.setContentView(this, R.layout.dialog_agreement)
        val attributes = window.attributes
        attributes.width = (displayWidth() * 0.8).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        setFinishOnTouchOutside(false)
        mDatabind.acceptButton.setOnClickListener(AgreementClickListener(0,this))
        mDatabind.exitButton.setOnClickListener(AgreementClickListener(1,this))

        // Span positions are found by searching this text, so any edit to it must keep exactly two
        // 《 titles, with the user agreement first.
        val content = "欢迎您使用${AppMeta.getAppName()}!我们将通过《用户协议》和《隐私协议》帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。为了方便您的使用,我们需要申请相机、存储和设备信息权限。\n如您同意，请点击下方按钮以接受我们的服务。"
        val spannable = SpannableString(content)
        val userSpanIndex = content.indexOf("《")
        // Covers six characters from the first 《, which is the whole bracketed first title.
        spannable.setSpan(UserAgreementSpan(this), userSpanIndex, userSpanIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Searching from the end finds the second title.
        val privacySpanIndex = content.indexOfLast { it == '《' }
        spannable.setSpan(PrivacyPolicySpan(this), privacySpanIndex, privacySpanIndex + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        mDatabind.tvContent.text = spannable
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mDatabind.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
