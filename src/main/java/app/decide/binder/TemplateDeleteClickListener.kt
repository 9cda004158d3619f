/*
 * Asks for confirmation before deleting a home template, then runs DeleteTemplateTask for that
 * entity through the binder's view model. The nested dialog listener reaches the binder and the
 * entity through the outer listener instance.
 */
package app.decide.binder

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.data.task.DeleteTemplateTask
import com.evrato.decide.db.entity.Decide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateDeleteClickListener(
    private val binder: HomeTemplateBinder,
    private val decide: Decide
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        AlertDialog.Builder(context)
            .setMessage("确定删除该选项么？")
            .setNegativeButton("确定", DeleteDialogClickListener(this))
            .setPositiveButton("取消", null)
            .show()
    }

    class DeleteDialogClickListener(private val listener: TemplateDeleteClickListener) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            GlobalScope.launch {
                val viewModel = listener.binder.viewModel
                val decide = listener.decide
                // The delete and the list reload run in the view model's scope, so they are
                // cancelled if that view model is cleared first.
                viewModel.viewModelScope.launch {
                    DeleteTemplateTask(viewModel, decide).run()
                }
            }
        }
    }
}
