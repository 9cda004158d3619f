/*
 * Calls RandomViewModel.generateResult directly with a NumberPicker option and a candidate cache
 * set by hand, then reads results after idle(). random_sort, stored through App.mmkv, picks the
 * order: 2 gives descending and 3 gives ascending. fallback allows repeated numbers.
 */
package com.evrato.decide.ui.model

import app.number.pick.NumberPicker
import com.evrato.decide.App
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RandomViewModelTest {
    @Before fun setUp() = clearSettings()

    /** Draws as the start button sets it up: a candidate cache for small ranges, none for large ones. */
    private fun draw(option: NumberPicker, cache: List<Int>?): List<Int> {
        val model = RandomViewModel()
        model.option = option
        model.cache.numbers = cache
        model.cache.enabled = cache == null
        model.generateResult()
        idle()
        return model.results.value!!
    }

    @Test
    fun includesAndCacheGiveUniqueNumbersInSortOrder() {
        // The include 20 lies outside 1..10 and is never drawn. Only 2 numbers are asked for, so
        // both come from the 3 in-range includes 3, 5 and 9, with no duplicates.
        val picked = draw(NumberPicker(1, 10, 2, include = setOf(3, 5, 9, 20)), (1..10).toList())
        assertTrue(picked.size == 2 && picked.toSet().size == 2 && setOf(3, 5, 9).containsAll(picked))

        App.mmkv.putInt("random_sort", 3)
        // The cache already leaves out the excluded 2. Four distinct numbers come from the five
        // candidates, and the included 6 is always among them.
        val cached = draw(NumberPicker(1, 6, 4, include = setOf(6), exclude = setOf(2)), listOf(1, 3, 4, 5, 6))
        assertEquals(4, cached.toSet().size)
        assertTrue(6 in cached && 2 !in cached && cached == cached.sorted())
    }

    @Test
    fun repeatFillsTheCountFromCacheOrWholeRange() {
        // Repeats allow 8 numbers from only 3 values.
        val cached = draw(NumberPicker(1, 3, 8, fallback = true), listOf(1, 2, 3))
        assertTrue(cached.size == 8 && cached.all { it in 1..3 })

        // With no cache and 6 excluded, all 200 draws come from 5 and 7. Both turn up unless one
        // side wins every draw, a chance of 2 in 2^200.
        val large = draw(NumberPicker(5, 7, 200, fallback = true, exclude = setOf(6)), null)
        assertEquals(200, large.size)
        assertEquals(setOf(5, 7), large.toSet())
    }

    @Test
    fun largeRangeWithoutRepeatDrawsUniqueNumbers() {
        App.mmkv.putInt("random_sort", 2)
        // The draw gives 50 distinct numbers from 3..30000: 1 and 2 are excluded, 30000 is forced
        // in, and the order is descending.
        val numbers = draw(NumberPicker(1, 30000, 50, include = setOf(30000), exclude = setOf(1, 2)), null)
        assertEquals(50, numbers.toSet().size)
        assertTrue(30000 in numbers && numbers.all { it in 3..30000 })
        assertEquals(numbers.sortedDescending(), numbers)
    }
}
