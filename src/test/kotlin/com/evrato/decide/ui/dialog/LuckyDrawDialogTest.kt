/*
 * Shows LuckyDrawDialog over a LuckyDrawActivity for several lot numbers and checks that each
 * appears in Chinese numerals.
 */
package com.evrato.decide.ui.dialog

import android.os.Bundle
import android.widget.TextView
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.ui.activity.template.LuckyDrawActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuckyDrawDialogTest {
    @Test
    fun lotNumberIsWrittenInChineseNumerals() {
        clearSettings()
        val activity = Robolectric.buildActivity(LuckyDrawActivity::class.java).setup().get()
        val shown = listOf(1, 10, 15, 20, 100, 105, 1005).map { n ->
            val dialog = LuckyDrawDialog()
            // POSITION is zero-based, so n - 1 is passed. For example, 105 becomes position 104
            // and is expected as 第一百零五签, with 零 for the skipped tens.
            dialog.arguments = Bundle().apply { putString("MESSAGE", "m"); putInt("POSITION", n - 1) }
            dialog.showNow(activity.supportFragmentManager, null)
            // showNow and dismissNow run synchronously, so each dialog is gone before the next one
            // is shown.
            dialog.requireView().findViewById<TextView>(R.id.tv_dialog_message).text.toString().also { dialog.dismissNow() }
        }
        assertEquals(listOf("第一签", "第十签", "第十五签", "第二十签", "第一百签", "第一百零五签", "第一千零五签"), shown)
    }
}
