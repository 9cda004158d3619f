/*
 * Runs the shake animation of a BoBingFragment's dice from a coroutine. In each of 15 rounds it
 * starts X and Y translation animators on every dice view, then waits one round. Afterwards it
 * clears spinning and tells the view model the shake is finished.
 */
package app.ui.bobing

import android.animation.ObjectAnimator
import com.evrato.decide.ui.fragment.BoBingFragment
import kotlinx.coroutines.delay

class BoBingAnimateTask {

    private val fragment: BoBingFragment

    constructor(fragment: BoBingFragment) {
        this.fragment = fragment
    }

    // Shakes the dice 15 times; the last step moves them back to their resting place
    suspend fun run() {
        for (i in 0 until 15) {
            for (image in fragment.diceViews) {
                // Rounds 0 to 13 pick random offsets from ANGLE_OFFSETS, and round 14 uses 0.
                val offsetX =
                    if (i == 15 - 1) 0f else BoBingFragment.ANGLE_OFFSETS.random()
                val offsetY =
                    if (i == 15 - 1) 0f else BoBingFragment.ANGLE_OFFSETS.random()

                // Each animator starts from the view's current translation, so a round continues
                // from where the last one ended.
                val animatorX = ObjectAnimator.ofFloat(
                    image,
                    "translationX",
                    image.translationX,
                    offsetX
                )
                animatorX.duration = 100
                animatorX.start()

                val animatorY = ObjectAnimator.ofFloat(
                    image,
                    "translationY",
                    image.translationY,
                    offsetY
                )
                animatorY.duration = 100
                animatorY.start()
            }
            // The 100 ms wait matches the animators' duration, so each round finishes before the
            // next begins.
            delay(100)
        }
        fragment.spinning = false

        fragment.viewModel.onShakeFinished()
    }
}
