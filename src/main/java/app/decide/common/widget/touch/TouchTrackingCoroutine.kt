package app.decide.common.widget.touch

import app.decide.common.widget.game.listener.TouchStopListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Follows the round for three seconds, then picks one of the fingers at random and ends it. A
 * round the view has already ended (fewer than two fingers) picks nothing.
 */
class TouchTrackingCoroutine(private val view: TouchView, private val stopListener: TouchStopListener) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var waited = 0L
        while (scope.isActive && view.isStarted && waited < 3000L) {
            delay(100)
            waited += 100
        }
        if (!scope.isActive || !view.isStarted) return
        view.selectedId = view.touchMap.keys.random()
        view.isStarted = false
        view.invalidate()
        stopListener.stop()
    }
}
