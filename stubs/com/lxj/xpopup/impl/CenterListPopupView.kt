// Stand-in for XPopup's com.lxj.xpopup.impl.CenterListPopupView: a titled list shown in an
// AlertDialog; the tapped entry goes to the select listener. Only the default layouts (ids 0).
package com.lxj.xpopup.impl

import android.app.AlertDialog
import android.content.Context
import com.lxj.xpopup.core.PopupInfo

class CenterListPopupView(private val context: Context?, bindLayoutId: Int, bindItemLayoutId: Int) {
    fun interface OnSelectListener {
        fun onSelect(position: Int, text: String)
    }

    var popupInfo: PopupInfo? = null
    private var title: CharSequence? = null
    private var data: Array<String> = emptyArray()
    private var checkedPosition = -1
    private var selectListener: OnSelectListener? = null

    /** iconIds: one icon per entry, or null for none (the stand-in shows none). */
    fun setStringData(title: CharSequence?, data: Array<String>, iconIds: IntArray?) = apply {
        this.title = title
        this.data = data
    }

    /** The entry shown as checked; -1 for none. */
    fun setCheckedPosition(position: Int) = apply { checkedPosition = position }

    fun setOnSelectListener(listener: OnSelectListener) = apply { selectListener = listener }

    fun show() = apply {
        val pick = { position: Int -> selectListener?.onSelect(position, data[position]) }
        val builder = AlertDialog.Builder(context).setTitle(title)
        if (checkedPosition >= 0) {
            builder.setSingleChoiceItems(data, checkedPosition) { dialog, which -> dialog.dismiss(); pick(which) }
        } else {
            builder.setItems(data) { _, which -> pick(which) }
        }
        builder.show()
    }
}
