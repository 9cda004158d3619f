/*
 * Opens an input dialog to edit one option's message and, on confirm, stores the text on that
 * content and pushes the whole decide back into the view model.
 */
package app.template.edit

import android.view.View
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.activity.EditTemplateContentHolder
import com.evrato.decide.ui.dialog.InputCodeDialog
import com.evrato.decide.ui.model.EditTemplateViewModel

class MessageInputListener(
    private val owner: EditTemplateContentHolder,
    private val content: DecideContent
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val edit = InputCodeDialog()
        edit.hint = "请输入选项内容"
        // An empty message is passed as null rather than as empty text.
        edit.initialText = if (content.message.isNotEmpty()) content.message else null
        // The content object is changed in place, so the update relies on it still being in
        // vm.decide.
        edit.onConfirm = {
            content.message = it
            val vm = owner.builder.activity.viewModel<EditTemplateViewModel>()
            vm.updateDecide(vm.decide)
        }
        edit.show(owner.builder.activity.supportFragmentManager, "dialog_input")
    }

}
