/*
 * Removes one option from the template being edited when its delete control is clicked, then
 * pushes the changed decide back into the view model.
 */
package app.template.edit

import android.view.View
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.activity.EditTemplateContentHolder
import com.evrato.decide.ui.model.EditTemplateViewModel

class DeleteContentListener(
    private val owner: EditTemplateContentHolder,
    private val content: DecideContent
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val vm = owner.builder.activity.viewModel<EditTemplateViewModel>()
        // If contents is null nothing is removed, but the update below still runs.
        vm.decide.contents?.remove(content)
        vm.updateDecide(vm.decide)
    }

}
