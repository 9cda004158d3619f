/*
 * Deletes one Decide template through App.decideDao, then launches a coroutine in the view model's
 * scope that reloads all rows and posts the list to templates.
 */
package app.data.task

import androidx.lifecycle.viewModelScope
import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.model.TemplateViewModel
import kotlinx.coroutines.launch

class DeleteTemplateTask {
    private val model: TemplateViewModel
    private val decide: Decide

    constructor(model: TemplateViewModel, decide: Decide) {
        this.model = model
        this.decide = decide
    }

    suspend fun run() {
        App.decideDao.deleteTemplate(decide)
        // postValue lets the reload publish its result from any thread.
        model.viewModelScope.launch {
            model.templates.postValue(
                App.decideDao.queryAllData()
            )
        }
    }
}
