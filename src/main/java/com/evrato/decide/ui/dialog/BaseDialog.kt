/*
 * This is a base class for frameless DialogFragments. The layout resource is inflated in
 * onCreateView, setupView then lets subclasses bind it, and onActivityCreated applies the
 * AgreementLayout config to the window. Each config field left null keeps the window's own value.
 * A restored instance dismisses itself, and show does nothing once the FragmentManager has saved
 * state or been destroyed, so callers cannot rely on the dialog appearing.
 */
package com.evrato.decide.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.decide.mahjong.DelayConfig
import app.decide.mahjong.Marker
import app.ui.agreement.AgreementLayout
import com.evrato.decide.R

open class BaseDialog(@LayoutRes var layoutRes: Int, configArg: AgreementLayout?) : DialogFragment(), Marker {

  /**
   * A null configArg falls back to a default AgreementLayout.
   */
  var config = configArg ?: AgreementLayout()
  var onDismissAction: (() -> Unit)? = {}
  private var delayConfig: DelayConfig = DelayConfig()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A dialog recreated from saved state has lost in-memory fields such as onDismissAction and
    // subclass properties, so it closes instead of showing without them.
    if (savedInstanceState != null) {
      dismiss()
      return
    }
    dialog?.run {
      window?.run {
        System.out.println("window= ${attributes}")
        // cancelable controls whether Back cancels the dialog; cancelOnTouchOutside below controls
        // whether a touch outside does.
        this@BaseDialog.setCancelable(config.cancelable)
        val attributesOwn: WindowManager.LayoutParams = attributes
        if (config.width != null) attributesOwn.width = config.width!!
        if (config.height != null) attributesOwn.height = config.height!!
        if (config.gravity != null) attributesOwn.gravity = config.gravity!!
        // A non-null alpha turns on dimming and becomes the dim amount; for example, 0.7f dims the
        // content behind the dialog by 0.7.
        if (config.alpha != null) {
          addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
          attributesOwn.dimAmount = config.alpha!!
        }
        attributes = attributesOwn
        dialog?.setCanceledOnTouchOutside(config.cancelOnTouchOutside)
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so Back is held here.
        dialog?.setOnKeyListener { _, keyCode, _ -> !config.cancelable && keyCode == KeyEvent.KEYCODE_BACK }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before the dialog is built, so the frameless transparent style applies to it.
    setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(layoutRes, container, false)
  }

  open fun setupView(view:View){

  }

  /**
   * Final so that subclasses hook in only through setupView, which receives the view inflated from
   * layoutRes.
   */
  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView(view)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on every dismissal, including the ones that setupView and onActivityCreated trigger
    // themselves.
    onDismissAction?.invoke()
  }


  override fun show(fm: FragmentManager, tag: String?) {
    // mFragmentManager state is saved while activity isn't active so just skip the show
    if (fm.isStateSaved || fm.isDestroyed) {
      return
    }
    super.show(fm, tag)
  }

}
