/*
 * Lets the user choose one of four game modes and then opens that mode's screen. The choice is
 * stored as an index from 0 to 3 under "template_game_type" in App.mmkv. On open, the stored index
 * pre-selects a radio button. Checking a different button saves the new index, starts the activity
 * mapped to it and finishes this one. The back key likewise opens the activity for whatever index
 * is stored before closing.
 */
package com.evrato.decide.ui.activity.template

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.evrato.decide.R
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityGameTypeBinding
import com.evrato.decide.ui.model.GameTypeViewModel

@SuppressLint("SwitchIntDef")
class GameTypeListActivity :
    BaseActivity<GameTypeViewModel,ActivityGameTypeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_game_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        //从本地获取玩法类型
        when (App.mmkv.getInt("template_game_type", 0)){
            // Nothing stored yet yields the default 0, so Decide is checked; a stored value
            // outside 0..3 leaves every button unchecked.
            0 -> mDatabind.rbItemDecide.isChecked = true
            1 -> mDatabind.rbItemShake.isChecked = true
            2 -> mDatabind.rbItemRotate.isChecked = true
            3 -> mDatabind.rbItemLuckyDraw.isChecked = true
        }

        mDatabind.flTitleBack.setOnClickListener { finish() }

        // The listener is attached after the initial check above, so restoring the saved selection
        // does not itself launch a mode and finish.
        mDatabind.rgGameType.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_item_decide -> {
                    App.mmkv.encode("template_game_type",0)
                }
                R.id.rb_item_shake -> {
                    App.mmkv.encode("template_game_type",1)
                }
                R.id.rb_item_rotate -> {
                    App.mmkv.encode("template_game_type",2)
                }
                R.id.rb_item_lucky_draw -> {
                    App.mmkv.encode("template_game_type",3)
                }
            }
            // The index is read back from storage rather than taken from checkedId. For example,
            // checking rb_item_rotate stores 2 and then opens RotateActivity. An unrecognised id
            // stores nothing, so the previously saved mode opens.
            val intent = when (App.mmkv.getInt("template_game_type", 0)) {
                0 -> {
                    Intent(this,DecideActivity::class.java)
                }
                1 -> {
                    Intent(this,ShakeActivity::class.java)
                }
                2 -> {
                    Intent(this,RotateActivity::class.java)
                }
                3 -> {
                    Intent(this,LuckyDrawActivity::class.java)
                }
                else -> null
            }
            // The intent is null only when the stored value is outside 0..3; the chooser then just
            // closes.
            intent?.let { startActivity(it) }
            finish()
        }

    }

    override fun initData() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Leaving the chooser with back reopens the screen of the saved mode, so the user lands on
        // a mode screen rather than whatever was beneath.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            val intent = when (App.mmkv.getInt("template_game_type", 0)) {
                0 -> {
                    Intent(this,DecideActivity::class.java)
                }
                1 -> {
                    Intent(this,ShakeActivity::class.java)
                }
                2 -> {
                    Intent(this,RotateActivity::class.java)
                }
                3 -> {
                    Intent(this,LuckyDrawActivity::class.java)
                }
                else -> null
            }
            intent?.let { startActivity(it) }
            finish()
        }
        // The key event is still passed on to the base implementation after the mode screen has
        // been started.
        return super.onKeyDown(keyCode, event)
    }

}
