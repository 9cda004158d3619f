package app.decide.binder

import android.view.View
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.activity.EditTemplateActivity

/**
 * Opens the edit screen for this decide by its id only; the entity itself is not passed along.
 */
class EditTemplateClickListener(
    private val binder: DecideListBinder,
    private val decide: Decide
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // throws if the binder has not been attached to an adapter yet
        EditTemplateActivity.start(binder.context, decide.id)
    }

}
