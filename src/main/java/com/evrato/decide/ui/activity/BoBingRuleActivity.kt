/*
 * Shows one row for each FanPattern pattern, with the pattern's name and the dice faces it needs
 * drawn as images. The back button only finishes the screen.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.decide.mahjong.FanPattern
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.databinding.ActivityBoBingRuleBinding
import com.evrato.decide.databinding.ItemBobingRuleBinding

class BoBingRuleActivity : BaseActivity<BaseViewModel, ActivityBoBingRuleBinding>() {
    override fun initView(bundle: Bundle?) {
        mDatabind.btnBack.setOnClickListener { finish() }
        FanPattern.patterns.value.forEach { pattern ->
            val view = layoutInflater.inflate(R.layout.item_bobing_rule, mDatabind.container, false)
            // A view that cannot be bound is skipped before it is added to the container.
            val itemBinding = DataBindingUtil.bind<ItemBobingRuleBinding>(view) ?: return@forEach
            mDatabind.container.addView(view)
            itemBinding.tvBobingTitle.text = pattern.name
            val diceViews = listOf(
                itemBinding.iv1, itemBinding.iv2, itemBinding.iv3,
                itemBinding.iv4, itemBinding.iv5, itemBinding.iv6
            )
            // Expands the face-to-count map into one entry per die; for example, counts 4→2 and
            // 1→1 give two 4s and one 1.
            val dices = mutableListOf<Int>()
            for (dice in pattern.counts.keys) {
                val count = pattern.counts[dice]!!
                for (i in 0 until count) dices += dice
            }
            // Faces run from 1 to 6, so dice - 1 indexes diceImages; only the first dices.size of
            // the six views become visible, so a pattern may use at most six dice.
            dices.forEachIndexed { index, dice ->
                diceViews[index].setImageResource(diceImages[dice - 1])
                diceViews[index].visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {}

    override fun getLayoutId(): Int = R.layout.activity_bo_bing_rule

    companion object {
        /**
         * Index i holds the image for face i + 1.
         */
        private val diceImages = listOf(
            R.mipmap.dice1,
            R.mipmap.dice2,
            R.mipmap.dice3,
            R.mipmap.dice4,
            R.mipmap.dice5,
            R.mipmap.dice6
        )
    }
}
