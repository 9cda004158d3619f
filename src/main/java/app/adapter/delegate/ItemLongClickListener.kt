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
        if (adapter.mOnItemClickListener != null) {
            val position = holder.adapterPosition - adapter.headersCount
            // The listener's long-click result tells whether the press is consumed.
            return adapter.mOnItemClickListener!!.onItemLongClick(view, holder, position)
        }
        // Returning false without a listener lets the view's normal click handling run after the press.
        return false
    }
}
