/*
 * Checks that EmailActivity's copy button puts the feedback address on the clipboard and confirms
 * with a toast. It also checks that the title's back area finishes the activity.
 */
package com.evrato.decide.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.evrato.decide.R
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailActivityTest {
    @Test
    fun copyAddressThenBack() {
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_copy).performClick()
        idle()
        // The clipboard is read from the activity's own system service, the same one the copy
        // button wrote to.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪切板", latestToast())
        // Clicking the back area finishes the activity instead of starting another one.
        activity.findViewById<View>(R.id.fl_title_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
