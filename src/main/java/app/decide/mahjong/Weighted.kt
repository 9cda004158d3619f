package app.decide.mahjong

/**
 * Interface for objects that have a weight value
 */
interface Weighted {
    /**
     * The weight of this object
     */
    fun weight(): Int
}
