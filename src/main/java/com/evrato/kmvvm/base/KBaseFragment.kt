/*
 * Base fragment that inflates a data-binding layout, runs initView then initData once the view
 * exists, and posts lazyLoadData 300 ms after the first resume of each view. The ViewModel is
 * built from the subclass's first type argument on the first read of viewModel. pageStarted
 * records whether the page counts as shown, so MobclickAgent page start and end calls stay paired
 * across hide, show, pause and resume.
 */
package com.evrato.kmvvm.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

abstract class KBaseFragment<VM : KBaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mDatabind: DB
    /**
     * Nothing is created until viewModel is first read; the result is then cached, so later reads
     * return the same instance.
     */
    private val viewModelLazy = lazy { createViewModel(this) as VM }
    val viewModel: VM
        get() = viewModelLazy.value
    /**
     * Handler() takes the Looper of the thread that constructs the fragment, so lazyLoadData runs
     * on that thread.
     */
    private val handler = Handler()
    private val pageName: String = this.javaClass.simpleName
    /**
     * 表示首次是否调用onResume
     */
    private var firstResume = true
    /**
     * 表示是否已经调用了onPageStart
     */
    private var pageStarted = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }


    private fun createViewModel(fragment: KBaseFragment<*, *>): KBaseViewModel {
        // The ViewModel class is the first type argument of the concrete subclass
        var type = fragment.javaClass.genericSuperclass
        // The subclass must extend KBaseFragment directly with concrete type arguments; otherwise
        // the ParameterizedType or Class cast throws.
        val vmClazz = (type as ParameterizedType).actualTypeArguments[0] as Class<ViewModel>
        return ViewModelProviders.of(fragment).get(vmClazz) as KBaseViewModel
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            pageStarted = true
            MobclickAgent.onPageStart(pageName)
        } else {
            pageStarted = false
            MobclickAgent.onPageEnd(pageName)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // pageStarted is left unchanged here, so the next onResume reopens the page only if it was
        // not hidden.
        if (pageStarted) {
            MobclickAgent.onPageEnd(pageName)
        }
    }

    override fun onResume() {
        super.onResume()
        // While onResume runs, the fragment lifecycle still reports STARTED, so this branch is
        // taken on the first resume of each view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstResume) {
            handler.postDelayed({ lazyLoadData() }, 300)
        }
        if (firstResume) {
            pageStarted = true
            firstResume = false
            MobclickAgent.onPageStart(pageName)
        } else {
            // Example: hidden, then paused and resumed, leaves pageStarted false, so no start is
            // reported.
            if (pageStarted) {
                MobclickAgent.onPageStart(pageName)
            }
        }
    }

    override fun onDestroyView() {
        // A lazyLoadData still pending is dropped with the view; a recreated view posts it again.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        initView(savedInstanceState)
        initData()
    }

    abstract fun initData()
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun getLayoutId(): Int
    abstract fun lazyLoadData()

}
