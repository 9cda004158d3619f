/*
 * Runs DecideDao against the app's database. It inserts three templates, then checks reading all
 * of them, reading by id and by the list-show flag, an update of title, flag and contents, and a
 * delete. Results come back in insertion order.
 */
package com.evrato.decide.db.dao

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecideDaoTest {
    @Test
    fun insertQueryUpdateDelete() = runBlocking {
        val dao = App.decideDao
        // App.decideDao is the same object the database returns, so code may use either one.
        assertSame(dao, App.instance.decideDatabase.decideDao)
        // Id 0 leaves id assignment to the database, as the three distinct ids checked below show.
        // remark and relyCount are set outside the constructor, so their stored values are checked
        // as well.
        dao.insertTemplate(Decide(0, "甲", isListShow = true, contents = mutableListOf(DecideContent("x", 4))).apply { remark = "r"; relyCount = 3 })
        dao.insertTemplate(Decide(0, "乙", repeat = true, contents = mutableListOf()))
        dao.insertTemplate(Decide(0, "丙", isListShow = true, contents = mutableListOf()))
        val all = dao.queryAllData()
        assertEquals(listOf("甲", "乙", "丙"), all.map { it.title })
        assertEquals(3, all.map { it.id }.toSet().size)
        // The flag splits the three templates into 甲 and 丙 (shown) and 乙 (hidden).
        assertEquals(listOf("甲", "丙"), dao.queryByIsListShow(true).map { it.title })
        assertEquals(listOf("乙"), dao.queryByIsListShow(false).map { it.title })

        val first = dao.queryById(all[0].id)!!
        assertEquals(listOf("x" to 4), first.contents!!.map { it.message to it.weight })
        assertEquals("r" to 3L, first.remark to first.relyCount)
        assertEquals(true, dao.queryById(all[1].id)!!.repeat)
        // An unknown id gives null; it does not throw.
        assertNull(dao.queryById(-1))

        // The object read back is changed and written again, with a second content entry that uses
        // the default weight.
        dao.updateTemplate(first.apply { title = "丁"; isListShow = false; contents!!.add(DecideContent("y")) })
        val changed = dao.queryById(first.id)!!
        assertEquals("丁" to 2, changed.title to changed.contents!!.size)
        // After 甲 becomes 丁 with its flag cleared, only 丙 is still listed as shown.
        assertEquals(listOf("丙"), dao.queryByIsListShow(true).map { it.title })

        // Deleting by the object removes 乙, and the remaining rows keep their insertion order.
        dao.deleteTemplate(all[1])
        assertEquals(listOf("丁", "丙"), dao.queryAllData().map { it.title })
    }
}
