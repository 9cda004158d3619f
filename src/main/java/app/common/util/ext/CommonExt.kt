/*
 * Posts a result list to a RandomViewModel and shows a spinner dialog that can be cancelable.
 */
package app.common.util.ext

import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.evrato.decide.ui.model.RandomViewModel

fun RandomViewModel.publishResult(result: List<Int>) {
    results.postValue(result)
}

/** Shows a spinner dialog over the top activity. */
fun showLoading(cancelable: Boolean = true) {
    // Does nothing when no activity is on top.
    val activity = ActivityUtils.getTopActivity() ?: return
    AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(cancelable).show()
}
