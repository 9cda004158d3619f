/*
 * Base activity that sets a data-binding layout as the content view, with the activity as the
 * binding's lifecycle owner, then fetches the ViewModel for the subclass's first type argument. It
 * calls initView and initData last, so both hooks can use mDatabind and mViewModel.
 */
package com.evrato.kmvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import java.lang.reflect.ParameterizedType

abstract class KBaseActivity<VM : KBaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDatabind: DB
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        mDatabind.lifecycleOwner = this
        // The ViewModel class is the first type argument of the concrete subclass
        val type = javaClass.genericSuperclass
        // The subclass must extend KBaseActivity directly with concrete type arguments; otherwise
        // the ParameterizedType or Class cast throws.
        val vmClazz = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProviders.of(this).get(vmClazz)

        initView(savedInstanceState)
        initData()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()

}
