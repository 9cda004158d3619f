/*
 * Keeps item delegates of type T in a SparseArray under int keys.
 */
package app.adapter.delegate

import android.util.SparseArray

/**
 * 代理者管理者，管理代理者
 *
 */
class DelegateManager<T> {

    var delegates = SparseArray<ItemDelegate<T>>()
}
