/*
 * Shows a single result string that newInstance stores in the arguments. BaseDialog is given the
 * layout and the AgreementLayout settings from createConfig. setupView fills in the text, makes
 * the confirm icon dismiss the dialog, and plays a sound or vibrates according to AppSettings.
 * showWithCallback stores onDismissAction and then shows the dialog, but only while the
 * FragmentManager can still take a transaction.
 */
package com.evrato.decide.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.common.ext.displayWidth
import app.base.common.ext.vibrate
import app.decide.mahjong.SoundPlayer
import app.setting.AppSettings
import app.ui.agreement.AgreementLayout
import com.evrato.decide.R
import com.evrato.decide.App

class TemplateResultDialog : BaseDialog(R.layout.dialog_template_result, createConfig()) {

    override fun setupView(view: View) {
        // If the message is missing, for example when the dialog was built without newInstance, it
        // dismisses immediately and plays no feedback.
        val result = arguments?.getString("KEY_MESSAGE", null)
        if (result != null) {
            view.findViewById<View>(R.id.iv_confirm).setOnClickListener { dismiss() }
            view.findViewById<TextView>(R.id.tv_dialog_message).text = result
            if (AppSettings.isAudioEnabled()) {
                SoundPlayer.load(requireContext(), R.raw.wheel_complete)
            }
            if (AppSettings.isTouchEnabled()) {
                vibrate(200)
            }
        } else {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun showWithCallback(fm: FragmentManager, action: (() -> Unit)?) {
        // When the state is already saved or the manager is destroyed, nothing happens: the dialog
        // is not shown and the callback is not stored.
        if (!fm.isStateSaved && !fm.isDestroyed) {
            onDismissAction = action
            show(fm, "result_dialog")
        }
    }

    companion object {
        private fun createConfig(): AgreementLayout {
            return AgreementLayout().apply {
                // createConfig is evaluated once per instance, so the width follows the display
                // width at construction time.
                width = (0.9 * App.context.displayWidth()).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                cancelable = false
                cancelOnTouchOutside = true
                alpha = 0.7F
            }
        }

        @JvmStatic
        fun newInstance(message: String): TemplateResultDialog {
            val bundle = Bundle()
            bundle.putString("KEY_MESSAGE", message)
            val dialog = TemplateResultDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

}
