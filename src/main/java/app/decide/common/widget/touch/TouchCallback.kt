/*
 * Callback that receives the map of pointer ids to touch points.
 */
package app.decide.common.widget.touch

interface TouchCallback {
    fun onTouchMapChanged(touchMap: Map<Int, TouchPoint>)
}
