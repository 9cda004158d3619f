/*
 * A click listener built with an optional adapter and a position. A click throws
 * NullPointerException when the adapter is null.
 */
package app.decide.mahjong

import android.view.View
import com.evrato.decide.utils.RVSampleAdapter

class AdapterClickListener(
    private val adapter: RVSampleAdapter?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only checks that an adapter is present
        if (adapter == null) {
            throw NullPointerException()
        }
    }
}
