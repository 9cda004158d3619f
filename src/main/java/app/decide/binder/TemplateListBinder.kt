/*
 * Binds TemplateJsonBean items into list rows that show only their question text.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.databinding.ItemTemplateListBinding

class TemplateListBinder : QuickDataBindingItemBinder<TemplateJsonBean, ItemTemplateListBinding>() {
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTemplateListBinding {
        return ItemTemplateListBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Sets the view's text directly instead of through a binding variable, so no
     * executePendingBindings call is needed here.
     */
    override fun convert(holder: BinderDataBindingHolder<ItemTemplateListBinding>, data: TemplateJsonBean) {
       holder.dataBinding.tvMessage.text = data.question
    }
}
