/*
 * Tests SettingActivity's vibration switch and its rows, each of which starts an activity, shows a
 * toast or opens a dialog. It also checks that the setting observers write keys that AppSettings,
 * MMKV and a new SettingViewModel read back.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.setting.AppSettings
import com.evrato.decide.App
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.latestToast
import com.evrato.decide.ui.model.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before fun setUp() = clearSettings()

    @Test
    fun switchesAndRows() {
        // Touch is stored as false first, so the switch starts unchecked and the click must turn
        // the setting on.
        AppSettings.prefs.sharedPreferences.edit().putBoolean("touch", false).commit()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val vibrate = activity.dataBinding.switchSecond
        assertEquals(false, vibrate.isChecked)
        vibrate.performClick()
        idle()
        assertTrue(AppSettings.isTouchEnabled())

        // Clicks a row, idles, and returns the next started intent, or null if the click started
        // nothing.
        fun row(id: Int): Intent? {
            activity.findViewById<android.view.View>(id).performClick()
            idle()
            return shadowOf(activity).nextStartedActivity
        }
        fun uri(intent: Intent?) = intent!!.getParcelableExtra<Uri>("uri").toString()
        val privacy = "https://web.example/hybrid/scr/xiaozhujuedingdazhuanpan_yinsi.html?local"

        // With no app able to handle the mailto intent, the feedback row starts nothing and shows
        // a toast.
        assertEquals(null, row(R.id.top_row))
        assertEquals("请先去应用市场下载邮箱APP", latestToast())
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"))
        // Once the package manager resolves the mailto intent, the same row starts it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        assertEquals(mail.data, row(R.id.top_row)!!.data)
        // The fourth row shares through a chooser. The fifth and third rows pass the agreement and
        // privacy pages in the uri extra.
        assertEquals(Intent.ACTION_CHOOSER, row(R.id.fourth_row)!!.action)
        assertEquals("file:///android_asset/user-agree.html", uri(row(R.id.fifth_row)))
        assertEquals(privacy, uri(row(R.id.third_row)))

        // The second row opens a list dialog, not an activity. Choosing item 1 opens the privacy
        // page.
        assertEquals(null, row(R.id.second_row))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        assertEquals(privacy, uri(shadowOf(activity).nextStartedActivity))

        // Clicking fl_container finishes the activity.
        row(R.id.fl_container)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun observersWriteTheKeysTheAppReads() {
        // The observers are called directly, with no activity, to check that each writes a key the
        // app reads.
        AudioObserver.onChanged(false)
        TouchObserver.onChanged(false)
        QuickStopObserver.onChanged(true)
        ShowResultObserver.onChanged(true)
        assertEquals(listOf(false, false, true), listOf(AppSettings.isAudioEnabled(), AppSettings.isTouchEnabled(), AppSettings.isQuickStopEnabled()))
        // A new SettingViewModel starts from the stored values, so its four values match what the
        // observers wrote. The result-sort flag lives in MMKV, not AppSettings.
        val model = SettingViewModel()
        assertEquals(listOf(false, false, true, true), listOf(model.soundOn, model.vibrateOn, model.shakeOn, model.sortShowResult).map { it.value })
        assertTrue(App.mmkv.getBoolean("sort_show_result", false))
    }
}
