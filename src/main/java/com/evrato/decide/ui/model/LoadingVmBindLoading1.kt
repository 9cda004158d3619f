/*
 * Observer that calls showLoading, not cancelable, each time a running RunningState arrives. A
 * state that is not running is ignored and closes nothing.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.Observer
import com.evrato.decide.bean.RunningState
import app.common.util.ext.showLoading

class LoadingVmBindLoading1<T> : Observer<RunningState> {
    override fun onChanged(state: RunningState) {
        if (!state.isRunning) {
            return
        }
        // 运行中时显示加载框
        showLoading(cancelable = false)
    }
}
