/*
 * Writes a decide id into an Intent under the key KEY_DECIDE_ID.
 */
package app.template.edit

import android.content.Intent

class IntentDecideIdSetter(private val id: Long) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_DECIDE_ID", id)
    }

}
