/*
 * Follows each finger on the view by pointer id and draws a coloured circle under it. onTouchEvent
 * adds a point when a finger goes down, moves it while the finger moves and removes it when the
 * finger lifts. After every change except a move it passes the same live map to touchCallBack.
 * isStarted, selectedId and pulse are public state that the round coroutines also write, and
 * onDraw reads them. If a started round drops below two fingers, onTouchEvent ends it through
 * stopListener. Detaching cancels scope.
 */
package app.decide.common.widget.touch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.decide.common.widget.game.listener.TouchStopListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Tracks the fingers on it by pointer id and draws a circle under each. While a round runs
 * (isStarted) the circles pulse; the finger picked at the end is drawn alone until the next touch.
 */
class TouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Insertion order is kept, so circles are drawn in the order the fingers went down.
     */
    val touchMap = LinkedHashMap<Int, TouchPoint>()
    var touchCallBack: TouchCallback? = null
    var stopListener: TouchStopListener? = null
    var isStarted = false
    val scope = MainScope()
    /**
     * When set, onDraw draws only this id.
     */
    var selectedId: Int? = null
    /**
     * Goes from 0 up to just under 1 and enlarges the radius by up to 20%.
     */
    var pulse = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Converts 60 dp to pixels; at density 2 this gives 120 px.
     */
    private val radius = 60f * resources.displayMetrics.density

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // The pick is cleared only when a touch starts from no fingers, so the chosen
                // circle stays shown until then.
                if (touchMap.isEmpty()) selectedId = null
                val index = event.actionIndex
                // The colour is indexed by the size before insertion. Example: fingers A and B are
                // down and A lifts; the next finger gets index 1, the same colour as B.
                touchMap[event.getPointerId(index)] =
                    TouchPoint(event.getX(index), event.getY(index), COLORS[touchMap.size % COLORS.size])
            }
            MotionEvent.ACTION_MOVE -> for (i in 0 until event.pointerCount) {
                // Pointers missing from the map are skipped.
                touchMap[event.getPointerId(i)]?.run {
                    x = event.getX(i)
                    y = event.getY(i)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                // CANCEL drops every finger; UP and POINTER_UP drop only the lifted pointer.
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) touchMap.clear()
                else touchMap.remove(event.getPointerId(event.actionIndex))
                // A round needs two fingers until the pick.
                if (isStarted && touchMap.size < 2) {
                    // isStarted is cleared before stop, so TouchTrackingCoroutine sees it and
                    // returns without picking.
                    isStarted = false
                    stopListener?.stop()
                }
            }
            else -> return true
        }
        // Moves are left out, so the callback fires only when the set of fingers changes.
        if (event.actionMasked != MotionEvent.ACTION_MOVE) touchCallBack?.onTouchMapChanged(touchMap)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((id, point) in touchMap) {
            if (selectedId != null && id != selectedId) continue
            paint.color = point.color
            // Example: pulse 0.5 draws at radius × 1.1.
            canvas.drawCircle(point.x, point.y, radius * (1f + 0.2f * pulse), paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled MainScope stays cancelled, so anything launched in it later will not run.
        scope.cancel()
    }

    companion object {
        /**
         * Six colours; finger index 6 wraps back to the first.
         */
        private val COLORS = intArrayOf(
            Color.parseColor("#F44336"), Color.parseColor("#2196F3"), Color.parseColor("#4CAF50"),
            Color.parseColor("#FF9800"), Color.parseColor("#9C27B0"), Color.parseColor("#00BCD4")
        )
    }
}
