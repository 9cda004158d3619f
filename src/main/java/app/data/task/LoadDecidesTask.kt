/*
 * Queries rows through App.decideDao.queryByIsListShow(true) and posts the result to the list view
 * model's decides.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.ui.model.DecideListViewModel

class LoadDecidesTask {

    private val model: DecideListViewModel

    constructor(model: DecideListViewModel) {
        this.model = model
    }

    suspend fun run() {
        model.decides.postValue(
            App.decideDao.queryByIsListShow(true)
        )
    }
}
