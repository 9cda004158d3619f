package com.evrato.decide.ui.activity.game

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import app.decide.mahjong.SoundPlayer
import app.decide.common.widget.toss.anim.SpinAnimation
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityTossBinding
import com.evrato.decide.ui.model.TossViewModel

class TossActivity : BaseActivity<TossViewModel, ActivityTossBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_toss

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tossView.setOnClickListener {
            // The list is cleared first so that the two translations added below do not pile up
            // over repeated taps.
            mDatabind.tossView.animations.clear()
            // Up 600 px during the first second, then `anim2` waits 1000 ms and moves 600 px back
            // down, so the coin ends where it started after 2000 ms, the same length as the spin.
            val anim1 = TranslateAnimation(0f, 0f, 0f, -600f)
            anim1.interpolator = AccelerateDecelerateInterpolator()
            anim1.duration = 1000
            val anim2 = TranslateAnimation(0f, 0f, 0f, 600f)
            anim2.duration = 1000
            anim2.startOffset = 1000
            // side is 0 or 1, both inclusive. It picks the spin direction here and the counter to
            // bump when the spin ends.
            val side = (0..1).random()
            val tossView = mDatabind.tossView
            // These settings are stored on the view and read back below when the `SpinAnimation`
            // is built; here the spin makes 30 turns over 2000 ms and slows towards the end.
            tossView.spinInterpolator = DecelerateInterpolator()
            tossView.spinDuration = 2000
            tossView.circleCount = 30
            if (Math.abs(1) > 1) {
                throw RuntimeException("Math.abs(Direction) must be less than 1")
            }
            tossView.xAxisDirection = 1
            if (Math.abs(0) > 1) {
                throw RuntimeException("Math.abs(Direction) must be less than 1")
            }
            tossView.yAxisDirection = 0
            if (Math.abs(0) > 1) {
                throw RuntimeException("Math.abs(Direction) must be less than 1")
            }
            tossView.zAxisDirection = 0
            // Spin direction picks the coin side
            val direction = if (side == 1) 1 else -1
            if (Math.abs(direction) != 1) {
                throw RuntimeException("Math.abs(Direction) must be 1")
            }
            tossView.rotateDirection = direction
            tossView.animations.add(anim1)
            tossView.animations.add(anim2)
            tossView.spinListener = object : SpinAnimation.Listener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Only the spin's end changes state; the `!!` throws if a counter has no value, so
                // both counters must start non-null in the view model.
                override fun onAnimationEnd(animation: Animation?) {
                    if (side == 1) {
                        viewModel.frontCount.postValue(viewModel.frontCount.value!! + 1)
                    } else {
                        viewModel.backCount.postValue(viewModel.backCount.value!! + 1)
                    }
                    SoundPlayer.load(this@TossActivity, R.raw.wheel_complete)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onSpinStep(index: Int, animation: SpinAnimation) {

                }
            }
            MobclickAgent.onEvent(tossView.context, "toss_game_start")
            // Any toss still running is stopped, so a tap during a toss starts a new one from the
            // beginning.
            tossView.clearAnimation()
            val spinAnimation = SpinAnimation(
                tossView.circleCount,
                tossView.xAxisDirection,
                tossView.yAxisDirection,
                tossView.zAxisDirection,
                tossView.rotateDirection
            )
            spinAnimation.duration = tossView.spinDuration.toLong()
            spinAnimation.startOffset = tossView.spinStartOffset.toLong()
            spinAnimation.interpolator = tossView.spinInterpolator
            // The spin's end is passed to `spinListener` through the view's wrapper, which is set
            // as the animation's own listener.
            spinAnimation.spinAnimationListener = tossView.SpinListenerWrapper(tossView.spinListener)
            spinAnimation.setAnimationListener(spinAnimation.spinAnimationListener)
            // `false` lets each child keep its own interpolator: the spin slows down, `anim1`
            // speeds up then slows, and `anim2` keeps its default.
            val set = AnimationSet(false)
            set.addAnimation(spinAnimation)
            for (animation in tossView.animations) {
                set.addAnimation(animation)
            }
            tossView.startAnimation(set)
        }
        mDatabind.btnReset.setOnClickListener(TossClickListener(0, this))
        mDatabind.btnBack.setOnClickListener(TossClickListener(1, this))
    }

    override fun initData() {
        // Gives the layout's data binding the view model, so bound views can read its counters.
        mDatabind.viewModel = viewModel
    }

    class TossClickListener(
        private val index: Int,
        private val activity: TossActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    // `value` is set directly here because click handlers run on the main thread,
                    // unlike the `postValue` calls when a spin ends.
                    activity.viewModel.frontCount.value = 0
                    activity.viewModel.backCount.value = 0
                }
                1 -> {
                    activity.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
