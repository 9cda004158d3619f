/*
 * Runs a Ticker for steps-1 ticks with delays that grow quadratically, and calls stop right after
 * the last tick. With steps of 1 or less, neither tick nor stop is called.
 */
package app.decide.mahjong

import app.setting.AppSettings
import app.util.CoroutineUtils
import kotlin.math.pow

class TimerRunner {
    companion object {
        var ticker : Ticker? = null
        var totalSteps = 0
        
        suspend fun run(newTicker: Ticker, steps: Int) {
            ticker = newTicker
            totalSteps = steps
            
            val weight = if (AppSettings.isQuickStopEnabled()) 1 else 2
            var i = 1
            while (i < totalSteps) {
                // Step 3 waits 3²·1+30 = 39 ms with quick stop on, and 48 ms with it off.
                val delay = (i.toDouble().pow(2) * weight + 30).toLong()
                CoroutineUtils.delay(delay)
                ticker?.tick()
                i++
                
                if (i == totalSteps) {
                    ticker?.stop()
                }
            }
        }
    }
}
