/*
 * Exercises the four template game screens and the game type chooser against a real database
 * seeded with two templates, one of which is stored as the current template id. Each screen is
 * opened and waited on until that template's title appears. It is then driven by clicks, simulated
 * accelerometer readings or looper time, and results are read from the single DialogFragment it
 * shows. Every game screen must finally open the editor with the stored id, and must hand over to
 * GameTypeListActivity while finishing itself.
 */
package com.evrato.decide.ui.activity.template

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.setting.AppSettings
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.decide.texts
import com.evrato.decide.ui.activity.EditTemplateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayTemplateTest {
    /**
     * Option texts of the stored template, in insertion order.
     */
    private val options = listOf("面", "饭", "粥")
    private var id = 0L

    @Before
    fun setUp() {
        clearSettings()
        runBlocking {
            // A second template exists so the screens have to load the one whose id is stored
            // below, not just any row.
            App.decideDao.insertTemplate(Decide(0, "午饭", contents = mutableListOf(DecideContent("a"), DecideContent("b"))))
            App.decideDao.insertTemplate(Decide(0, "晚饭", contents = mutableListOf(DecideContent("面", 0), DecideContent("饭", 3), DecideContent("粥"))))
            id = App.decideDao.queryAllData().single { it.title == "晚饭" }.id
        }
        App.mmkv.encode("template_id", id)
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        // Registers an accelerometer so that getDefaultSensor in shake() finds one and the
        // shake-driven screens have a sensor to listen to.
        shadowOf(sensors).addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build())
    }

    /**
     * Polls up to 60 times, 100 ms apart, and throws on timeout rather than returning false.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 60) { idle(); if (check()) return; Thread.sleep(100) }
        throw AssertionError("timed out")
    }

    private fun <T : FragmentActivity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls).setup().get().also { a -> waitFor { "晚饭" in texts(a.window.decorView) } }

    private fun dialogs(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    private fun dialogTexts(a: FragmentActivity) = texts(dialogs(a).single().requireDialog().window!!.decorView)

    private fun shake(a: Activity, x: Float, y: Float, z: Float) {
        val sensors = a.getSystemService(SensorManager::class.java)
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, z)).setTimestamp(1).build())
        idle()
    }

    /**
     * Clicks the given button inside the only open dialog and requires that no dialog remains
     * afterwards.
     */
    private fun closeDialog(a: FragmentActivity, button: Int) {
        dialogs(a).single().requireView().findViewById<View>(button).performClick()
        idle()
        assertTrue(dialogs(a).isEmpty())
    }

    /**
     * The edit intent must carry the stored template id. The change button must open
     * GameTypeListActivity and finish the game screen.
     */
    private fun assertEditAndChangeType(a: Activity, changeButton: Int) {
        a.findViewById<View>(R.id.btn_edit).performClick()
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(EditTemplateActivity::class.java.name, edit.component!!.className)
        assertEquals(id, edit.getLongExtra("KEY_DECIDE_ID", 0))
        a.findViewById<View>(changeButton).performClick()
        assertEquals(GameTypeListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun decideStepsToTheWeightedPickAndShowsIt() {
        val a = open(DecideActivity::class.java)
        val rows = a.findViewById<LinearLayout>(R.id.ll_contents)
        assertEquals(options, texts(rows))
        // Nothing is shown at once. The pick appears after two seconds of looper time, and its
        // text must match the single row left selected.
        a.findViewById<View>(R.id.btn_start).performClick()
        idle()
        assertTrue(dialogs(a).isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val result = dialogTexts(a)
        val highlighted = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.isSelected }
        assertEquals(listOf(highlighted.text.toString(), "确定"), result)
        closeDialog(a, R.id.iv_confirm)

        // With quick_stop set, the result dialog appears after a single idle, with no waiting.
        AppSettings.prefs.sharedPreferences.edit().putBoolean("quick_stop", true).commit()
        a.findViewById<View>(R.id.btn_start).performClick()
        idle()
        assertTrue(dialogTexts(a)[0] in options)
        closeDialog(a, R.id.iv_confirm)
        assertEditAndChangeType(a, R.id.btn_change_game_decide)
    }

    @Test
    fun shakeShowsOnePickUntilClosed() {
        val a = open(ShakeActivity::class.java)
        // A reading near rest (3, 2, 9.8) picks nothing, while a strong one opens a pick. Further
        // shakes while it is open add no second dialog, and after closing, another shake picks
        // again.
        shake(a, 3f, 2f, 9.8f)
        assertTrue(dialogs(a).isEmpty())
        shake(a, 12f, -11f, 15f)
        assertTrue(dialogTexts(a)[0] in options)
        shake(a, 12f, -11f, 15f)
        assertEquals(1, dialogs(a).size)
        closeDialog(a, R.id.iv_confirm)
        shake(a, -14f, 11f, 12f)
        assertTrue(dialogTexts(a)[0] in options)
        closeDialog(a, R.id.iv_confirm)
        assertEditAndChangeType(a, R.id.btn_change_game_shake)
    }

    @Test
    fun rotateFlipsCoveredCardsAndResetCoversThemAgain() {
        val a = open(RotateActivity::class.java)
        val rlv = a.findViewById<RecyclerView>(R.id.rlv)
        val cards = { (0 until rlv.childCount).map { rlv.getChildAt(it) } }
        // A card counts as covered while its iv cover is shown. All three must be covered once
        // loaded, and again after reset.
        val covered = { cards().size == 3 && cards().all { it.findViewById<View>(R.id.iv).isShown } }
        waitFor(covered)
        assertEquals(options.sorted(), cards().map { it.findViewById<TextView>(R.id.tv).text.toString() }.sorted())
        val card = cards()[1]
        card.performClick()
        // One second after the click the card must show its option, and only the other two stay
        // covered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!card.findViewById<View>(R.id.iv).isShown && texts(card).single() in options)
        assertEquals(2, cards().count { it.findViewById<View>(R.id.iv).isShown })

        a.findViewById<View>(R.id.fl_title_reset).performClick()
        waitFor(covered)
        assertEditAndChangeType(a, R.id.btn_change_game_rotate)
    }

    @Test
    fun luckyDrawShowsTheLotOnlyWhenStillAtTheEnd() {
        val a = open(LuckyDrawActivity::class.java)
        // Each draw is two readings. Ending on a large reading (0, 15, 3) must leave no dialog,
        // while ending near rest (0, 0.5, 9.8) must show the lot.
        shake(a, 12f, 12f, -12f)
        shake(a, 0f, 15f, 3f)
        waitFor { !a.isDrawing }
        assertTrue(dialogs(a).isEmpty())

        for (draw in 1..2) {
            shake(a, 12f, 12f, -12f)
            shake(a, 0f, 0.5f, 9.8f)
            waitFor { dialogs(a).isNotEmpty() }
            val (lot, option) = dialogTexts(a)
            // The lot number follows the option's position: the third option, for example, must
            // come as the third lot.
            assertEquals("第" + listOf("一", "二", "三")[options.indexOf(option)] + "签", lot)
            closeDialog(a, R.id.iv_close)
        }
        assertEditAndChangeType(a, R.id.btn_change_game_lucky)

        // An empty template is stored as current, and a draw on it must end with a failure toast.
        App.mmkv.encode("template_id", runBlocking { App.decideDao.insertTemplate(Decide(0, "空", contents = mutableListOf())) })
        val empty = Robolectric.buildActivity(LuckyDrawActivity::class.java).setup().get().also { e -> waitFor { "空" in texts(e.window.decorView) } }
        shake(empty, 12f, 12f, -12f)
        shake(empty, 0f, 0.5f, 9.8f)
        waitFor { !empty.isDrawing }
        assertEquals("随机失败", latestToast())
    }

    @Test
    fun gameTypeStoresTheChoiceAndOpensItsScreen() {
        // Stored type 2 must check the rotate button, and opening the chooser alone must start
        // nothing.
        App.mmkv.encode("template_game_type", 2)
        val a = Robolectric.buildActivity(GameTypeListActivity::class.java).setup().get()
        assertTrue(a.findViewById<RadioButton>(R.id.rb_item_rotate).isChecked)
        assertNull(shadowOf(a).nextStartedActivity)
        // Choosing lucky draw must store 3 and open that screen. A new chooser then shows this
        // choice, and pressing back also opens the stored screen and finishes.
        a.findViewById<View>(R.id.rb_item_lucky_draw).performClick()
        assertEquals(3, App.mmkv.getInt("template_game_type", 0))
        assertEquals(LuckyDrawActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)

        val b = Robolectric.buildActivity(GameTypeListActivity::class.java).setup().get()
        assertTrue(b.findViewById<RadioButton>(R.id.rb_item_lucky_draw).isChecked)
        b.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(LuckyDrawActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
        assertTrue(b.isFinishing)
    }
}
