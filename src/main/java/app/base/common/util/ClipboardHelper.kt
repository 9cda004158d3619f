/*
 * Puts plain text, without a label, on the system clipboard through the application's clipboard
 * service.
 */
package app.base.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    fun copyText(text: String) {
        val clipboard = getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
