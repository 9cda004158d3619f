package com.evrato.decide.ui.activity

import android.view.View
import android.widget.TextView
import app.template.edit.DeleteContentListener
import app.template.edit.MessageInputListener
import app.template.edit.WeightInputListener
import com.evrato.decide.R
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.utils.SampleHolder

/**
 * Builds the option rows of the edit screen.
 */
class EditTemplateContentBuilder(val activity: EditTemplateActivity) : (Int, View) -> SampleHolder<DecideContent> {
    override fun invoke(viewType: Int, view: View): SampleHolder<DecideContent> = EditTemplateContentHolder(this, view)
}

/**
 * One option row: tapping the text or the weight opens its input dialog, the delete icon removes it.
 */
class EditTemplateContentHolder(val builder: EditTemplateContentBuilder, view: View) : SampleHolder<DecideContent>(view) {
    override fun bind(item: DecideContent) {
        itemView.findViewById<TextView>(R.id.tv_content).run {
            text = item.message
            setOnClickListener(MessageInputListener(this@EditTemplateContentHolder, item))
        }
        itemView.findViewById<TextView>(R.id.tv_weight).run {
            text = item.weight.toString()
            setOnClickListener(WeightInputListener(this@EditTemplateContentHolder, item))
        }
        itemView.findViewById<View>(R.id.iv_delete).setOnClickListener(DeleteContentListener(this, item))
    }
}
