/*
 * Holds an id, a title starting as "???" and the list of all Decide records. loadAllTemplates
 * reads those records from the dao and posts them. It is a suspend function, so callers must run
 * it inside a coroutine.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide

class TemplateViewModel:BaseViewModel() {
    var id = MutableLiveData<Long>()
    var templates = MutableLiveData<List<Decide>>()
    var title = MutableLiveData( "???")

    suspend fun loadAllTemplates() {
        templates.postValue(App.decideDao.queryAllData())
    }
}
