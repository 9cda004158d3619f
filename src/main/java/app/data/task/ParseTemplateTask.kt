/*
 * Turns a JSON template string into a Decide for the edit view model. Gson reads it as a
 * TemplateJsonBean. The question is kept, and each option's name becomes a DecideContent with 1 as
 * its second value.
 */
package app.data.task

import app.decide.mahjong.gson
import com.google.gson.reflect.TypeToken
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.model.EditTemplateViewModel

class ParseTemplateTask {

    private val model: EditTemplateViewModel
    private val template: String

    constructor(model: EditTemplateViewModel, template: String) {
        this.model = model
        this.template = template
    }

    suspend fun run() {
        // Any parse exception is printed and gives null, so bad input leaves the model untouched.
        val jsonBean: TemplateJsonBean? = try {
            gson.fromJson(
                template,
                object : TypeToken<TemplateJsonBean>() {}.type
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

        if (jsonBean != null) {
            val question = jsonBean.question
            // Options keep their order: options A and B become (A, 1) and (B, 1).
            val decides = jsonBean.options.map {
                DecideContent(it.name, 1)
            }.toMutableList()

            model.updateDecide(
                Decide(
                    0L,
                    question,
                    contents = decides
                )
            )
        }
    }
}
