// Stand-in for EasyAdapter's com.lxj.easyadapter.MultiItemTypeAdapter (not served), with the members
// app.adapter.delegate calls: the item listener (click and long click) and the header count (this
// one has none).
package com.lxj.easyadapter

import android.view.View

open class MultiItemTypeAdapter {
    interface OnItemClickListener {
        fun onItemClick(view: View, holder: ViewHolder, position: Int)
        fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean
    }

    var mOnItemClickListener: OnItemClickListener? = null

    val headersCount: Int
        get() = 0
}
