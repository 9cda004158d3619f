/*
 * Launch screen that gates entry on the user agreement. If the agreement has not been accepted, it
 * opens AgreementDialog through the Activity Result API, then enters the app on RESULT_OK or
 * finishes on any other result. enterApp seeds a default template while the IS_FIRST_OPEN_NEW_DB
 * flag reads true and calls initUmeng. After a delay it starts MainActivity and finishes. onCreate
 * switches to full screen and closes the activity when it is not the task root.
 */
package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.evrato.decide.R
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import app.data.task.InsertFirstOpenTemplateTask
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import app.setting.AppSettings
import com.evrato.decide.ui.dialog.AgreementDialog
import com.evrato.decide.ui.model.WelcomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityMainBinding>() {

    /**
     * Set just after navigating; onResume consumes it and repeats the start-and-finish once if the
     * screen is resumed again.
     */
    private var pendingNavigation = false

    // Activity Result API 替代 startActivityForResult
    private val agreementLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, including a back-press cancel, closes the launch screen.
            enterApp(false)
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // 检查是否同意过用户协议
        if (!AppSettings.isAgreeAccepted()) {
            agreementLauncher.launch(Intent(this, AgreementDialog::class.java))
        } else {
            enterApp(false)
        }
    }

    /**
     * 进入主页
     * @param isFirstStart 是否第一次进入，
     */
    fun enterApp(isFirstStart: Boolean = false) {
        // 首次打开，就添加数据
        if (App.mmkv.getBoolean("IS_FIRST_OPEN_NEW_DB", true)) {
            // The flag defaults to true, so a missing key also seeds this record: id 0L with two
            // options, each given 1.
            val decide = Decide(
                0L, "真心话 & 大冒险", false, true,
                mutableListOf(DecideContent("真心话", 1), DecideContent("大冒险", 1))
            )
            decide.createTime = TimeUtils.getNowString()
            //添加数据库
            viewModel.viewModelScope.launch {
                // The insert is launched without being awaited; navigation below proceeds
                // regardless of its completion.
                InsertFirstOpenTemplateTask(decide).run()
            }

        }
        App.instance.initUmeng()

        lifecycleScope.launch {
            // Both shown callers pass false, so the 500 ms pause always runs here.
            if (!isFirstStart) {
                delay(500)
            }
            navigateToMain()
            pendingNavigation = true
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 解决应用二次启动问题，不存在启动多个Task
        if (!isTaskRoot) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            pendingNavigation = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
