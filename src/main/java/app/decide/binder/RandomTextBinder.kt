/*
 * Binds plain strings into text rows whose font size follows a setting stored in MMKV, read again
 * for every row.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.App
import com.evrato.decide.databinding.ItemRandomBinding

class RandomTextBinder : QuickDataBindingItemBinder<String, ItemRandomBinding>() {

    /**
     * This value is kept between binds. A stored value other than 1, 2 or 3 leaves it at whatever
     * the last matching row set, or at 0f before any row matched.
     */
    var textSize = 0f

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRandomBinding {
        return ItemRandomBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<ItemRandomBinding>, data: String) {
        val binding = holder.dataBinding
        binding.tvMessage.text = data
        // With no stored value the default 2 applies, which gives 19f.
        when (App.mmkv.getInt("random_text_size", 2)) {
            1 -> {
                textSize = 14f
            }
            2 -> {
                textSize = 19f
            }
            3 -> {
                textSize = 24f
            }
        }
        binding.tvMessage.textSize = textSize
    }

}
