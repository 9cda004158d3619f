/*
 * Checks that AppSettings falls back to its defaults when a key is missing or holds a value of
 * another type. It also checks that such keys are gone from the preferences after they are read.
 */
package app.setting

import com.evrato.decide.clearSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Before fun setUp() = clearSettings()

    private fun read() = listOf(AppSettings.isAudioEnabled(), AppSettings.isTouchEnabled(),
        AppSettings.isQuickStopEnabled(), AppSettings.isAgreeAccepted(), AppSettings.randomSplit)

    @Test
    fun defaultsWhenKeysAreMissingOrHoldAnotherType() {
        // Defaults: audio and touch are on, quick stop and agreement are off, and the split string
        // is a comma.
        val defaults = listOf(true, true, false, false, ",")
        assertEquals(defaults, read())
        // Each key gets a type different from the one its getter reads. commit writes
        // synchronously, so the reads below see these values.
        AppSettings.prefs.sharedPreferences.edit().putString("audio", "off").putInt("touch", 0)
            .putString("quick_stop", "yes").putInt("KEY_AGREE_ACCEPT", 1).putBoolean("random_split", true).commit()
        assertEquals(defaults, read())
        // After the reads, none of the five keys remain in the preferences, so a wrongly typed
        // value is dropped, not kept.
        assertFalse(AppSettings.prefs.sharedPreferences.all.keys.any {
            it in setOf("audio", "touch", "quick_stop", "KEY_AGREE_ACCEPT", "random_split")
        })
    }
}
