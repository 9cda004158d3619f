/*
 * Connects the settings page to SettingViewModel: the binding gets the view model, each switch's
 * LiveData gets an observer owned by the fragment, and the rows get click handlers.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.CoroutineUtils
import com.evrato.decide.R
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentSettingBinding
import com.evrato.decide.ui.model.SettingViewModel

/**
 * Settings in the main drawer: the switches are two-way bound and saved by the shared observers.
 */
class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {

    override fun initData() {
        // Without the view model set, the two-way bound switches have nothing to read or write.
        dataBinding.setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.soundOn.observe(this, AudioObserver)
        viewModel.vibrateOn.observe(this, TouchObserver)
        viewModel.shakeOn.observe(this, QuickStopObserver)
        viewModel.sortShowResult.observe(this, ShowResultObserver)

        val activity = requireActivity() as AppCompatActivity
        // The rows do what SettingActivity's rows do; feedback opens the feedback page.
        dataBinding.shareLayout.setOnClickListener(SettingClickListener(2, activity))
        dataBinding.feedbackLayout.setOnClickListener {
            startActivity(Intent(requireContext(), EmailActivity::class.java))
        }
        // Index 4 opens the user agreement and 5 the privacy policy, the same picks PolicyDialog
        // makes with 4 + which.
        dataBinding.userAgreementLayout.setOnClickListener(SettingClickListener(4, activity))
        dataBinding.privacyPolicyLayout.setOnClickListener(SettingClickListener(5, activity))
        // When package info cannot be found the version text is set to null and shows blank.
        dataBinding.summaryText.text = CoroutineUtils.getPackageInfo(requireContext())?.versionName
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting
}
