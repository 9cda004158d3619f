package app.decide.mahjong

/**
 * Holds an item with its weight and position in the weighted list
 */
class WeightedEntry<T>(val index: Int, val data: T, start: Int) where T : Weighted {
    /**
     * Inclusive range: start 3, weight 2 gives 3..4. Weight 0 puts max below min.
     */
    val range: NumberRange<Int> = NumberRange(start, start + data.weight() - 1)
    
    /**
     * String representation of the entry
     */
    override fun toString(): String {
        return "index=$index, data=$data, range=$range"
    }
}
