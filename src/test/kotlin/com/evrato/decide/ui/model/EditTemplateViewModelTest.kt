/*
 * Exercises EditTemplateViewModel's option list and its save path against App.decideDao under
 * Robolectric, with settings cleared before each test. Toasts are read after idle(), so posted
 * messages have appeared.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.App
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditTemplateViewModelTest {
    @Before
    fun setUp() = clearSettings()

    /**
     * contents!! makes the helper throw if the model holds no content list.
     */
    private fun EditTemplateViewModel.messages() = decide.contents!!.map { it.message }

    @Test
    fun addContentRefusesWhileABlankOptionExists() {
        val model = EditTemplateViewModel()
        model.addContent(DecideContent("甲"))
        model.addContent(DecideContent(""))
        // This add is refused with 请完善空白项 because the blank option from the previous add is still
        // in the list.
        model.addContent(DecideContent("乙"))
        assertEquals("请完善空白项", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("甲", ""), model.messages())
        model.decide.contents!![1].message = "丙"
        // Once the blank option is filled in, adding works again and appends at the end.
        model.addContent(DecideContent("乙"))
        assertEquals(listOf("甲", "丙", "乙"), model.messages())
    }

    @Test
    fun saveDecideChecksTitleAndCountThenInsertsOrUpdates() = runBlocking {
        val model = EditTemplateViewModel()
        model.decide = Decide(0, "", contents = mutableListOf(DecideContent("甲"), DecideContent("乙")))
        // A blank title makes saveDecide return false before the options are checked.
        assertFalse(model.saveDecide())
        idle()
        assertEquals("请输入主题", latestToast())

        model.decide = Decide(0, "午饭", contents = mutableListOf(DecideContent("甲"), DecideContent("")))
        // The blank option is removed during the save, leaving only "甲". One option is too few, so
        // nothing reaches the database.
        assertFalse(model.saveDecide())
        idle()
        assertEquals("至少需要2个选项", latestToast())
        assertEquals(listOf("甲"), model.messages())
        assertTrue(App.decideDao.queryAllData().isEmpty())

        // The earlier DecideContent("甲") comes back with weight 1, while this one keeps its
        // explicit weight 3.
        model.decide.contents!!.add(DecideContent("乙", 3))
        assertTrue(model.saveDecide())
        val inserted = App.decideDao.queryAllData().single()
        // The insert sets isListShow to true and fills createTime.
        assertTrue(inserted.isListShow && inserted.createTime.isNotEmpty())
        assertEquals(listOf("甲" to 1, "乙" to 3), inserted.contents!!.map { it.message to it.weight })

        // Saving the row read back updates it rather than adding a second row. isListShow is set
        // back to true and lastUpdateTime is filled.
        model.decide = inserted.apply { title = "晚饭"; isListShow = false }
        assertTrue(model.saveDecide())
        val updated = App.decideDao.queryAllData().single()
        assertEquals("晚饭", updated.title)
        assertTrue(updated.isListShow && updated.lastUpdateTime.isNotEmpty())
    }
}
