package app.decide.core.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LunarDateTest {

    private fun month(y: Int, m: Int, d: Int) = LunarDate(Calendar.getInstance().apply { set(y, m - 1, d, 12, 0) }).month

    @Test
    fun lunarMonthOfKnownDates() {
        // Mid-Autumn 2024-09-17 (8/15) and the 8th month's bounds 2024-09-03 to 2024-10-02
        assertEquals(listOf(7, 8, 8, 8, 9), listOf(month(2024, 9, 2), month(2024, 9, 3), month(2024, 9, 17), month(2024, 10, 2), month(2024, 10, 3)))
        // New Year's Eve and Day 2025, and 2023-04-01 in the leap 2nd month
        assertEquals(listOf(12, 1, 2), listOf(month(2025, 1, 28), month(2025, 1, 29), month(2023, 4, 1)))
    }
}
