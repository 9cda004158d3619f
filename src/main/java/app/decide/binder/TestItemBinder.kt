/*
 * Binds Decide entities into rows through the layout's decide binding variable, with no listeners
 * and no per-row state.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.databinding.ItemTestBinding
import com.evrato.decide.db.entity.Decide

class TestItemBinder : QuickDataBindingItemBinder<Decide, ItemTestBinding>() {
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTestBinding {
        return ItemTestBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ItemTestBinding>, data: Decide) {
        holder.dataBinding.decide = data
        // Runs the binding expressions now rather than on the next frame, so the row shows its
        // data as soon as it is bound.
        holder.dataBinding.executePendingBindings()
    }

}
