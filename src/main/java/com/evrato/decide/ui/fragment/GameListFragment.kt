/*
 * Game tab of the home screen. It logs the "home_btn_game" analytics event in initData, and in
 * initView it gives five layouts a GameListClickListener each, with indexes 0 to 4.
 */
package com.evrato.decide.ui.fragment

import android.os.Bundle
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentGameListBinding
import com.evrato.decide.ui.model.TemplateViewModel

class GameListFragment : BaseFragment<TemplateViewModel, FragmentGameListBinding>() {


    override fun initData() {
        MobclickAgent.onEvent(context, "home_btn_game")
    }

    /**
     * Each index must match a branch in GameListClickListener.onClick, which sends 0 to dice, 1 to
     * touch, 2 to toss, 3 to Bobing and 4 to the drawer; an unmatched index throws on tap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.diceLayout.setOnClickListener(GameListClickListener(0, this))
        dataBinding.touchLayout.setOnClickListener(GameListClickListener(1, this))
        dataBinding.tossLayout.setOnClickListener(GameListClickListener(2, this))
        dataBinding.bobingLayout.setOnClickListener(GameListClickListener(3, this))
        dataBinding.titleSettingLayout.setOnClickListener(GameListClickListener(4, this))
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_list
    }


}
