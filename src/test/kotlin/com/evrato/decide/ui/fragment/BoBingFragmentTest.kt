/*
 * Plays the bobing game with the dice fixed through the FixedDice shadow, whose next string gives
 * the six faces of the coming roll. A winning roll must name its result in the dialog and become
 * the best value, while a losing one must leave the best untouched. Clearing resets the best, and
 * the rules screen must list eleven outcomes with their dice. instrumentedPackages adds this
 * package to the classes Robolectric instruments, which shadows need in order to take effect.
 */
package com.evrato.decide.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.setting.AppSettings
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.decide.texts
import com.evrato.decide.ui.activity.BoBingRuleActivity
import com.evrato.decide.ui.activity.BobingActivity
import com.evrato.decide.ui.activity.game.face
import com.evrato.decide.ui.activity.game.openGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedDice::class], instrumentedPackages = ["com.evrato.decide.ui.fragment"])
class BoBingFragmentTest {

    @Before
    fun setUp() = clearSettings()

    @Test
    fun rollShowsTheResultKeepsTheBestAndListsTheRules() {
        val activity = openGame(R.id.cl_bobing, BobingActivity::class.java)
        val dice = listOf(R.id.iv_dice_1, R.id.iv_dice_2, R.id.iv_dice_3, R.id.iv_dice_4, R.id.iv_dice_5, R.id.iv_dice_6)
            .map { activity.findViewById<ImageView>(it) }
        val best = activity.findViewById<TextView>(R.id.tv_best_value)
        val roll = activity.findViewById<View>(R.id.btn_roll)
        fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_message).text

        // Four 4s and two 1s. The roll animates first, and after two seconds both the dialog and
        // the dice must show exactly these faces.
        FixedDice.next = "414414"
        roll.performClick()
        assertTrue(dice.all { it.drawable is AnimationDrawable })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("状元插金花", dialogText())
        assertEquals(listOf(4, 1, 4, 4, 1, 4), dice.map(::face))
        assertEquals("状元插金花", best.text)
        // Tapping the best value must toast its name followed by the counts of fours and ones.
        best.performClick()
        assertEquals("状元插金花: 4个4,2个1", latestToast())

        // With quick_stop set, the result shows after one idle, and this losing roll must not
        // replace the best value.
        AppSettings.prefs.sharedPreferences.edit().putBoolean("quick_stop", true).commit()
        FixedDice.next = "123556"
        roll.performClick()
        idle()
        assertEquals("很遗憾", dialogText())
        assertEquals(listOf(1, 2, 3, 5, 5, 6), dice.map(::face))
        assertEquals("状元插金花", best.text)

        // Clearing must reset the best value to the placeholder, and tapping it then toasts the
        // message for having no best.
        activity.findViewById<View>(R.id.btn_clear).performClick()
        idle()
        assertEquals("???", best.text)
        best.performClick()
        assertEquals("不是状元不配在这里显示", latestToast())

        activity.findViewById<View>(R.id.btn_rule).performClick()
        val rules = Robolectric.buildActivity(BoBingRuleActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = rules.findViewById<ViewGroup>(R.id.container).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        assertEquals(listOf("六抔红", "六抔黑(关灯)", "状元插金花", "五皇", "五子登科", "状元", "对堂", "三红", "四进", "二举", "一秀"),
            rows.map { texts(it).single() })
        val rowDice = rows.map { row -> listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6).map { row.findViewById<ImageView>(it) } }
        // Each rule row shows only as many dice as its outcome uses, from six in the first three
        // rows down to one in the last.
        assertEquals(listOf(6, 6, 6, 5, 5, 4, 6, 3, 4, 2, 1), rowDice.map { it.count(View::isShown) })
        assertEquals(listOf(4, 4, 4, 4, 1, 1), rowDice[2].map(::face))
    }
}
