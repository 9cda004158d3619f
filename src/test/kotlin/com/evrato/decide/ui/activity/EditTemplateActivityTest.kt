/*
 * Walks EditTemplateActivity through editing a stored template loaded by KEY_DECIDE_ID. The steps
 * are retitling, adding rows, setting texts and weights, pasting from the clipboard, deleting a
 * row, opening the weight help and saving. Each row shows its message and then its weight, so
 * texts(rows) alternates the two. Every edit goes through the dialog tagged dialog_input.
 */
package com.evrato.decide.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.decide.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditTemplateActivityTest {
    @Before
    fun setUp() = clearSettings()

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) { idle(); if (check()) return; Thread.sleep(30) }
        throw AssertionError("timed out")
    }

    /**
     * Idles first so the dialog fragment is attached. It idles again after done so the title or
     * row is updated before the caller reads it.
     */
    private fun answer(activity: EditTemplateActivity, text: String) {
        idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("dialog_input") as DialogFragment).requireView()
        view.findViewById<EditText>(R.id.et_input).setText(text)
        view.findViewById<View>(R.id.done_text).performClick()
        idle()
    }

    @Test
    fun editStoredTemplateAndSave() {
        val id = runBlocking {
            App.decideDao.insertTemplate(Decide(0, "午饭", contents = mutableListOf(DecideContent("面", 2))))
            App.decideDao.queryAllData().single().id
        }
        val intent = android.content.Intent(App.context, EditTemplateActivity::class.java).putExtra("KEY_DECIDE_ID", id)
        val activity = Robolectric.buildActivity(EditTemplateActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_contents)
        // The template loads asynchronously, so the title is polled before the rows are read.
        waitFor { title.text.toString() == "午饭" }
        assertEquals(listOf("面", "2"), texts(rows))

        title.performClick()
        answer(activity, "今天午饭吃什么")
        assertEquals("今天午饭吃什么", title.text.toString())
        // The counter shows the title length over a limit of 10, and the new title has 7
        // characters.
        assertEquals("7/10", activity.findViewById<TextView>(R.id.tv_edit_title_num).text.toString())

        val add = activity.findViewById<View>(R.id.cl_add_converters)
        // The second add, made while the new row is still blank, is refused with a toast. Only one
        // blank row with weight 1 appears.
        add.performClick()
        idle()
        add.performClick()
        idle()
        assertEquals("请完善空白项", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("面", "2", "", "1"), texts(rows))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_content).performClick()
        answer(activity, "饭")
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_weight).performClick()
        // 10000 is above 9999, so row 0's weight becomes 1, as the later row texts show.
        answer(activity, "10000")
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_weight).performClick()
        answer(activity, "30")

        val paste = activity.findViewById<View>(R.id.cl_copy_clipboard)
        // With an empty clipboard, paste only shows a toast. With text, it appends a row holding
        // that text with weight 1.
        paste.performClick()
        idle()
        assertEquals("剪切板为空", latestToast())
        val clipboard = App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "粉"))
        paste.performClick()
        idle()
        assertEquals(listOf("面", "1", "饭", "30", "粉", "1"), texts(rows))
        // Deleting row 2 removes the pasted row and leaves the two edited ones.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        idle()
        assertEquals(listOf("面", "1", "饭", "30"), texts(rows))

        activity.findViewById<View>(R.id.iv_quesition).performClick()
        idle()
        // The question icon opens a help dialog tagged explain_permission, which contains the
        // weight explanation and a confirm button.
        val help = (activity.supportFragmentManager.findFragmentByTag("explain_permission") as DialogFragment).requireView()
        assertTrue(texts(help).containsAll(listOf("什么是权重", "确定")))

        activity.findViewById<View>(R.id.iv_save).performClick()
        // Saving finishes the screen, so once it is finishing the stored record can be read.
        waitFor { activity.isFinishing }
        val saved = runBlocking { App.decideDao.queryById(id) }!!
        assertEquals("今天午饭吃什么", saved.title)
        assertEquals(listOf("面" to 1, "饭" to 30), saved.contents!!.map { it.message to it.weight })
        // The saved template has the new title, the edited weights, isListShow set and a
        // lastUpdateTime.
        assertTrue(saved.isListShow && saved.lastUpdateTime.isNotEmpty())
    }
}
