/*
 * A centered confirm dialog, 90% of the display wide, with up to three buttons. Set title, message
 * and the ButtonConfig values before show, because setupView reads them once when the view is
 * created. By default the right and middle buttons show and the left one is hidden. A null
 * message, or a view the binding cannot attach to, closes the dialog at once.
 */
package com.evrato.decide.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import app.ui.agreement.AgreementLayout
import com.evrato.decide.R
import com.evrato.decide.App
import com.evrato.decide.databinding.DialogConfirmBinding
import app.base.common.ext.displayWidth

class ConfirmDialog :BaseDialog(R.layout.dialog_confirm, AgreementLayout().apply {
  width = (App.context.displayWidth() * 0.9).toInt()
  height = ViewGroup.LayoutParams.WRAP_CONTENT
  gravity = Gravity.CENTER
  cancelOnTouchOutside = true
  cancelable = false
  alpha = 0.7f
}) {
  var title: String? = null
  var message: CharSequence? = null
  var rightButton: ButtonConfig = ButtonConfig("确定", true)
  var middleButton: ButtonConfig = ButtonConfig("取消", true)
  var leftButton: ButtonConfig = ButtonConfig("取消", false)

  override fun setupView(view: View) {
    if (message == null) {
      dismiss()
    } else {
      DataBindingUtil.bind<DialogConfirmBinding>(view)?.let { dataBinding ->
        title?.let {
          dataBinding.tvTitle.text = it
          dataBinding.tvTitle.visibility = View.VISIBLE
        }
        dataBinding.tvMessage.text = message
        leftButton.bindTo(dataBinding.buttonLeft, this)
        rightButton.bindTo(dataBinding.buttonRight, this)
        middleButton.bindTo(dataBinding.buttonMiddle, this)
      } ?: run {
        dismiss()
      }
    }
  }

  class ButtonConfig(
    val text: String?,
    val visible: Boolean,
    @ColorInt val textColor: Int? = null,
    val clickAction: (() -> Unit)? = null
  ) {
    /**
     * Null text or textColor leaves the button's layout values. Any click runs clickAction first
     * and then always dismisses, so actions do not need to close the dialog.
     */
    fun bindTo(button: TextView, dialog: ConfirmDialog) {
      text?.let {
        button.text = it
      }
      button.visibility = if (visible) View.VISIBLE else View.GONE
      textColor?.let {
        button.setTextColor(it)
      }
      button.setOnClickListener {
        clickAction?.invoke()
        dialog.dismiss()
      }
    }
  }
}
