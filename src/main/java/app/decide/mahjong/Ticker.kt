/*
 * TimerRunner calls tick on each step and stop after the final step.
 */
package app.decide.mahjong

interface Ticker {
    fun tick()
    fun stop()
}
