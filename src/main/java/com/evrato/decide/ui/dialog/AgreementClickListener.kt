/*
 * Handles the agreement dialog's two buttons; either way the dialog gets a result code and
 * finishes, so its caller learns the choice.
 */
package com.evrato.decide.ui.dialog

import android.app.Activity
import android.view.View
import app.setting.AppSettings

/**
 * 0 accepts the agreement (stored for AppSettings.isAgreeAccepted) and returns RESULT_OK; 1 exits
 * without it.
 */
class AgreementClickListener(private val index: Int, private val dialog: AgreementDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            // commit writes synchronously, so the flag is stored before the dialog finishes.
            AppSettings.prefs.sharedPreferences.edit().putBoolean("KEY_AGREE_ACCEPT", true).commit()
            dialog.setResult(Activity.RESULT_OK)
        } else {
            dialog.setResult(Activity.RESULT_CANCELED)
        }
        dialog.finish()
    }
}
