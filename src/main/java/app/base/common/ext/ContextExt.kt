/*
 * Context helpers that read the screen width from the display metrics and run a one-shot vibration
 * through the application's vibrator service.
 */
package app.base.common.ext

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.base.common.util.getApp

/** Screen width in pixels. */
fun Context.displayWidth(): Int = resources.displayMetrics.widthPixels

fun vibrate(millis: Long) {
    val vibrator = getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists from API 26 on; older devices use the deprecated millisecond call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millis)
    }
}
