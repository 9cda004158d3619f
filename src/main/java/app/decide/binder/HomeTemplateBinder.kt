/*
 * Binds Decide entities as home template rows that show the title and an optional delete icon. The
 * view model is held so that each row's delete listener can run the delete through it.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.databinding.ItemHomeTemplateBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.model.TemplateViewModel

class HomeTemplateBinder(val viewModel: TemplateViewModel) :
    QuickDataBindingItemBinder<Decide, ItemHomeTemplateBinding>() {
    /**
     * This flag is checked on each convert, so toggling it affects only rows bound afterwards.
     */
    var showDeleteIcon = false

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeTemplateBinding {
        return ItemHomeTemplateBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemHomeTemplateBinding>,
        data: Decide
    ) {
        holder.dataBinding.ivItemDelete.visibility = if (showDeleteIcon) View.VISIBLE else View.GONE
        holder.dataBinding.tv.text = data.title
        // A new listener is created on each bind, which ties the icon to this row's entity.
        holder.dataBinding.ivItemDelete.setOnClickListener(TemplateDeleteClickListener(this, data))
    }
}
