/*
 * Contract for one item kind: its layout, its binding, and which items it matches.
 */
package app.adapter.delegate

import com.lxj.easyadapter.ViewHolder

/**
 * 子项分发代理者
 */
interface ItemDelegate<T> {

    fun getLayoutId(): Int

    fun convert(holder: ViewHolder, item: T, position: Int)

    fun isForViewType(item: T, position: Int): Boolean
}
