package app.decide.mahjong

import java.util.Random

/**
 * Singleton holding a random number generator
 */
internal object RandomHolder {
    /**
     * Created once, when this object is first accessed, and shared by all users.
     */
    private val instance = Random()
}
