package app.decide.common.widget.touch

/**
 * One finger on the screen: where it is and the colour it is drawn in.
 */
class TouchPoint(var x: Float, var y: Float, val color: Int)
