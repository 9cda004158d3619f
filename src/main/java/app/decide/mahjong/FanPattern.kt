package app.decide.mahjong

/**
 * A named scoring pattern, given as the number of times each face appears.
 *
 * @param fan The position of this pattern in [patterns]
 * @param name The name of the pattern
 * @param counts A map from face to the number of times it appears
 * @param unique Flag stored with the pattern
 * @param condition A custom condition for pattern verification (optional)
 */
class FanPattern(
    val fan: Int,
    val name: String,
    val counts: Map<Int, Int>,
    val unique: Boolean = false,
    val condition: ((Map<Int, Int>) -> Boolean)? = null
) {
    companion object {
        /**
         * A list of the default fan patterns used in the application.
         */
        val patterns: Lazy<List<FanPattern>> = lazy {
            // Each fan equals its list position. A condition also requires the largest count to
            // equal the given number. For example, 四进 rejects any face seen more than four times.
            listOf(
                FanPattern(0, "六抔红", mapOf(4 to 6), true),
                FanPattern(1, "六抔黑(关灯)", mapOf(6 to 6), false, { it.values.maxOrNull() == 6 }),
                FanPattern(2, "状元插金花", mapOf(4 to 4, 1 to 2), true),
                FanPattern(3, "五皇", mapOf(4 to 5), true),
                FanPattern(4, "五子登科", mapOf(6 to 5), true, { it.values.maxOrNull() == 5 }),
                FanPattern(5, "状元", mapOf(4 to 4), true),
                FanPattern(6, "对堂", mapOf(6 to 1, 5 to 1, 4 to 1, 3 to 1, 2 to 1, 1 to 1)),
                FanPattern(7, "三红", mapOf(4 to 3)),
                FanPattern(8, "四进", mapOf(2 to 4), condition = { it.values.maxOrNull() == 4 }),
                FanPattern(9, "二举", mapOf(4 to 2)),
                FanPattern(10, "一秀", mapOf(4 to 1))
            )
        }
    }

    override fun toString(): String {
        // Keys print in map order: 状元插金花 gives "状元插金花: 4个4,2个1".
        val items = counts.keys.map {
            "${counts[it]}个$it"
        }.joinToString(",")
        return "$name: $items"
    }
}
