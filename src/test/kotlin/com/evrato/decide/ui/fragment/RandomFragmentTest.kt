/*
 * Drives RandomFragment inside a real MainActivity under Robolectric. Each test clears settings,
 * opens the tab captioned 随机数, fills the five input fields and presses start. It then reads the
 * number grid, the latest toast and the clipboard. Stored preferences such as quick_stop and
 * random_split steer how a run ends and which separator the fields use. Reopening the activity
 * checks that inputs and radio choices come back.
 */
package com.evrato.decide.ui.fragment

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.setting.AppSettings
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RandomFragmentTest {
    private lateinit var root: View

    @Before
    fun setUp() {
        clearSettings()
        open()
    }

    private fun open() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUpdateFailure()
        // The tab is found by its caption rather than its position, so reordering the tabs does
        // not break the test.
        val tabs = activity.findViewById<TabLayout>(R.id.bottomNavigationView)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.customView!!.findViewById<TextView>(R.id.tv_tab).text == "随机数" }.view.performClick()
        idle()
        // root is replaced on every open(), so all the helpers below read the newest fragment's
        // views.
        root = activity.supportFragmentManager.fragments.first { it is RandomFragment }.requireView()
    }

    /**
     * Every click is followed by idle(), so work the click posts has run before the assertions.
     */
    private fun click(id: Int) = root.findViewById<View>(id).performClick().also { idle() }
    private fun field(id: Int) = root.findViewById<EditText>(id).text.toString()

    private fun start(vararg values: String) {
        // Values fill start, end, count, include and exclude in that order. Any value not given
        // becomes "", which clears what an earlier call left in that field.
        listOf(R.id.et_start, R.id.et_end, R.id.et_num, R.id.et_include, R.id.et_exclude)
            .forEachIndexed { i, id -> root.findViewById<EditText>(id).setText(values.getOrElse(i) { "" }) }
        click(R.id.btn_start_random)
    }

    /**
     * Each grid cell is parsed with toInt, so a cell that is not a number makes the test throw.
     */
    private fun grid() = texts(root.findViewById<RecyclerView>(R.id.rlv)).map { it.toInt() }
    /**
     * This gives null when the clipboard holds no clip.
     */
    private fun clip() = (root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun quickStopFillsGridCopiesAndRestoresOption() {
        AppSettings.prefs.sharedPreferences.edit().putBoolean("quick_stop", true).commit()
        click(R.id.rb_random_sort_2)
        click(R.id.rb_random_text_3)
        // The exclude value uses a full-width comma. On reopening it reads back as "2,3", so the
        // fragment rewrites it to the set separator.
        start("1", "10", "6", "9", "2，3")
        val numbers = grid()
        assertEquals(6, numbers.size)
        // The sort option rb_random_sort_2 gives descending order, the same order random_sort 2
        // gives in RandomViewModelTest.
        assertEquals(numbers.sortedDescending(), numbers)
        assertTrue(9 in numbers && numbers.all { it in 1..10 && it != 2 && it != 3 })
        assertEquals(6, numbers.toSet().size)
        // textSize is in pixels. rb_random_text_3 gives the cells a 24 px text size here.
        assertEquals(24f, (root.findViewById<RecyclerView>(R.id.rlv).getChildAt(0) as TextView).textSize)
        click(R.id.fl_title_copy)
        assertEquals("已复制到剪切板", latestToast())
        assertEquals(numbers.joinToString(","), clip())

        // Reopening builds a fresh activity and fragment, so the checks below show that the fields
        // and both radio choices persist.
        open()
        assertEquals(listOf("1", "10", "6", "9", "2,3"),
            listOf(R.id.et_start, R.id.et_end, R.id.et_num, R.id.et_include, R.id.et_exclude).map(::field))
        assertTrue(root.findViewById<RadioButton>(R.id.rb_random_sort_2).isChecked)
        assertTrue(root.findViewById<RadioButton>(R.id.rb_random_text_3).isChecked)
    }

    @Test
    fun tickingRunRefusesCopyUntilItEnds() {
        // Copy is refused before any run has produced numbers.
        click(R.id.fl_title_copy)
        assertEquals("请先生成随机数", latestToast())
        // With repeats on, 8 numbers can come from a range holding only 3 values.
        root.findViewById<Switch>(R.id.sw_repeat).isChecked = true
        start("1", "3", "8")
        // idleFor advances the main looper's virtual clock. At 100 ms the grid already shows 8
        // cells, yet copy is still refused because the run is still going. After 2 more seconds
        // the run has ended and copy works.
        shadowOf(root.context.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals(8, grid().size)
        click(R.id.fl_title_copy)
        assertEquals("请先生成随机数", latestToast())
        shadowOf(root.context.mainLooper).idleFor(Duration.ofSeconds(2))
        val numbers = grid()
        assertTrue(numbers.size == 8 && numbers.all { it in 1..3 })
        click(R.id.fl_title_copy)
        assertEquals(numbers.joinToString(","), clip())
    }

    @Test
    fun panelSplitterAndFieldButtons() {
        val panel = root.findViewById<View>(R.id.cl_random_more)
        // The first click hides the options panel, so it starts out visible.
        click(R.id.iv_option_more)
        assertEquals(View.GONE, panel.visibility)
        click(R.id.iv_option_more)
        assertEquals(View.VISIBLE, panel.visibility)

        root.findViewById<EditText>(R.id.et_include).setText("1,2")
        root.findViewById<EditText>(R.id.et_exclude).setText("7,8")
        click(R.id.sp_split)
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 5 of the separator list is the space (shown as 空格). Choosing it stores " " as
        // randomSplit and rewrites the separators already typed in both fields.
        popup.listView.performItemClick(null, 5, 5)
        idle()
        assertEquals(" ", AppSettings.randomSplit)
        assertEquals("1 2" to "7 8", field(R.id.et_include) to field(R.id.et_exclude))
        assertEquals("空格", root.findViewById<TextView>(R.id.sp_split).text.toString())

        // The split button appends the current separator after the typed numbers. On an empty
        // field it only shows the toast and leaves the field empty.
        click(R.id.btn_include_split)
        assertEquals("1 2 ", field(R.id.et_include))
        click(R.id.btn_exclude_clear)
        click(R.id.btn_exclude_split)
        assertEquals("", field(R.id.et_exclude))
        assertEquals("该按钮是为了方便在数字后边拼接分割符的，请先输入数字", latestToast())
        click(R.id.btn_include_clear)
        assertEquals("", field(R.id.et_include))
    }

    @Test
    fun fieldChecksAndValidateShowToasts() {
        // Each case breaks a single field, and start() fills the fields not given with "". The
        // last case parses fine but has start greater than end.
        val cases = listOf(
            listOf("", "10", "3") to "起始值必须为>-2147483648且 <2147483647的整数",
            listOf("1", "x", "3") to "范围结束值必须是>-2147483648且 <2147483647的整数",
            listOf("1", "10", "0") to "随机的数量必须大于0",
            listOf("1", "10", "3", "1,a") to "包含数据格式错误，请检查分隔符与设置的分隔符一致",
            listOf("1", "10", "3", "", "2;3") to "不包含数据格式错误，请检查分隔符与设置的分隔符一致",
            listOf("9", "1", "3") to "范围起始值必须小于结束值",
        )
        for ((values, message) in cases) {
            start(*values.toTypedArray())
            assertEquals(message, latestToast())
        }
        // None of the rejected inputs put anything in the grid.
        assertTrue(grid().isEmpty())
    }

    @Test
    fun intListParserSplitsAndNormalizesFields() {
        AppSettings.prefs.sharedPreferences.edit().putBoolean("quick_stop", true).commit()
        // The include text " 1， 2,,3, " is normalised to "1,2,3": spaces are trimmed, the
        // full-width comma is accepted and empty pieces are dropped. The blank exclude field
        // becomes "".
        start("1", "100", "1", " 1， 2,,3, ", "  ")
        assertEquals("1,2,3" to "", field(R.id.et_include) to field(R.id.et_exclude))
        AppSettings.prefs.sharedPreferences.edit().putString("random_split", "=").commit()
        // With "=" as the separator, the exclude value "1,2" is rejected, and the latest toast
        // names the exclude field.
        start("1", "100", "1", "4 = 5==6", "1,2")
        assertEquals("不包含数据格式错误，请检查分隔符与设置的分隔符一致", latestToast())
        AppSettings.prefs.sharedPreferences.edit().putString("random_split", " ").commit()
        // With a space separator, runs of spaces and a tab collapse to single spaces.
        start("1", "100", "1", "4   5\t6")
        assertEquals("4 5 6", field(R.id.et_include))
    }
}
