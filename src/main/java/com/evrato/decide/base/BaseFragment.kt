/*
 * Base fragment that exposes the parent's binding as dataBinding and sends the parent's lazy-load
 * hook to the lazyLoad each subclass implements.
 */
package com.evrato.decide.base

import androidx.databinding.ViewDataBinding
import app.decide.mahjong.DelayConfig
import app.decide.mahjong.Marker
import com.evrato.kmvvm.base.KBaseFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    KBaseFragment<VM, DB>(), Marker {
    var delayConfig = DelayConfig()
    val dataBinding: DB
        get() = mDatabind

    abstract fun lazyLoad()
    override fun lazyLoadData() = lazyLoad()
}
