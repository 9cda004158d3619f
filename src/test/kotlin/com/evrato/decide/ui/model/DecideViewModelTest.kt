/*
 * Checks DecideViewModel.pickRandomContent. It gives null with no contents, still picks an item
 * when every weight is zero or negative, and draws by weight. With weights 1 and 9 over 1000
 * draws, "often" is expected about 9 times as often as "rare", so requiring more than 4 times
 * leaves room for chance.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.db.entity.DecideContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DecideViewModelTest {
    @Test
    fun pickRandomContentDrawsByWeight() {
        val model = DecideViewModel()
        assertNull(model.pickRandomContent())

        model.contents.reset(listOf(DecideContent("a", 0), DecideContent("b", -3)))
        assertTrue(model.pickRandomContent()!!.data.message in listOf("a", "b"))

        model.contents.reset(listOf(DecideContent("rare", 1), DecideContent("often", 9)))
        val counts = List(1000) { model.pickRandomContent()!!.data.message }.groupingBy { it }.eachCount()
        assertEquals(setOf("rare", "often"), counts.keys)
        assertTrue(counts.getValue("often") > 4 * counts.getValue("rare"))
    }
}
