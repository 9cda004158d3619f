/*
 * Shows the bundled preset templates and opens the edit screen for one. initData parses the asset
 * into TemplateJsonBean objects and hands them to a binder adapter; a tap applies
 * IntentTemplateSetter to the intent so it carries the chosen template to EditTemplateActivity.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.decide.binder.TemplateListBinder
import app.decide.mahjong.gson
import app.template.edit.IntentTemplateSetter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.evrato.decide.R
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.bean.TemplateJsonBean
import com.evrato.decide.databinding.ActivityTemplateListBinding
import com.evrato.decide.ui.model.TemplateListViewModel
import com.google.gson.reflect.TypeToken

/**
 * Preset templates shipped in assets/templates.json; a pick opens the edit screen with it, the
 * blank button opens the edit screen empty.
 */
class TemplateListActivity : BaseActivity<TemplateListViewModel, ActivityTemplateListBinding>() {
    /**
     * Created with the activity, so the list and the click handler can be wired before any data
     * arrives.
     */
    private val adapter = BaseBinderAdapter()

    override fun getLayoutId(): Int = R.layout.activity_template_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.flTitleBack.setOnClickListener { finish() }
        mDatabind.btnAdd.setOnClickListener {
            startActivity(Intent(this, EditTemplateActivity::class.java))
        }
        mDatabind.rlv.layoutManager = LinearLayoutManager(this)
        mDatabind.rlv.adapter = adapter
        // Only TemplateJsonBean items have a binder, so the list must hold nothing else, and the
        // cast on click relies on it.
        adapter.addItemBinder(TemplateJsonBean::class.java, TemplateListBinder())
        adapter.setOnItemClickListener { adapter, _, position ->
            val template = adapter.data[position] as TemplateJsonBean
            startActivity(Intent(this, EditTemplateActivity::class.java).apply(IntentTemplateSetter(template)))
        }
    }

    override fun initData() {
        // The anonymous TypeToken keeps the element type for Gson; use closes the reader even when
        // parsing throws.
        val templates: List<TemplateJsonBean> = assets.open("templates.json").reader().use {
            gson.fromJson(it, object : TypeToken<List<TemplateJsonBean>>() {}.type)
        }
        adapter.setList(templates)
    }
}
