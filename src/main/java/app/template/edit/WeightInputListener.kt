/*
 * Opens an input dialog to edit one option's weight and, on confirm, stores the value and pushes
 * the whole decide back into the view model.
 */
package app.template.edit

import android.view.View
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.activity.EditTemplateContentHolder
import com.evrato.decide.ui.dialog.InputCodeDialog
import com.evrato.decide.ui.model.EditTemplateViewModel

class WeightInputListener(
    private val owner: EditTemplateContentHolder,
    private val content: DecideContent
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val edit = InputCodeDialog()
        edit.initialText = content.weight.toString()
        edit.hint = "请输入权重值，必须为正整数.且小于10000"
        // Input that is not an integer or lies outside 1..9999 becomes 1, e.g. "abc", "0" and
        // "10000" all give 1, while "25" gives 25.
        edit.onConfirm = {
            val input = it.toIntOrNull() ?: 1
            content.weight = if (input in 1..9999) input else 1
            val vm = owner.builder.activity.viewModel<EditTemplateViewModel>()
            vm.updateDecide(vm.decide)
        }
        edit.show(owner.builder.activity.supportFragmentManager, "dialog_input")
    }

}
