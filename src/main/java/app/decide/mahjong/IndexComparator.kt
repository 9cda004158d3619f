package app.decide.mahjong

/**
 * Comparator for finding an index within a range
 */
class IndexComparator(private val index: Int) : (WeightedEntry<*>) -> Int {
    override fun invoke(entry: WeightedEntry<*>): Int {
        val range = entry.range
        // -1 if the entry ends before index, 1 if it starts after, else 0.
        return if (range.end < index) {
            -1
        } else if (range.start > index) {
            1
        } else {
            0
        }
    }
}
