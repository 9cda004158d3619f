/*
 * Persists the audio toggle by writing each Boolean the observed LiveData emits to shared
 * preferences under "audio" and committing it synchronously.
 */
package com.evrato.decide.ui.activity

import android.content.SharedPreferences
import androidx.lifecycle.Observer
import app.setting.AppSettings

object AudioObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val editor: SharedPreferences.Editor = AppSettings.store.prefs.edit()
        editor.putBoolean("audio", value)
        editor.commit()
    }
}
