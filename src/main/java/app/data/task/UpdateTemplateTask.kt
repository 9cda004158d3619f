/*
 * Passes its Decide to App.decideDao.updateTemplate when a coroutine calls run.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide

class UpdateTemplateTask {

    private val decide: Decide

    constructor(decide: Decide) {
        this.decide = decide
    }

    suspend fun run() {
        App.decideDao.updateTemplate(decide)
    }
}
