/*
 * Holds a Long id in LiveData that starts with no value.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel

class TemplateListViewModel : BaseViewModel() {
    var id = MutableLiveData<Long>()
}
