/*
 * Persists the quick-stop setting by writing each emitted Boolean to shared preferences under
 * "quick_stop" and committing it synchronously.
 */
package com.evrato.decide.ui.activity

import android.content.SharedPreferences
import androidx.lifecycle.Observer
import app.setting.AppSettings

object QuickStopObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val editor: SharedPreferences.Editor = AppSettings.store.prefs.edit()
        editor.putBoolean("quick_stop", value)
        editor.commit()
    }
}
