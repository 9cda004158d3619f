package app.decide.mahjong

/**
 * Inclusive range from start to end.
 */
class NumberRange<T : Comparable<T>>(val start: T, val end: T) {
    operator fun contains(value: T): Boolean = value >= start && value <= end

    override fun toString(): String = "[$start, $end]"
}
