// Stand-in for EasyAdapter's com.lxj.easyadapter.MultiItemTypeAdapter, under the shrunk names
// app.adapter.delegate calls: d = item click listener, a() = header count (this one has none),
// b = long-click listener type.
package com.lxj.easyadapter

import android.view.View

open class MultiItemTypeAdapter {
    interface OnItemClickListener {
        fun a(view: View, holder: ViewHolder, position: Int)
    }

    interface b : OnItemClickListener

    var d: OnItemClickListener? = null

    fun a(): Int = 0
}
