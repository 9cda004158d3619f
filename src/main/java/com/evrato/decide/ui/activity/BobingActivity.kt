/*
 * Opens the activity_bobing layout; its setup hooks do nothing, so the screen shows only what that
 * layout itself defines.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.databinding.ActivityBobingBinding

class BobingActivity : BaseActivity<BaseViewModel, ActivityBobingBinding>() {
    override fun initView(bundle: Bundle?) {

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bobing
    }
}
