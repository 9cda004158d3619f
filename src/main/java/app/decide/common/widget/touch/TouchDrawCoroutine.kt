package app.decide.common.widget.touch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Redraws the view about 60 times a second while its round runs, pulsing the circles.
 */
class TouchDrawCoroutine(private val view: TouchView) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var frame = 0
        while (scope.isActive && view.isStarted) {
            view.pulse = (frame++ % 30) / 30f
            view.invalidate()
            delay(16)
        }
        view.pulse = 0f
        view.invalidate()
    }
}
