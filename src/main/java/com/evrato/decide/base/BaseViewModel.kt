/*
 * Base view model with a message LiveData for subclasses to post text to.
 */
package com.evrato.decide.base

import androidx.lifecycle.MutableLiveData
import com.evrato.kmvvm.base.KBaseViewModel

open class BaseViewModel : KBaseViewModel() {
    var message = MutableLiveData<String>()

}
