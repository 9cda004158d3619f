/*
 * A bottom-anchored, full-width text entry dialog that opens with the keyboard up. When the done
 * text is tapped, it hands the typed text to onConfirm. Set hint or initialText before show; with
 * both null the dialog dismisses itself.
 */
package com.evrato.decide.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.agreement.AgreementLayout
import com.evrato.decide.R
import com.evrato.decide.databinding.DialogInputBinding

class InputCodeDialog : BaseDialog(
  R.layout.dialog_input,
  AgreementLayout().apply {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    gravity = Gravity.BOTTOM
    cancelOnTouchOutside = true
    cancelable = false
    alpha = 0.7f
  }
) {
  var onConfirm: ((code: String) -> Unit)? = null
  var hint: String? = null
  var initialText: String? = null
  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun setupView(view: View) {
    if (hint == null && initialText == null) {
      dismiss()
      return
    } else {
      DataBindingUtil.bind<DialogInputBinding>(view)?.let { dataBinding ->
        dataBinding.etInput.hint = hint
        initialText?.let { initialText ->
          dataBinding.etInput.setText(initialText)
        }
        // The raw text, possibly empty, is passed on, and the dialog then closes even without
        // onConfirm.
        dataBinding.doneText.setOnClickListener {
          onConfirm?.invoke(dataBinding.etInput.text.toString())
          dismiss()
        }

        // Clearing these flags lets the window take focus and the input method, so the soft
        // keyboard requested next can appear over the EditText.
        dialog?.window?.run {
          clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
          )
          setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        dataBinding.etInput.requestFocus()
      } ?: run {
        dismiss()
        return
      }
    }
  }
}
