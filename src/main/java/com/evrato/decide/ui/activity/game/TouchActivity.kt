/*
 * Runs a multi-finger touch game on a custom touch view. The view reports its current touch points
 * to a callback, which changes the start button's text as fingers are added or lifted. Starting
 * needs at least two points. It hides the button, marks the view as started and launches a drawing
 * coroutine and a tracking coroutine in the view's scope. A stop listener brings the button back.
 */
package com.evrato.decide.ui.activity.game

import android.os.Bundle
import android.view.View
import app.decide.common.widget.game.listener.TouchStopListener
import app.decide.common.widget.touch.TouchCallback
import app.decide.common.widget.touch.TouchDrawCoroutine
import app.decide.common.widget.touch.TouchPoint
import app.decide.common.widget.touch.TouchTrackingCoroutine
import com.evrato.decide.R
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityTouchBinding
import com.evrato.decide.ui.model.TouchViewModel
import kotlinx.coroutines.launch

class TouchActivity : BaseActivity<TouchViewModel, ActivityTouchBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_touch

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnStartTouch.setOnClickListener {
            // With fewer than two points the round does not start and only a short toast is shown.
            if (mDatabind.touchView.touchMap.size < 2) {
                ToastUtils.showShort("至少需要两个手指")
            } else {
                MobclickAgent.onEvent(this, "touch_game_start")
                // The button stays hidden for the whole round and comes back only through
                // `stopListener.stop`.
                mDatabind.btnStartTouch.visibility = View.GONE
                val touchView = mDatabind.touchView
                val stopListener = object : TouchStopListener {
                    override fun stop() {
                        // `stop` posts its work to the UI thread, so it can be called from the
                        // tracking coroutine on any thread.
                        runOnUiThread {
                            mDatabind.btnStartTouch.visibility = View.VISIBLE
                        }
                    }
                }
                touchView.stopListener = stopListener
                // The flag is set before either coroutine is launched, so both see the view as
                // started.
                touchView.isStarted = true
                touchView.scope.launch {
                    TouchDrawCoroutine(touchView).invoke(this)
                }
                // Only the tracking coroutine gets `stopListener`, so the round's end is reported
                // from there.
                touchView.scope.launch {
                    TouchTrackingCoroutine(touchView, stopListener).invoke(this)
                }
            }
        }
        mDatabind.touchView.touchCallBack = object : TouchCallback {
            override fun onTouchMapChanged(touchMap: Map<Int, TouchPoint>) {
                with(mDatabind.btnStartTouch) {
                    // The text follows the point count: no points, exactly one, or two or more,
                    // where the last case invites a tap to start.
                    when {
                        touchMap.isEmpty() -> text = "请放好手指准备"
                        touchMap.size == 1 -> text = "至少需要两个手指"
                        else -> text = "点我开始"
                    }
                }
            }
        }
        mDatabind.titleBackLayout.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

}
