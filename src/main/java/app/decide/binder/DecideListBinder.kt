/*
 * Binds Decide entities into list rows through data binding, and two binder-wide flags control the
 * thumbnail and the delete icon. Each bind attaches new click listeners for that entity: the
 * thumbnail opens the template editor, and the delete icon hands the row to
 * DeleteDecideClickListener.
 */
package app.decide.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.databinding.ItemDecideListBinding
import com.evrato.decide.db.entity.Decide

class DecideListBinder : QuickDataBindingItemBinder<Decide, ItemDecideListBinding>() {

    /**
     * This flag is read on every convert, so a change reaches only the rows that are bound
     * afterwards, such as after the adapter is notified.
     */
    var deleteMode: Boolean = false
    var showThumbnail = true

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemDecideListBinding {
        return ItemDecideListBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemDecideListBinding>,
        data: Decide
    ) {
        holder.dataBinding.decide = data
        if (!showThumbnail) {
            holder.dataBinding.ivItemDecideList.visibility = View.GONE
        }
        if (deleteMode) {
            holder.dataBinding.ivItemDelete.visibility = View.VISIBLE
        } else {
            holder.dataBinding.ivItemDelete.visibility = View.GONE
        }

        holder.dataBinding.ivItemDecideList.setOnClickListener(EditTemplateClickListener(this, data))
        holder.dataBinding.ivItemDelete.setOnClickListener(DeleteDecideClickListener(this, data, holder))
        // Runs the binding now rather than on the next frame, so the row has its data before it is
        // laid out.
        holder.dataBinding.executePendingBindings()
    }
}
