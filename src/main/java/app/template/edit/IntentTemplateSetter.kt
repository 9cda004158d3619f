/*
 * Writes a template into an Intent as a JSON string under the key KEY_TEMPLATE, so the receiving
 * side must parse it back.
 */
package app.template.edit

import android.content.Intent
import app.decide.mahjong.toJsonString
import com.evrato.decide.bean.TemplateJsonBean

class IntentTemplateSetter(private val template: TemplateJsonBean): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_TEMPLATE", template.toJsonString())
    }

}
