/*
 * Persists the touch setting by committing each emitted Boolean to shared preferences under
 * "touch".
 */
package com.evrato.decide.ui.activity

import android.content.SharedPreferences
import androidx.lifecycle.Observer
import app.setting.AppSettings

object TouchObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val editor: SharedPreferences.Editor = AppSettings.store.prefs.edit()
        editor.putBoolean("touch", value)
        editor.commit()
    }
}
