// Stand-in for EasyAdapter's com.lxj.easyadapter.MultiItemTypeAdapter, under the shrunk names
// app.adapter.delegate calls: d = item listener (a = click, b = long click), a() = header count
// (this one has none).
package com.lxj.easyadapter

import android.view.View

open class MultiItemTypeAdapter {
    interface OnItemClickListener {
        fun a(view: View, holder: ViewHolder, position: Int)
        fun b(view: View, holder: ViewHolder, position: Int): Boolean
    }

    var d: OnItemClickListener? = null

    fun a(): Int = 0
}
