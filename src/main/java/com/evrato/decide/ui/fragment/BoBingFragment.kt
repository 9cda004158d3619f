/*
 * Screen for rolling six dice. BoBingVm does the randomising and the scoring. A tap on roll either
 * rolls at once (quick stop) or animates every die for one second and then rolls. The observers
 * redraw the dice faces and show each result in a TemplateResultDialog. The spinning flag ignores
 * taps until a result arrives. The back icon opens the drawer inside MainActivity and finishes the
 * host activity anywhere else.
 */
package com.evrato.decide.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.base.common.util.startActivity
import app.setting.AppSettings
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FmBobingBinding
import com.evrato.decide.ui.activity.BoBingRuleActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.dialog.TemplateResultDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoBingFragment : BaseFragment<BoBingVm, FmBobingBinding>() {

    /**
     * Set only on the animated path. Any resultValue emission clears it, including the null reset
     * below.
     */
    var spinning = false

    /**
     * Order matters: the view at index i shows diceValues[i].
     */
    val diceViews = mutableListOf<ImageView>()

    override fun getLayoutId(): Int = R.layout.fm_bobing

    //懒加载
    override fun lazyLoad() {
    }

    override fun initData() {
        // Each face value from 1 to 6 maps to DICE_FACES[value - 1]. Any running frame animation
        // is stopped first so the static face replaces it.
        viewModel.diceValues.observe(viewLifecycleOwner) { array ->
            array.forEachIndexed { index, item ->
                val iv = diceViews[index]
                (iv.drawable as? AnimationDrawable)?.stop()
                iv.setImageResource(DICE_FACES[item - 1])
            }
        }
        viewModel.bestValue.observe(viewLifecycleOwner) {
            mDatabind.tvBestValue.text = it?.name ?: "???"
        }
        viewModel.resultValue.observe(viewLifecycleOwner) {
            spinning = false
            // The null check is needed because resetting resultValue to null below fires this
            // observer again.
            if (it != null) {
                // A roll that matched no pattern shows a fixed fallback text instead of a pattern
                // name.
                val text = it.bobing?.name ?: "很遗憾"
                TemplateResultDialog.newInstance(text).showWithCallback(childFragmentManager, null)
                // Clearing the value stops a recreated view from re-showing the last result when
                // it attaches a new observer.
                viewModel.resultValue.value = null
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared first because initView runs again for each new view; without this, indexes would
        // point at stale views.
        diceViews.clear()
        diceViews.add(mDatabind.ivDice1)
        diceViews.add(mDatabind.ivDice2)
        diceViews.add(mDatabind.ivDice3)
        diceViews.add(mDatabind.ivDice4)
        diceViews.add(mDatabind.ivDice5)
        diceViews.add(mDatabind.ivDice6)
        mDatabind.btnRoll.setOnClickListener {
            if (!spinning) {
                if (AppSettings.isQuickStopEnabled()) {
                    viewModel.roll()
                } else {
                    spinning = true
                    diceViews.forEach { iv ->
                        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.dice_frame, null) as AnimationDrawable
                        iv.setImageDrawable(drawable)
                        drawable.start()
                    }
                    // The coroutine runs in the fragment's lifecycleScope, so the delayed roll is
                    // dropped if the fragment is destroyed during the 1000 ms.
                    lifecycleScope.launch {
                        delay(1000)
                        viewModel.roll()
                    }
                }
                // The analytics event is logged once for each accepted tap, on either path.
                MobclickAgent.onEvent(requireContext(), "bo_bing")
            }
        }
        mDatabind.btnRule.setOnClickListener {
            startActivity(requireActivity(), BoBingRuleActivity::class.java)
        }
        // Outside MainActivity the icon becomes a back arrow, matching the finish() branch below.
        if (activity !is MainActivity) {
            mDatabind.ivBack.setImageResource(R.mipmap.ic_title_back)
        }
        mDatabind.ivBack.setOnClickListener {
            val activity = activity
            if (activity is MainActivity) {
                activity.openDrawer()
            } else {
                activity!!.finish()
            }
        }
        mDatabind.btnClear.setOnClickListener {
            // Clears both the stored best and the displayed value, so the observer shows "???".
            viewModel.bestResult = null
            viewModel.bestValue.postValue(null)
        }
        mDatabind.tvBestValue.setOnClickListener {
            val best = viewModel.bestResult
            if (best == null) {
                Toast.makeText(requireContext(), "不是状元不配在这里显示", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), best.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        private val DICE_FACES = listOf(
            R.mipmap.dice1,
            R.mipmap.dice2,
            R.mipmap.dice3,
            R.mipmap.dice4,
            R.mipmap.dice5,
            R.mipmap.dice6
        )

        /**
         * 222 floats: -150 to -40 and 40 to 150, leaving out the band from -39 to 39.
         */
        val ANGLE_OFFSETS = (-150..-40).map {
            it.toFloat()
        } + (40..150).map {
            it.toFloat()
        }

    }

}
