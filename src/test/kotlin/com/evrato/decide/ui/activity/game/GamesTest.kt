/*
 * Plays the dice, finger-picker and coin-toss games through their screens, reaching each one the
 * way a user would: openGame goes through the games tab of MainActivity. Timed animations are
 * advanced with the main looper's idleFor rather than real sleeps. face() maps a dice image back
 * to its number by comparing drawable constant states. Both helpers are internal so
 * BoBingFragmentTest can reuse them.
 */
package com.evrato.decide.ui.activity.game

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evrato.decide.awaitUpdateFailure
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.decide.texts
import com.evrato.decide.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesTest {

    @Before
    fun setUp() = clearSettings()

    @Test
    fun diceRollsTheChosenDiceToFacesAndRollsAgain() {
        val dice = openGame(R.id.cl_dice, DiceActivity::class.java)
        // Choosing three dice must show dice 1, 2 and 5 and hide the others.
        dice.findViewById<View>(R.id.rb_dice_3).performClick()
        val ids = listOf(R.id.iv_dice_1, R.id.iv_dice_2, R.id.iv_dice_3, R.id.iv_dice_4, R.id.iv_dice_5)
        val shown = ids.map { dice.findViewById<ImageView>(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf(R.id.iv_dice_1, R.id.iv_dice_2, R.id.iv_dice_5), shown.map { it.id })
        // Rolls twice to prove a finished roll can be started again. Each roll starts as an
        // animation and, two seconds later, shows a face from 1 to 6.
        repeat(2) {
            dice.findViewById<View>(R.id.btn_start).performClick()
            assertTrue(shown.all { it.drawable is AnimationDrawable })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shown.forEach { assertTrue(face(it) in 1..6) }
        }
    }

    @Test
    fun fingerPickerNeedsTwoFingersThenPicksOne() {
        val activity = openGame(R.id.cl_touch, TouchActivity::class.java)
        val touchView = activity.findViewById<app.decide.common.widget.touch.TouchView>(R.id.touch_view)
        val button = activity.findViewById<TextView>(R.id.btn_start_touch)
        assertEquals("请放好手指准备", button.text)
        // With only one finger down, the button asks for a second finger, refuses to start, and
        // repeats that message as a toast.
        touch(touchView, MotionEvent.ACTION_DOWN, 0)
        assertEquals("至少需要两个手指", button.text)
        button.performClick()
        assertEquals("至少需要两个手指", latestToast())
        assertEquals(View.VISIBLE, button.visibility)
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action adds pointer id 7 while
        // pointer 0 stays down.
        touch(touchView, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 7)
        assertEquals("点我开始", button.text)
        button.performClick()
        assertEquals(View.GONE, button.visibility)
        // Four seconds after starting, one of the two pointer ids must be selected and the button
        // must be back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(touchView.selectedId in setOf(0, 7))
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun tossAddsOneToHeadsOrTailsAndResetZeroesBoth() {
        val activity = openGame(R.id.cl_toss, TossActivity::class.java)
        activity.findViewById<View>(R.id.toss_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val counts = texts(activity.window.decorView).filter { it.startsWith("正面：") || it.startsWith("反面：") }
        // A toss must add exactly one to either heads or tails, never to both.
        assertTrue(counts.toString(), counts == listOf("正面：1", "反面：0") || counts == listOf("正面：0", "反面：1"))
        activity.findViewById<View>(R.id.btn_reset).performClick()
        idle()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("正面：0", "反面：0")))
    }

    /**
     * Builds one multi-pointer MotionEvent in which each id gets its own x, for example id 7 at x
     * 190, so the pointers don't overlap.
     */
    private fun touch(view: View, action: Int, vararg ids: Int) {
        val props = ids.map { id -> MotionEvent.PointerProperties().also { it.id = id } }.toTypedArray()
        val coords = ids.map { id -> MotionEvent.PointerCoords().also { it.x = 50f + id * 20; it.y = 80f } }.toTypedArray()
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ids.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }
}

/** Opens the games tab of the main screen, taps a game and launches the screen it starts. */
internal fun <T : Activity> openGame(id: Int, cls: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    awaitUpdateFailure()
    // The games tab is found by the label in its custom view rather than by position.
    val tabs = main.findViewById<TabLayout>(R.id.bottomNavigationView)
    (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
        .first { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "游戏" }.select()
    idle()
    main.findViewById<View>(id).performClick()
    // MainActivity may have started several activities. The sequence pops recorded intents until
    // one targets cls; it ends at the first null and throws if none matched.
    val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == cls.name }
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/** The face 1 to 6 an image view shows, 0 for anything else. */
internal fun face(view: ImageView): Int =
    listOf(R.mipmap.dice1, R.mipmap.dice2, R.mipmap.dice3, R.mipmap.dice4, R.mipmap.dice5, R.mipmap.dice6)
        .indexOfFirst { ContextCompat.getDrawable(view.context, it)!!.constantState == view.drawable.constantState } + 1
