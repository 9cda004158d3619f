package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.evrato.decide.R
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityAddTemplateBinding
import com.evrato.decide.databinding.ItemTemplateEditBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.model.AddTemplateViewModel
import kotlinx.coroutines.launch

/**
 * 添加、编辑模板
 */
class AddTemplateActivity : BaseActivity<AddTemplateViewModel, ActivityAddTemplateBinding>() {

    private var decide: Decide? = null

    override fun initData() {
        mDatabind.decide = decide
        viewModel.message.observe(this, Observer {
            ToastUtils.showShort(it)
        })
    }

    override fun initView(bundle: Bundle?) {
        // A missing extra gives null JSON; the fallback is then an unsaved template with id 0 and
        // an empty list.
        val decideJson = intent.extras?.getString("template")
        val template = GsonUtils.fromJson(decideJson, Decide::class.java)
            ?: Decide(0L, "", false, false, mutableListOf())
        decide = template
        mDatabind.btnSave.setOnClickListener {
            // Blank rows are not stored; the full list, blank row included, stays bound for editing.
            val contents = template.contents
            // Checks run on each click against the same template object the layout is bound to.
            if (template.title.isEmpty()) {
                viewModel.message.postValue("主题不能为空！")
            } else if (template.id == 0L) {
                // A template without id has not been stored yet
                template.createTime = TimeUtils.getNowString()
                // With id 0, autoGenerate assigns a new key on insert; it is kept so a later save updates.
                viewModel.viewModelScope.launch {
                    template.contents = contents?.filter { it.message.isNotEmpty() }?.toMutableList()
                    template.id = App.decideDao.insertTemplate(template)
                    template.contents = contents
                }
            } else {
                template.lastUpdateTime = TimeUtils.getNowString()
                viewModel.viewModelScope.launch {
                    template.contents = contents?.filter { it.message.isNotEmpty() }?.toMutableList()
                    App.decideDao.updateTemplate(template)
                    template.contents = contents
                }
            }
        }
        // Each stored entry gets its own row bound to that same object, so edits land in the list.
        template.contents?.run {
            forEach { dc ->
                val contentView = layoutInflater.inflate(R.layout.item_template_edit, null)
                val contentViewBinding = DataBindingUtil.bind<ItemTemplateEditBinding>(contentView)
                contentViewBinding?.decideContent = dc
                mDatabind.llContent.addView(contentView)
            }
        }

        // A blank entry is always appended, to the list and to the view, so there is a field for a
        // new option; it is saved only once filled in.
        val contentView = layoutInflater.inflate(R.layout.item_template_edit, null)
        val contentViewBinding = DataBindingUtil.bind<ItemTemplateEditBinding>(contentView)
        val dc = DecideContent("", 1)
        // With null contents the blank row is shown but never stored.
        template.contents?.add(dc)
        contentViewBinding?.decideContent = dc
        mDatabind.llContent.addView(contentView)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_template
}
