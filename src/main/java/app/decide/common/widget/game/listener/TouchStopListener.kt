package app.decide.common.widget.game.listener

/**
 * Told when a finger-picker round ends.
 */
interface TouchStopListener {
    fun stop()
}
