/*
 * Queries all rows from the DAO and posts the result to model.decides.
 */
package app.data.task

import com.evrato.decide.App
import com.evrato.decide.ui.model.TestViewModel

class LoadAllDataTask(private val model: TestViewModel) {

    suspend fun run() {
        model.decides.postValue(App.decideDao.queryAllData())
    }

}
