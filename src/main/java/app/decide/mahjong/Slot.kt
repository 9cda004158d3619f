/*
 * Holds a limit, a change callback, a mutable count and a last-time value.
 */
package app.decide.mahjong

class Slot(
    val limit: Int,
    var onChange: (Int, Boolean) -> Unit
) {
    var count = 0
    var lastTime = 0L
}
