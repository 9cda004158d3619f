/*
 * Forwards a click on a list item's view to the adapter's item click listener, with the position
 * counted past the header rows.
 */
package app.adapter.delegate

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

/**
 * adapter点击事件
 *
 */
class ItemClickListener(val adapter: MultiItemTypeAdapter, val holder: ViewHolder) :
        View.OnClickListener {

    override fun onClick(view: View) {
        // Without a registered listener the click is dropped.
        if (adapter.mOnItemClickListener != null) {
            // The position passed on is adapterPosition minus adapter.headersCount, e.g. 5 - 1 = 4.
            val position = holder.adapterPosition - adapter.headersCount
            adapter.mOnItemClickListener!!.onItemClick(view, holder, position)
        }
    }
}
