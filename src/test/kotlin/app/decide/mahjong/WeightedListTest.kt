/*
 * Checks how WeightedList lays out its entries. Each entry gets a contiguous index range, and
 * IndexComparator lets a binary search map an index back to its entry. reset(null) empties the
 * list.
 */
package app.decide.mahjong

import com.evrato.decide.db.entity.DecideContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WeightedListTest {
    @Test
    fun rangesFollowWeightsAndIndexComparatorFindsTheirEntry() {
        val list = WeightedList(listOf(DecideContent("a", 3), DecideContent("b", 0), DecideContent("c", 2)))
        // The total is 6, not 5, because the zero weight is counted as 1.
        assertEquals(6, list.totalWeight)
        // Weights 3, 0 and 2 give ranges 0..2, 3..3 and 4..5, so the zero-weight entry still owns
        // one index.
        assertEquals(listOf(0 to 2, 3 to 3, 4 to 5), list.items.map { it.range.start to it.range.end })
        // Indices 0 to 5 map to entries 0, 0, 0, 1, 2, 2. Index 6 lies past every range, so the
        // search returns a negative value.
        assertEquals(listOf(0, 0, 0, 1, 2, 2), (0 until 6).map { list.items.binarySearch(comparison = IndexComparator(it)) })
        assertTrue(list.items.binarySearch(comparison = IndexComparator(6)) < 0)

        list.reset(null)
        assertEquals(0, list.totalWeight)
        assertTrue(list.items.isEmpty())
    }
}
