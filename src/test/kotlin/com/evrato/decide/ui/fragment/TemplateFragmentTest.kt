/*
 * Runs TemplateFragment inside MainActivity on two templates inserted through App.decideDao. The
 * test walks from the loaded list through the activities that taps start. It then enters edit
 * mode, deletes both templates and checks the empty placeholder. waitFor polls between steps
 * because the list rows can appear only after the tab is shown.
 */
package com.evrato.decide.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evrato.decide.App
import com.google.android.material.tabs.TabLayout
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.texts
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.TemplateListActivity
import com.evrato.decide.ui.activity.template.ShakeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TemplateFragmentTest {
    @Before
    fun setUp() = clearSettings()

    private fun waitFor(check: () -> Boolean) {
        // This polls up to 100 times with idle() and a 30 ms sleep each time, about 3 s in all,
        // then fails with "timed out".
        for (i in 0 until 100) { idle(); if (check()) return; Thread.sleep(30) }
        throw AssertionError("timed out")
    }

    @Test
    fun listOpenDeleteAndEmpty() {
        runBlocking {
            // The inserts pass id 0. The stored id is read back later by title, not assumed.
            for (t in listOf("午饭", "周末")) App.decideDao.insertTemplate(Decide(0, t, contents = mutableListOf(DecideContent("a"), DecideContent("b"))))
        }
        // This is stored before the activity is built. With it set, the item tap below is expected
        // to start ShakeActivity.
        App.mmkv.encode("template_game_type", 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.bottomNavigationView)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "决定" }.select()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
        val root = fragment.requireView()
        val rlv = root.findViewById<RecyclerView>(R.id.rlv)
        waitFor { texts(rlv) == listOf("午饭", "周末") }
        val weekendId = runBlocking { App.decideDao.queryAllData() }.single { it.title == "周末" }.id

        // Tapping the second row ("周末") stores that template's id under template_id and then
        // starts ShakeActivity.
        rlv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(weekendId, App.mmkv.decodeLong("template_id", 0))
        assertEquals(ShakeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        root.findViewById<View>(R.id.tv_more).performClick()
        assertEquals(TemplateListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val edit = root.findViewById<TextView>(R.id.tv_title_edit)
        // In edit mode the title reads 完成, and tapping a row starts no activity.
        root.findViewById<View>(R.id.iv_edit).performClick()
        idle()
        assertEquals("完成", edit.text.toString())
        rlv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        for (title in listOf("午饭", "周末")) {
            // Position 0 is used each time because each deletion shifts the list up: 午饭 is deleted
            // first, then 周末.
            rlv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_item_delete).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("确定删除该选项么？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // In this dialog the negative button is the one that confirms the deletion; waitFor
            // then waits for the row to go.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor { title !in texts(rlv) }
        }
        assertTrue(runBlocking { App.decideDao.queryAllData() }.isEmpty())
        // Back leaves edit mode instead of closing the screen, and the empty list shows a single
        // 暂无模板 row.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("编辑", edit.text.toString())
        assertEquals(listOf("暂无模板"), texts(rlv))
    }
}
