/*
 * Keeps two counters, frontCount and backCount, as LiveData starting at zero.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.base.BaseViewModel

class TossViewModel : BaseViewModel() {
    var frontCount = MutableLiveData(0)
    var backCount = MutableLiveData(0)
}
