/*
 * Handles the template screen's header controls by index: 0 opens TemplateListActivity, 1 toggles
 * edit mode through TemplateFragment.toggleEditMode, and 2 opens MainActivity's drawer. target is
 * cast to TemplateFragment on each click.
 */
package com.evrato.decide.ui.fragment

import android.content.Intent
import android.view.View
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.TemplateListActivity

class TemplateClickListener(val index: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = target as TemplateFragment
        when(index) {
            0 -> {
                val intent = Intent(fragment.context, TemplateListActivity::class.java)
                fragment.startActivity(intent)
            }
            1 -> {
                TemplateFragment.toggleEditMode(fragment)
            }
            2 -> {
                (fragment.activity as MainActivity).openDrawer()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }


}
