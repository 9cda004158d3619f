/*
 * Inserts the given template through the DAO, then sets the MMKV first-open flag to false.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide

class InsertFirstOpenTemplateTask(private val decide: Decide) {
    suspend fun run() {
        App.decideDao.insertTemplate(decide)
        App.mmkv.putBoolean("IS_FIRST_OPEN_NEW_DB", false)
    }
}
