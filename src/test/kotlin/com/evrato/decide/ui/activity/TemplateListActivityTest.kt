/*
 * Drives the template list screen end to end under Robolectric. It checks the four preset titles,
 * then that the add button opens an empty editor and that tapping a preset opens the editor filled
 * from it. Finally it checks that saving closes both screens and stores exactly one template.
 * Robolectric only records the activities the list starts and does not launch them, so the list
 * stays alive while each editor is built from the recorded intent.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplateListActivityTest {
    @Before
    fun setUp() = clearSettings()

    @Test
    fun presetOpensPrefilledEditorAndSaveClosesList() {
        val list = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        idle()
        val rlv = list.findViewById<RecyclerView>(R.id.rlv)
        assertEquals(listOf("今天吃什么", "周末去哪儿", "谁来买单", "要不要做"), texts(rlv))

        list.findViewById<View>(R.id.btn_add).performClick()
        // nextStartedActivity pops the most recent recorded intent, so it has to be read right
        // after this click, before the preset click queues a second intent.
        val blank = shadowOf(list).nextStartedActivity
        val empty = Robolectric.buildActivity(EditTemplateActivity::class.java, blank).setup().get()
        idle()
        assertEquals("", empty.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.rv_contents).adapter!!.itemCount)

        // Adapter position 3 is the fourth preset, which is the last title in the list asserted
        // above.
        rlv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(EditTemplateActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditTemplateActivity::class.java, intent).setup().get()
        // The preset is loaded asynchronously, so this idles and polls up to 100 times, 30 ms
        // apart (about 3 s), until the title shows. A timeout is then reported by the assertion
        // below as a mismatch.
        for (i in 0 until 100) { idle(); if (edit.findViewById<TextView>(R.id.tv_title).text.isNotEmpty()) break; Thread.sleep(30) }
        assertEquals("要不要做", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("4/10", edit.findViewById<TextView>(R.id.tv_edit_title_num).text.toString())
        // The rows read as each option text followed by its count, so two options give four texts.
        assertEquals(listOf("做", "1", "不做", "1"), texts(edit.findViewById(R.id.rv_contents)))

        edit.findViewById<View>(R.id.iv_save).performClick()
        for (i in 0 until 100) { idle(); if (edit.isFinishing) break; Thread.sleep(30) }
        assertTrue(edit.isFinishing && list.isFinishing)
        // single() fails unless saving left exactly one row in the database, so a duplicate save
        // would also fail here.
        val saved = runBlocking { App.decideDao.queryAllData() }.single()
        assertEquals("要不要做", saved.title)
        assertEquals(listOf("做", "不做"), saved.contents!!.map { it.message })
        assertTrue(saved.isListShow)
    }
}
