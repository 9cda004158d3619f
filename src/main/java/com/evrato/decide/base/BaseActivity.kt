/*
 * Base activity over KBaseActivity. It exposes the binding and the view model under public names
 * and sends the initView and initData hooks to initViews and loadData. trackPageEvent runs after
 * the super onCreate.
 */
package com.evrato.decide.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrato.kmvvm.base.KBaseActivity

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : KBaseActivity<VM, DB>() {
    val dataBinding: DB
        get() = mDatabind
    val viewModel: VM
        get() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageEvent()
    }

    /**
     * Subclasses override initViews and loadData, not the KBaseActivity hooks. Their defaults do
     * nothing.
     */
    override fun initView(savedInstanceState: Bundle?) = initViews(savedInstanceState)
    override fun initData() = loadData()
    open fun initViews(bundle: Bundle?) {}
    open fun loadData() {}
    open fun trackPageEvent() {}

    /** The same instance as [viewModel] when T is this screen's view model class. */
    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(this)[T::class.java]
}
