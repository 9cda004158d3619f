/*
 * Looks up one Decide by id and passes it to the edit view model.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.model.EditTemplateViewModel

class LoadDecideByIdTask {

    private val model: EditTemplateViewModel
    private val id: Long

    constructor(model: EditTemplateViewModel, id: Long) {
        this.model = model
        this.id = id
    }

    suspend fun run() {
        // When the id matches no row, the model gets a blank Decide instead: id 0L, an empty
        // string as its second value and null contents.
        model.updateDecide(
            App.decideDao.queryById(id) ?: Decide(
                0L,
                "",
                contents = null
            )
        )
    }
}
