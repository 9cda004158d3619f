/*
 * Fragment whose lifecycle hooks are all empty; it only supplies the fragment_test layout id to
 * BaseFragment, typed with TestViewModel.
 */
package com.evrato.decide.ui.fragment

import android.os.Bundle
import com.evrato.decide.R
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.ui.model.TestViewModel

class TestFragment : BaseFragment<TestViewModel, ActivityMainBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test;
    }

}
