/*
 * Runs a pick on the template stored under template_id, 1 when none is stored. The observer turns
 * each loaded template into one TextView row per option; start takes one pick from the view model
 * and either marks it at once in quick-stop mode or launches a job that walks the highlight
 * through the rows with TimerRunner, showing the result when the ticker stops.
 */
package com.evrato.decide.ui.activity.template

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.decide.mahjong.SoundPlayer
import app.decide.mahjong.Ticker
import app.decide.mahjong.TimerRunner
import app.setting.AppSettings
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityDecideBinding
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.dialog.TemplateResultDialog
import com.evrato.decide.ui.model.DecideViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lists the options of the stored template; start steps a highlight through them and stops on
 * the option picked by weight.
 */
class DecideActivity : BaseActivity<DecideViewModel, ActivityDecideBinding>() {

    /**
     * Holds the current highlight walk so onStop can cancel it.
     */
    private var job: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_decide

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.flTitleBack.setOnClickListener { finish() }
        mDatabind.btnChangeGameDecide.setOnClickListener {
            startActivity(Intent(this, GameTypeListActivity::class.java))
            finish()
        }
        mDatabind.btnEdit.setOnClickListener {
            EditTemplateActivity.start(this, App.mmkv.getLong("template_id", 1))
        }
        mDatabind.btnStart.setOnClickListener { start() }
    }

    override fun initData() {
        viewModel.decide.observe(this, Observer { decide ->
            mDatabind.tvDecideTitle.text = decide.title
            // Rows are rebuilt from scratch each time the template is delivered, so child i is
            // option i of contents.
            mDatabind.llContents.removeAllViews()
            decide.contents?.forEach {
                val item = TextView(this)
                item.text = it.message
                item.textSize = 18f
                item.gravity = Gravity.CENTER
                item.setPadding(0, 24, 0, 24)
                mDatabind.llContents.addView(item)
            }
        })
        MobclickAgent.onEvent(this, "template_decide")
    }

    private fun start() {
        // A tap while a walk is running is ignored instead of starting a second walk.
        if (job?.isActive == true) return
        val content = viewModel.pickRandomContent()
        if (content == null) {
            Toast.makeText(this, "随机失败", Toast.LENGTH_SHORT).show()
            return
        }
        if (AppSettings.isQuickStopEnabled()) {
            highlight(content.index)
            showResult(content.data.message)
            return
        }
        // TimerRunner ticks STEPS - 1 times, so starting this far back ends on the picked option.
        var cursor = content.index - STEPS + 1
        // For example, with the pick at index 3 the cursor starts at -6, and the nine ticks
        // highlight -5 through 3, ending on row 3.
        job = lifecycleScope.launch {
            TimerRunner.run(object : Ticker {
                override fun tick() {
                    highlight(++cursor)
                    // Audio is checked on each tick, so turning it off takes effect mid-walk.
                    if (AppSettings.isAudioEnabled()) {
                        SoundPlayer.load(this@DecideActivity, R.raw.touch_pop)
                    }
                }

                override fun stop() {
                    showResult(content.data.message)
                }
            }, STEPS)
        }
    }

    private fun highlight(position: Int) {
        val count = mDatabind.llContents.childCount
        // With no rows yet, as before the template loads, there is nothing to highlight and mod
        // would divide by zero.
        if (count == 0) return
        // mod keeps negative positions in range: with 4 rows, -5 maps to row 3, so a walk that
        // starts before row 0 wraps from the end.
        val index = position.mod(count)
        for (i in 0 until count) {
            val item = mDatabind.llContents.getChildAt(i)
            item.isSelected = i == index
            item.setBackgroundColor(if (item.isSelected) ContextCompat.getColor(this, R.color.primary) else Color.TRANSPARENT)
        }
    }

    private fun showResult(message: String) {
        // The null callback means nothing runs when the dialog closes.
        TemplateResultDialog.newInstance(message).showWithCallback(supportFragmentManager, null)
    }

    /**
     * A run cut short by leaving the screen shows no result.
     */
    override fun onStop() {
        job?.cancel()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up a template edited or switched on another screen; the observer
        // then rebuilds the rows.
        viewModel.loadDecide(App.mmkv.getLong("template_id", 1))
    }

    companion object {
        private const val STEPS = 10
    }
}
