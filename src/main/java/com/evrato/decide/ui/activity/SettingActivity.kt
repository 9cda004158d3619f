/*
 * Shows the settings screen. The view model is bound to the layout, and a singleton observer
 * persists each of its four toggle LiveData values. Each row gets a SettingClickListener whose
 * action code selects what the tap does.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivitySettingBinding
import com.evrato.decide.ui.model.SettingViewModel

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        // Gives layout binding expressions access to the view model's toggle values.
        dataBinding.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Observers follow this activity's lifecycle, and LiveData delivers its current value on
        // activation, so each stored setting is rewritten then too.
        viewModel.soundOn.observe(this, AudioObserver)
        viewModel.vibrateOn.observe(this, TouchObserver)
        viewModel.shakeOn.observe(this, QuickStopObserver)
        viewModel.sortShowResult.observe(this, ShowResultObserver)

        dataBinding.secondRow.setOnClickListener(SettingClickListener(1, this))
        dataBinding.fourthRow.setOnClickListener(SettingClickListener(2, this))
        dataBinding.topRow.setOnClickListener(SettingClickListener(3, this))
        dataBinding.fifthRow.setOnClickListener(SettingClickListener(4, this))
        dataBinding.thirdRow.setOnClickListener(SettingClickListener(5, this))
        // Action 0 finishes the activity, so tapping the outer container closes settings.
        dataBinding.flContainer.setOnClickListener(SettingClickListener(0, this))

    }
}
