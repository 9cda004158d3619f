/*
 * When a row's delete icon is tapped, removes that Decide from the list and saves it with
 * isListShow cleared instead of deleting it.
 */
package app.decide.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.evrato.decide.App
import com.evrato.decide.databinding.ItemDecideListBinding
import com.evrato.decide.db.entity.Decide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeleteDecideClickListener(
    private val binder: DecideListBinder,
    private val decide: Decide,
    private val holder: BinderDataBindingHolder<ItemDecideListBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.adapter.data.remove(decide)
        decide.isListShow = false
        GlobalScope.launch {
            App.decideDao.updateTemplate(decide)
        }
        // The item was taken out of the data first, so the adapter's count already agrees with
        // this removal notice.
        binder.adapter.notifyItemRemoved(holder.layoutPosition)
    }
}
