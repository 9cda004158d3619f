/*
 * Exposes a MediatorLiveData of RunningState that subclasses and observers share for run status.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MediatorLiveData
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.bean.RunningState

open class LoadingVm : BaseViewModel() {
  val isRunningLive = MediatorLiveData<RunningState>()
}
