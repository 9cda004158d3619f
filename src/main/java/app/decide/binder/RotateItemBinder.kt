/*
 * Binds selectable strings into flip cards. The text sits under a cover image that stays visible
 * until the item is selected, and a tap on the card starts RotateClickListener.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.bean.SelectableBean
import com.evrato.decide.databinding.ItemRotateBinding

class RotateItemBinder : QuickDataBindingItemBinder<SelectableBean<String>, ItemRotateBinding>() {
    /**
     * Holds the binding of the most recently bound row; RotateClickListener takes only a context
     * from it.
     */
    lateinit var binding: ItemRotateBinding
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRotateBinding {
        return ItemRotateBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ItemRotateBinding>, data: SelectableBean<String>) {
        binding = holder.dataBinding
        binding.tv.text = data.data
        holder.dataBinding.iv.visibility = if (data.selected) View.GONE else View.VISIBLE
        holder.dataBinding.cl.setOnClickListener(RotateClickListener(this, data, holder))
    }
}
