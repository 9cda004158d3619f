/*
 * Tests DecideListActivity, which lists only templates whose isListShow flag is set. It covers the
 * empty state, opening a template's editor, the template-list button, and edit mode, where delete
 * clears the flag instead of removing the record. It also covers choosing a row. The list loads
 * asynchronously, so waitFor polls until the visible texts match.
 */
package com.evrato.decide.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecideListActivityTest {
    @Before
    fun setUp() = clearSettings()

    /**
     * Tries up to 100 times with 30 ms pauses, idling before each check, then fails with "timed
     * out".
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) { idle(); if (check()) return; Thread.sleep(30) }
        throw AssertionError("timed out")
    }

    @Test
    fun selectEditSoftDeleteAndEmpty() {
        fun insert(title: String, shown: Boolean) = runBlocking { App.decideDao.insertTemplate(Decide(0, title, isListShow = shown, contents = mutableListOf(DecideContent("a")))) }
        insert("隐藏", false)
        // Only a hidden template exists at this point, so the list shows its empty text. Hidden
        // templates never appear as rows.
        val empty = Robolectric.buildActivity(DecideListActivity::class.java).setup().get()
        waitFor { texts(empty.findViewById(R.id.rlv)) == listOf("暂无模板") }
        insert("午饭", true)
        insert("周末", true)
        // Maps each title to the id the database assigned, for comparing against the extras and
        // stored values below.
        val ids = runBlocking { App.decideDao.queryAllData() }.associate { it.title to it.id }
        val activity = Robolectric.buildActivity(DecideListActivity::class.java).setup().get()
        val rlv = activity.findViewById<RecyclerView>(R.id.rlv)
        waitFor { texts(rlv) == listOf("午饭", "周末") }
        fun row(i: Int) = rlv.findViewHolderForAdapterPosition(i)!!.itemView

        // The row's icon starts EditTemplateActivity with that row's id under KEY_DECIDE_ID.
        row(0).findViewById<View>(R.id.iv_item_decide_list).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditTemplateActivity::class.java.name, edit.component!!.className)
        assertEquals(ids["午饭"], edit.getLongExtra("KEY_DECIDE_ID", 0))
        activity.findViewById<View>(R.id.btn_template).performClick()
        assertEquals(TemplateListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The title-bar text switches edit mode on and off. Its change to the done label shows the
        // mode is on.
        val toggle = activity.findViewById<TextView>(R.id.tv_title_edit)
        toggle.performClick()
        idle()
        assertEquals("完成", toggle.text.toString())
        // In edit mode, delete removes the row from the list. The record stays in the database
        // with isListShow set to false.
        row(0).findViewById<View>(R.id.iv_item_delete).performClick()
        waitFor { texts(rlv) == listOf("周末") && runBlocking { App.decideDao.queryByIsListShow(true) }.size == 1 }
        assertFalse(runBlocking { App.decideDao.queryById(ids["午饭"]!!) }!!.isListShow)
        // Leaving edit mode hides the delete icon again.
        toggle.performClick()
        idle()
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_item_delete).visibility)

        // Tapping a row outside edit mode stores its id in MMKV under template_id and finishes the
        // screen.
        row(0).performClick()
        assertEquals(ids["周末"], App.mmkv.decodeLong("template_id", 0))
        assertTrue(activity.isFinishing)
    }
}
