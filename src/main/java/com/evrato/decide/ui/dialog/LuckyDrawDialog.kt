/*
 * Shows one lucky-draw result and stops the user from closing it by accident. onCreate reads a
 * message and a zero-based position from the arguments. onCreateView turns position + 1 into a
 * Chinese-numeral title and puts the message below it. onStart sizes the window, removes the
 * dimming, and plays a sound and vibrates if the settings allow. Back presses and outside taps are
 * blocked, so the close icon is the way out, and it notifies dismissListener after dismissing.
 */
package com.evrato.decide.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.common.ext.displayWidth
import app.base.common.ext.vibrate
import app.decide.mahjong.SoundPlayer
import app.setting.AppSettings
import app.ui.agreement.DismissListener
import com.evrato.decide.R

class LuckyDrawDialog : DialogFragment() {

    /**
     * onCreate overwrites this from the "POSITION" argument, which gives null when there are no
     * arguments. onCreateView applies a non-null assertion before adding one.
     */
    var position: Int? = 0
    private var message: String? = null

    private lateinit var messageView: TextView
    private lateinit var closeButton: ImageView
    private lateinit var luckyMessageView: TextView

    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance dismisses itself instead of being rebuilt, and returns before
        // reading any arguments.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        message = arguments?.getString("MESSAGE")
        position = arguments?.getInt("POSITION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_lucky_draw, null)
        messageView = view.findViewById<TextView>(R.id.tv_dialog_message)
        closeButton = view.findViewById<ImageView>(R.id.iv_close)
        // dismiss() runs first, then the listener, so the callback fires after the dismiss has
        // been requested.
        closeButton.setOnClickListener {
            dismiss()
            dismissListener?.onDismiss()
        }

        // Draw number written in Chinese numerals
        val number = position!! + 1
        // Units are indexed by place value counted from the right: index 0 is ones, 1 is tens, and
        // so on up to 8.
        val units = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")
        val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val numberText = number.toString()
        var chinese = ""
        numberText.forEachIndexed { index, c ->
            val digit = digits[c.toString().toInt()]
            // A zero digit gets no unit. For example, 105 becomes 一百 + 零 + 五.
            chinese += if (c.toString() == "0") digit else digit + units[numberText.length - index - 1]
        }
        // Runs of zeros collapse to one. For example, 1005 gives 一千零零五 and then 一千零五.
        while (chinese.contains(digits[0] + digits[0])) {
            chinese = chinese.replace(digits[0] + digits[0], digits[0])
        }
        // A leading 一十 is shortened to 十, so 12 gives 一十二 and then 十二.
        if (chinese.startsWith(digits[1] + units[1])) {
            chinese = chinese.substring(1)
        }
        // A trailing zero is dropped. For example, 10 gives 一十零, then 十零 (after the step above),
        // then 十.
        if (chinese.endsWith(digits[0])) {
            chinese = chinese.substring(0, chinese.length - 1)
        }
        messageView.text = "第${chinese}签"
        luckyMessageView = view.findViewById<TextView>(R.id.tv_lucky_message)
        luckyMessageView.text = message
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // The width is 90% of the display and the height wraps the content. A dimAmount of 0
        // leaves the screen behind undimmed.
        dialog?.window?.setLayout((0.9 * requireContext().displayWidth()).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes?.dimAmount = 0.0F
        // These checks run on every onStart, so the sound and vibration repeat whenever the dialog
        // starts again.
        if (AppSettings.isAudioEnabled()) {
            SoundPlayer.load(requireContext(), R.raw.wheel_complete)
        }
        if (AppSettings.isTouchEnabled()) {
            vibrate(200)
        }
        dialog?.setOnKeyListener(BackKeyBlocker)
    }

    object BackKeyBlocker : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the back key is consumed. Every other key returns false and is handled
            // normally.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
