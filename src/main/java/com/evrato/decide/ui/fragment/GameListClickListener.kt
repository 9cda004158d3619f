/*
 * Sends taps from the game list to a screen chosen by a fixed index. Indexes 0 to 2 start the
 * dice, touch and toss activities with Intents built from the fragment. Index 3 opens the Bobing
 * screen through a helper, and index 4 opens MainActivity's drawer. Any other index throws
 * NullPointerException.
 */
package com.evrato.decide.ui.fragment

import android.content.Intent
import android.view.View
import app.base.common.util.startActivity
import com.evrato.decide.ui.activity.BobingActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.game.DiceActivity
import com.evrato.decide.ui.activity.game.TossActivity
import com.evrato.decide.ui.activity.game.TouchActivity

/**
 * target is typed Any but is cast to GameListFragment on every click, so a wrong target fails only
 * when tapped, not when constructed.
 */
class GameListClickListener(val index: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = target as GameListFragment
        when(index) {
            0 -> {
                fragment.startActivity(Intent(fragment.context, DiceActivity::class.java))
            }
            1 -> {
                fragment.startActivity(Intent(fragment.context, TouchActivity::class.java))
            }
            2 -> {
                fragment.startActivity(Intent(fragment.context, TossActivity::class.java))
            }
            3 -> {
                // Index 3 uses the app.base startActivity helper with the host activity instead
                // of building an Intent.
                startActivity(fragment.requireActivity(), BobingActivity::class.java)
            }
            // This assumes the fragment is hosted by MainActivity; otherwise the cast fails when
            // tapped.
            4 -> {
                (fragment.activity as MainActivity).openDrawer()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
