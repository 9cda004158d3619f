/*
 * Tests the start path. WelcomeActivity opens AgreementDialog until the agreement is accepted,
 * then opens MainActivity. The first start stores one default template. MainActivity's tabs show
 * their fragments, its menu opens the settings drawer, and closing it takes two back presses
 * within half a second. Robolectric records started intents without launching them, so each next
 * screen is built by hand.
 */
package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.decide.core.util.LunarDate
import app.setting.AppSettings
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.texts
import com.evrato.decide.ui.dialog.AgreementDialog
import com.evrato.decide.ui.fragment.GameListFragment
import com.evrato.decide.ui.fragment.RandomFragment
import com.evrato.decide.ui.fragment.TemplateFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartAndMainTest {

    @Before
    fun setUp() = clearSettings()

    private fun welcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by one second so that delayed posts run, then takes the
     * intent the activity started, if any.
     */
    private fun next(activity: Activity): Intent? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Tries up to 100 times with 50 ms pauses, then asserts the check once more so that a timeout
     * fails the test.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) { idle(); if (check()) return; Thread.sleep(50) }
        assertTrue(check())
    }

    /** Runs the agreement screen the welcome screen opened, clicking the button [id]. */
    private fun agreement(welcome: Activity, id: Int, check: (AgreementDialog) -> Unit = {}) {
        val ask = next(welcome)!!
        assertEquals(AgreementDialog::class.java.name, ask.component!!.className)
        val dialog = Robolectric.buildActivity(AgreementDialog::class.java, ask).setup().get()
        check(dialog)
        dialog.findViewById<View>(id)!!.performClick()
        assertTrue(dialog.isFinishing)
        // The dialog's result code is handed back with receiveResult, because the two activities
        // were built separately. The welcome screen then finishes or moves on.
        shadowOf(welcome).receiveResult(ask, shadowOf(dialog).resultCode, null)
    }

    @Test
    fun agreementExitThenAcceptAndLaterStartsSkipIt() {
        val refused = welcome()
        // Exiting finishes the welcome screen, starts nothing, and leaves the agreement
        // unaccepted.
        agreement(refused, R.id.exit_button)
        assertTrue(refused.isFinishing)
        assertNull(next(refused))
        assertFalse(AppSettings.isAgreeAccepted())

        val first = welcome()
        agreement(first, R.id.accept_button) { dialog ->
            val content = dialog.findViewById<TextView>(R.id.tv_content)!!
            // Each clickable span in the agreement text opens WebViewActivity: first the local
            // agreement page, then a privacy page.
            val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            val pages = links.map { it.onClick(content); shadowOf(dialog).nextStartedActivity }
            assertEquals(listOf(WebViewActivity::class.java.name, WebViewActivity::class.java.name), pages.map { it.component!!.className })
            val uris = pages.map { it.getParcelableExtra("uri", Uri::class.java)?.toString() ?: "" }
            assertEquals("file:///android_asset/user-agree.html", uris[0])
            assertTrue(uris[1].startsWith("https://privacy.example/"))
        }
        assertTrue(AppSettings.isAgreeAccepted())
        assertEquals(MainActivity::class.java.name, next(first)!!.component!!.className)
        // A fresh welcome screen after acceptance goes straight to MainActivity with no dialog.
        assertEquals(MainActivity::class.java.name, next(welcome())!!.component!!.className)
    }

    @Test
    fun firstOpenStoresTheTemplateOnce() {
        // The agreement is stored as accepted so the welcome screen skips the dialog.
        AppSettings.prefs.sharedPreferences.edit().putBoolean("KEY_AGREE_ACCEPT", true).commit()
        next(welcome())
        // The first open clears IS_FIRST_OPEN_NEW_DB once it has stored the template.
        waitFor { !App.mmkv.getBoolean("IS_FIRST_OPEN_NEW_DB", true) }
        val main = main()
        waitFor { "真心话 & 大冒险" in texts(main.window.decorView) }
        // A later start must not store the template again. After a short pause, exactly that one
        // template with its two entries remains.
        next(welcome())
        Thread.sleep(300)
        val stored = runBlocking { App.decideDao.queryAllData() }
        assertEquals(listOf("真心话 & 大冒险"), stored.map { it.title })
        assertEquals(listOf("真心话", "大冒险"), stored[0].contents!!.map { it.message })
    }

    @Test
    fun mainTabsShowTheirFragmentsAndTheMenuOpensTheSettingsDrawer() {
        val main = main()
        val tabs = main.findViewById<TabLayout>(R.id.bottomNavigationView)!!
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab)!!.text.toString() }
        // The leading tab appears only when the lunar month is 8, so both the expected titles and
        // the tab indices shift by its count.
        val bobing = if (LunarDate(Calendar.getInstance()).month == 8) listOf("博饼") else listOf()
        assertEquals(bobing + listOf("决定", "游戏", "随机数"), titles)
        val expected = listOf(TemplateFragment::class.java, GameListFragment::class.java, RandomFragment::class.java)
        val shown = expected.indices.map { i ->
            tabs.getTabAt(i + bobing.size)!!.view.performClick()
            idle()
            // Each tab must leave exactly one visible fragment in the container fl, and it must be
            // of the expected class.
            main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.fl }.map { it.javaClass }
        }
        assertEquals(expected.map { listOf(it) }, shown)

        // Selects the first tab after the lunar one before pressing the menu.
        tabs.getTabAt(bobing.size)!!.view.performClick()
        idle()
        main.findViewById<View>(R.id.iv_menu)!!.performClick()
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // The decor view is drawn to a small bitmap and the clock is advanced one second, three
        // times, so the drawer can finish opening before the check.
        repeat(3) { main.window.decorView.draw(canvas); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val drawer = main.findViewById<View>(R.id.fl_drawer)!!
        assertTrue((drawer.parent as DrawerLayout).isDrawerOpen(drawer))
        assertTrue(texts(drawer).containsAll(listOf("音效", "震动", "快速出结果", "结果排序显示")))
    }

    @Test
    fun backClosesOnlyWhenPressedTwiceWithinHalfASecond() {
        val main = main()
        // A back press is sent as a key down followed by a key up.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        // Each round waits 600 ms, longer than the half-second window, so its press counts as a
        // first press: it shows a toast and leaves the screen open.
        repeat(2) {
            ShadowToast.reset()
            Thread.sleep(600)
            back()
            assertTrue(ShadowToast.showedToast("再次点击退出"))
            assertFalse(main.isFinishing)
        }
        // This press comes right after the previous one, inside the window, so it finishes the
        // activity.
        back()
        assertTrue(main.isFinishing)
    }
}
