package app.adapter.delegate

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

/**
 * adapter长按事件
 *
 */
class ItemLongClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        if (adapter.d != null) {
            val position = holder.adapterPosition - adapter.a()
            // the listener's long-click handling never consumes the event
            adapter.d!! as MultiItemTypeAdapter.b
            return false
        }
        // Returning false here too lets the view's normal click handling run after the press, even
        // without d.
        return false
    }
}
