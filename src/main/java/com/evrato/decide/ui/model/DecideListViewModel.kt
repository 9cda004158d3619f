/*
 * Holds a LiveData of Decide lists that starts unset; this class never posts to it.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide

class DecideListViewModel : BaseViewModel() {

    var decides = MutableLiveData<List<Decide>>()

}
