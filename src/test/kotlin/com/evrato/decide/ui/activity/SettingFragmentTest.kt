/*
 * Opens the settings drawer in MainActivity and checks SettingFragment. It covers the starting
 * state of the four switches, the write-back of each click, the summary text, and the intents
 * started by the share, feedback, agreement and privacy rows.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.net.Uri
import app.setting.AppSettings
import com.evrato.decide.App
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @Before fun setUp() = clearSettings()

    @Test
    fun drawerSwitchesRowsAndVersion() {
        // Audio off, quick stop on and sort on differ from the defaults, so the starting switch
        // states prove each one is read from storage. Touch keeps its default of true.
        AppSettings.prefs.sharedPreferences.edit().putBoolean("audio", false).putBoolean("quick_stop", true).commit()
        App.mmkv.encode("sort_show_result", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openDrawer()
        idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is SettingFragment } as SettingFragment
        val b = fragment.dataBinding
        val switches = listOf(b.soundSwitch, b.vibrateSwitch, b.shakeSwitch, b.sortShowResultSwitch)
        assertEquals(listOf(false, true, true, true), switches.map { it.isChecked })
        // Clicking every switch once inverts each value, so the stored values become the opposite
        // of the starting states.
        switches.forEach { it.performClick() }
        idle()
        assertEquals(listOf(true, false, false, false), listOf(AppSettings.isAudioEnabled(), AppSettings.isTouchEnabled(),
            AppSettings.isQuickStopEnabled(), App.mmkv.getBoolean("sort_show_result", true)))
        assertEquals("1.0", b.summaryText.text.toString())

        // Each click is followed at once by taking the next started intent, so started keeps the
        // order of the rows.
        val started = listOf(b.shareLayout, b.feedbackLayout, b.userAgreementLayout, b.privacyPolicyLayout).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity
        }
        // Share wraps an ACTION_SEND text intent in a chooser and carries it in EXTRA_INTENT.
        val share = started[0].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain"), listOf(started[0].action, share.action, share.type))
        assertEquals(EmailActivity::class.java.name, started[1].component!!.className)
        assertEquals(WebViewActivity::class.java.name, started[2].component!!.className)
        assertEquals("file:///android_asset/user-agree.html", started[2].getParcelableExtra<Uri>("uri").toString())
        // The privacy page is checked only by its host and query.
        started[3].getParcelableExtra<Uri>("uri")!!.let { assertEquals(listOf("web.example", "local"), listOf(it.host, it.query)) }
    }
}
