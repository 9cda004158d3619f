package app.decide.common.widget.toss.anim

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.abs

/**
 * Turns the view circleCount full turns about the axes whose direction is non-zero (x, y, z each
 * -1, 0 or 1), in rotateDirection (1 or -1). Each half turn the view shows its other side, which
 * is reported to spinAnimationListener as a spin step.
 */
class SpinAnimation(
    private val circleCount: Int,
    private val xAxisDirection: Int,
    private val yAxisDirection: Int,
    private val zAxisDirection: Int,
    private val rotateDirection: Int
) : Animation() {

    interface Listener : AnimationListener {
        fun onSpinStep(index: Int, animation: SpinAnimation)
    }

    var spinAnimationListener: Listener? = null
    private val camera = Camera()
    private var centerX = 0f
    private var centerY = 0f
    private var step = -1

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        centerX = width / 2f
        centerY = height / 2f
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees = 360f * circleCount * interpolatedTime * rotateDirection
        // Step n covers the angles where side n % 2 faces the viewer.
        val index = ((abs(degrees) + 90f) / 180f).toInt()
        if (index != step) {
            step = index
            spinAnimationListener?.onSpinStep(index, this)
        }
        val matrix = t.matrix
        camera.save()
        camera.rotateX(degrees * xAxisDirection)
        camera.rotateY(degrees * yAxisDirection)
        camera.rotateZ(degrees * zAxisDirection)
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }
}
