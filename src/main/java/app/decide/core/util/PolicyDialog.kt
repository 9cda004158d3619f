package app.decide.core.util

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.evrato.decide.ui.activity.SettingClickListener

/**
 * Lists the user agreement and the privacy policy; a pick opens it as the settings rows do.
 */
class PolicyDialog {
    companion object {
        var instance: PolicyDialog? = null
    }

    fun show(activity: AppCompatActivity) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("《用户协议》", "《隐私协议》")) { _, which ->
                SettingClickListener(4 + which, activity).onClick(activity.window.decorView)
            }
            .setNegativeButton("关闭", null)
            .show()
    }
}
