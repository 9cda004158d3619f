/*
 * Stores spin settings as plain mutable properties; of these, only rotateDirection is read here.
 * The inner SpinListenerWrapper ties the image to a running spin: it swaps faces at each step,
 * sets the final face at the end, and forwards every event to the wrapped listener.
 */
package app.decide.common.widget.toss

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.decide.common.widget.toss.anim.SpinAnimation
import com.evrato.decide.R

/**
 * The coin: the spin settings and the extra animations the screen plays with its spin. The coin
 * shows its other side at each spin step and lands on the side given by rotateDirection (1 heads,
 * -1 tails).
 */
class TossView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val animations = mutableListOf<Animation>()
    var spinInterpolator: Interpolator = LinearInterpolator()
    var spinDuration = 0
    var spinStartOffset = 0
    var circleCount = 1
    var xAxisDirection = 1
    var yAxisDirection = 0
    var zAxisDirection = 0
    var rotateDirection = 1
    var spinListener: SpinAnimation.Listener? = null

    init {
        // Keeps an image set from XML; only an empty view gets the ic_toss_positive face.
        if (drawable == null) showSide(0)
    }

    private fun showSide(side: Int) {
        setImageResource(if (side == 0) R.mipmap.ic_toss_positive else R.mipmap.ic_toss_negative)
    }

    /**
     * An inner class, so it can call showSide and read this view's rotateDirection; a null
     * listener only loses the forwarding.
     */
    inner class SpinListenerWrapper(private val listener: SpinAnimation.Listener?) : SpinAnimation.Listener {
        override fun onAnimationStart(animation: Animation?) {
            listener?.onAnimationStart(animation)
        }

        override fun onAnimationEnd(animation: Animation?) {
            // The landing face comes from rotateDirection at the end, not from the last step; for
            // example, -1 ends on ic_toss_negative.
            showSide(if (rotateDirection > 0) 0 else 1)
            listener?.onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
            listener?.onAnimationRepeat(animation)
        }

        override fun onSpinStep(index: Int, animation: SpinAnimation) {
            // Even steps show ic_toss_positive and odd steps ic_toss_negative; for example, step 3
            // shows ic_toss_negative.
            showSide(index % 2)
            listener?.onSpinStep(index, animation)
        }
    }
}
