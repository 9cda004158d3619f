package app.decide.mahjong

/**
 * A list that maintains weight information
 */
class WeightedList<T>(datas: List<T>) where T : Weighted {
    var totalWeight = 0
    val items = mutableListOf<WeightedEntry<T>>()
    
    init {
        reset(datas)
    }
    
    /**
     * Reset the list with new items and their weights
     */
    fun reset(list: List<T>?) {
        // A null list leaves no entries and a total weight of zero.
        totalWeight = 0
        items.clear()
        
        // Ranges are consecutive. Weights 3 and 2 give 0..2 and 3..4, and totalWeight ends at 5.
        list?.forEachIndexed { index, item ->
            items.add(WeightedEntry(index, item, totalWeight))
            totalWeight += item.weight()
        }
        
        assert(items.size == (list?.size ?: 0))
    }
    
    /**
     * String representation of the wrapper
     */
    override fun toString(): String {
        return "wrapper=$items"
    }
}
