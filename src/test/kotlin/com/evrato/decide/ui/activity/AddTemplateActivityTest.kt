/*
 * Tests AddTemplateActivity as a blank form and when a stored template is passed in as Gson JSON
 * under the "template" extra. The rows are EditTexts in a LinearLayout, and the list always ends
 * with one empty row. Saves finish after the click returns, so the test polls the DAO until each
 * write appears.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddTemplateActivityTest {
    @Before
    fun setUp() = clearSettings()

    /**
     * Tries up to 100 times, about three seconds, and drains the main looper before each check so
     * that posted work can finish.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) { idle(); if (check()) return; Thread.sleep(30) }
        throw AssertionError("timed out")
    }

    /**
     * Builds the activity through its whole lifecycle, then idles so that work posted during setup
     * runs before any assertion.
     */
    private fun open(intent: Intent?): AddTemplateActivity =
        Robolectric.buildActivity(AddTemplateActivity::class.java, intent).setup().get().also { idle() }

    private fun AddTemplateActivity.rows() = findViewById<LinearLayout>(R.id.ll_content).let { ll -> (0 until ll.childCount).map { ll.getChildAt(it) as EditText } }
    /**
     * The title field is found by position, as the first child of the first child of the content
     * view. A layout change that moves it breaks this lookup.
     */
    private fun AddTemplateActivity.titleField() = (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as EditText

    @Test
    fun newAndStoredTemplates() {
        val blank = open(null)
        assertEquals(listOf(""), blank.rows().map { it.text.toString() })
        // Saving with an empty title only shows a toast and stores nothing.
        blank.findViewById<View>(R.id.btn_save).performClick()
        idle()
        assertEquals("主题不能为空！", latestToast())
        blank.titleField().setText("周末")
        blank.rows()[0].setText("爬山")
        blank.findViewById<View>(R.id.btn_save).performClick()
        waitFor { runBlocking { App.decideDao.queryAllData() }.isNotEmpty() }
        // The pause and idle let the first save settle before save is clicked a second time.
        Thread.sleep(100)
        idle()
        blank.findViewById<View>(R.id.btn_save).performClick()
        // single() throws if a second row exists, so a repeated save of the same form must update
        // the stored template, not insert a new one.
        waitFor { runBlocking { App.decideDao.queryAllData() }.single().lastUpdateTime.isNotEmpty() }
        val stored = runBlocking { App.decideDao.queryAllData() }.single()
        assertEquals("周末" to listOf("爬山"), stored.title to stored.contents!!.map { it.message })

        // The template is changed in the database and passed in as JSON. The form shows the passed
        // contents plus one trailing empty row.
        stored.contents!!.add(DecideContent("看书"))
        runBlocking { App.decideDao.updateTemplate(stored) }
        val edit = open(Intent(App.context, AddTemplateActivity::class.java).putExtra("template", Gson().toJson(stored)))
        assertEquals("周末", edit.titleField().text.toString())
        assertEquals(listOf("爬山", "看书", ""), edit.rows().map { it.text.toString() })
        // Filling the trailing empty row adds a third item on save. The wait checks the stored
        // size because the template is updated in place under its id.
        edit.rows()[2].setText("游泳")
        edit.findViewById<View>(R.id.btn_save).performClick()
        waitFor { runBlocking { App.decideDao.queryById(stored.id) }!!.contents!!.size == 3 }
        val updated = runBlocking { App.decideDao.queryAllData() }.single()
        assertEquals(listOf("爬山", "看书", "游泳"), updated.contents!!.map { it.message })
        assertEquals(true, updated.lastUpdateTime.isNotEmpty())

        // Reopening and changing only the title keeps all three contents, so a save that changes
        // only the title does not drop items.
        val again = open(Intent(App.context, AddTemplateActivity::class.java).putExtra("template", Gson().toJson(updated)))
        again.titleField().setText("周日")
        again.findViewById<View>(R.id.btn_save).performClick()
        waitFor { runBlocking { App.decideDao.queryById(stored.id) }!!.title == "周日" }
        assertEquals(listOf("爬山", "看书", "游泳"), runBlocking { App.decideDao.queryById(stored.id) }!!.contents!!.map { it.message })
    }
}
