/*
 * Passes its Decide to App.decideDao.insertTemplate when a coroutine calls run.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide

class InsertTemplateTask {

    private val decide: Decide

    constructor(decide: Decide) {
        this.decide = decide
    }

    suspend fun run() {
        App.decideDao.insertTemplate(decide)
    }
}
