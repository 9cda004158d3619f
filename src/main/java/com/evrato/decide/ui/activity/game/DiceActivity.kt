/*
 * Lets the user pick one to five dice and roll them, or leave the screen. Radio buttons decide
 * which of five image views are shown. The start button sets the `started` flag and calls
 * `startDiceAnimation` on each view. Each call plays a frame animation and launches `rollDice` in
 * the activity's coroutine scope with a list of offsets. A second start click is ignored while
 * `started` stays true.
 */
package com.evrato.decide.ui.activity.game

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.dice.anim.rollDice
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityDiceBinding
import com.evrato.decide.ui.model.DiceViewModel
import kotlinx.coroutines.launch

class DiceActivity : BaseActivity<DiceViewModel, ActivityDiceBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_dice

    /**
     * Set to true by the start click, and the start click does nothing while it is true; it is
     * public so `DiceClickListener` and `rollDice` can reach it through the activity.
     */
    var started = false

    override fun initView(savedInstanceState: Bundle?) {
        // Each selection hides all five views and then shows only the ones needed, so no view from
        // an earlier choice stays visible; for example rb_dice_3 shows views 1, 2 and 5 and leaves
        // 3 and 4 gone.
        mDatabind.rgDice.setOnCheckedChangeListener { _, checkedId ->
            mDatabind.ivDice1.visibility = View.GONE
            mDatabind.ivDice2.visibility = View.GONE
            mDatabind.ivDice3.visibility = View.GONE
            mDatabind.ivDice4.visibility = View.GONE
            // View 5 is hidden as INVISIBLE rather than GONE, so it keeps its space in the layout
            // even when not shown.
            mDatabind.ivDice5.visibility = View.INVISIBLE
            when (checkedId) {
                R.id.rb_dice_1 -> {
                    mDatabind.ivDice5.visibility = View.VISIBLE
                }
                R.id.rb_dice_2 -> {
                    mDatabind.ivDice1.visibility = View.VISIBLE
                    mDatabind.ivDice2.visibility = View.VISIBLE
                    mDatabind.ivDice5.visibility = View.INVISIBLE
                }
                R.id.rb_dice_3 -> {
                    mDatabind.ivDice1.visibility = View.VISIBLE
                    mDatabind.ivDice2.visibility = View.VISIBLE
                    mDatabind.ivDice5.visibility = View.VISIBLE
                }
                R.id.rb_dice_4 -> {
                    mDatabind.ivDice1.visibility = View.VISIBLE
                    mDatabind.ivDice2.visibility = View.VISIBLE
                    mDatabind.ivDice3.visibility = View.VISIBLE
                    mDatabind.ivDice4.visibility = View.VISIBLE
                    mDatabind.ivDice5.visibility = View.INVISIBLE
                }
                R.id.rb_dice_5 -> {
                    mDatabind.ivDice1.visibility = View.VISIBLE
                    mDatabind.ivDice2.visibility = View.VISIBLE
                    mDatabind.ivDice3.visibility = View.VISIBLE
                    mDatabind.ivDice4.visibility = View.VISIBLE
                    mDatabind.ivDice5.visibility = View.VISIBLE
                }
            }
        }
        // One listener class serves both buttons, and the index picks the behaviour: 0 starts a
        // roll and 1 closes the screen.
        mDatabind.btnStart.setOnClickListener(DiceClickListener(0, this))
        mDatabind.btnBack.setOnClickListener(DiceClickListener(1, this))
    }

    override fun initData() {

    }

    companion object {

        /**
         * Declared as an extension on `DiceActivity` so it can use the activity's `resources` and
         * `lifecycleScope`; the cast throws ClassCastException if `dice_frame` is not an animation
         * drawable.
         */
        fun DiceActivity.startDiceAnimation(imageView: ImageView) {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.dice_frame, null) as AnimationDrawable
            imageView.setImageDrawable(drawable)
            drawable.start()
            // Offsets taken from [-150, -40] and [40, 150]
            val offsets = ArrayList<Float>()
            // Both ranges hold 111 whole numbers, so the list has 222 values, and none lies
            // between -39 and 39.
            offsets.addAll((-150..-40).map { it.toFloat() })
            offsets.addAll((40..150).map { it.toFloat() })
            // Running `rollDice` in `lifecycleScope` ties the roll to the activity, so it is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                rollDice(this@startDiceAnimation, offsets, imageView, drawable)
            }
        }
    }

    class DiceClickListener(
        private val index: Int,
        private val activity: DiceActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    // started is cleared when a roll ends (rollDice), so a click during a roll does
                    // nothing. All five views roll even if some are hidden.
                    if (!activity.started) {
                        activity.started = true
                        // The five calls each launch their own coroutine, so the dice roll at the
                        // same time rather than one after another.
                        activity.startDiceAnimation(activity.mDatabind.ivDice1)
                        activity.startDiceAnimation(activity.mDatabind.ivDice2)
                        activity.startDiceAnimation(activity.mDatabind.ivDice3)
                        activity.startDiceAnimation(activity.mDatabind.ivDice4)
                        activity.startDiceAnimation(activity.mDatabind.ivDice5)
                        MobclickAgent.onEvent(activity, "dice_game_start")
                    }
                }
                1 -> {
                    activity.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
