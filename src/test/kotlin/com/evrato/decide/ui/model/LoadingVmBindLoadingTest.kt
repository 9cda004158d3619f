/*
 * Passes SUCCESS to both loading observers and passes as long as neither call throws; it asserts
 * nothing else.
 */
package com.evrato.decide.ui.model

import com.evrato.decide.bean.RunningState
import org.junit.Test

class LoadingVmBindLoadingTest {
    @Test
    fun finishedLoadShowsNothing() {
        LoadingVmBindLoading1<Any>().onChanged(RunningState.SUCCESS)
        LoadingVmBindLoading2<Any>().onChanged(RunningState.SUCCESS)
    }
}
