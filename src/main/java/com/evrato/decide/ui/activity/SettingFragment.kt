package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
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
        dataBinding.setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.soundOn.observe(this, AudioObserver)
        viewModel.vibrateOn.observe(this, TouchObserver)
        viewModel.shakeOn.observe(this, QuickStopObserver)
        viewModel.sortShowResult.observe(this, ShowResultObserver)

        dataBinding.shareLayout.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "111111")
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "分享到"))
        }
        dataBinding.feedbackLayout.setOnClickListener {
            startActivity(Intent(requireContext(), EmailActivity::class.java))
        }
        dataBinding.userAgreementLayout.setOnClickListener {
            WebViewActivity.start(requireContext(), "file:///android_asset/user-agree.html")
        }
        dataBinding.privacyPolicyLayout.setOnClickListener {
            val channel = CoroutineUtils.getChannel(requireContext())
            WebViewActivity.start(requireContext(), "https://privacy.example/hybrid/scr/privacy.html?$channel")
        }
        dataBinding.summaryText.text = CoroutineUtils.getPackageInfo(requireContext())?.versionName
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting
}
