/*
 * Lets the user edit one decision: its title and its list of option rows. loadData asks the view
 * model to load a stored decision by id, to parse a template string from the intent, or both.
 * initView wires buttons that change the view model. A single observer on decideLive then redraws
 * the title, the length counter and the option list whenever the view model publishes a change.
 * Saving runs in a coroutine, and on success it closes any open template list screens along with
 * this one.
 */
package com.evrato.decide.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityEditTemplateBinding
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.ui.dialog.ConfirmDialog
import com.evrato.decide.ui.dialog.InputCodeDialog
import com.evrato.decide.ui.model.EditTemplateViewModel
import com.evrato.decide.utils.RVSampleAdapter
import com.evrato.decide.utils.SampleHolder
import app.base.common.util.ActivityStack
import app.base.common.util.getApp
import app.base.common.util.startActivity
import app.decide.mahjong.isNotEmpty
import kotlinx.coroutines.launch

class EditTemplateActivity : BaseActivity<EditTemplateViewModel, ActivityEditTemplateBinding>() {
    companion object {
        /**
         * 启动编辑界面
         */
        fun start(context: Context, id: Long) {
            // Passes the id under "KEY_DECIDE_ID", the same key loadData reads back.
            startActivity(
                    context,
                    EditTemplateActivity::class.java,
                    block = { putExtra("KEY_DECIDE_ID", id) }
            )
        }

        /**
         * 显示权重详情
         */
        fun showWeightDialog(activity: EditTemplateActivity) {
            val dialog = ConfirmDialog()
            dialog.title = "什么是权重"
            dialog.message = App.context.getText(R.string.weight_tips).toString()
            // Touching outside does not dismiss the dialog, so it closes only through its buttons.
            dialog.config.cancelOnTouchOutside = false
            dialog.middleButton = ConfirmDialog.ButtonConfig(null, false, null, null)
            dialog.rightButton = ConfirmDialog.ButtonConfig("确定", true, null, null)
            dialog.show(activity.supportFragmentManager, "explain_permission")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_template
    }

    override fun loadData() {
        //根据ID加载
        intent.getLongExtra("KEY_DECIDE_ID", 0).also { id ->
            if (id != 0L) {
                mViewModel.loadDecideById(id)
            }
        }
        //根据模板加载
        intent.getStringExtra("KEY_TEMPLATE")?.also { template ->
            mViewModel.parseTemplate(template)
        }
        MobclickAgent.onEvent(this, "edit_template")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnBack.setOnClickListener { finish() }
        mDatabind.btnWeightTips.setOnClickListener { showWeightDialog(this) }
        mDatabind.tvTitle.setOnClickListener {
            val dialog = InputCodeDialog()
            val title = mViewModel.decide.title
            // An existing title is pre-filled for editing; an empty one shows a hint instead.
            if (title.isNotEmpty()) dialog.initialText = title
            else dialog.hint = "请输入标题"
            dialog.onConfirm = { text ->
                mViewModel.decide.title = text
                mViewModel.updateDecide(mViewModel.decide)
            }
            dialog.show(supportFragmentManager, "dialog_input")
        }
        // Appends a row with empty text and 1 as its second argument.
        mDatabind.btnAddEmpty.setOnClickListener { mViewModel.addContent(DecideContent("", 1)) }
        mDatabind.btnPaste.setOnClickListener {
            //获取剪切板内容
            val clipboardManager: ClipboardManager =
                    getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Each missing step falls back to an empty string: no clip, a clip with no items, or
            // an item that yields no text.
            val pasteContent =
                    clipboardManager.primaryClip?.let {
                        if (it.itemCount <= 0)
                            ""
                        else
                            it.getItemAt(0).coerceToText(getApp())?.toString() ?: ""
                    } ?: ""
            if (pasteContent.isEmpty()) {
                ToastUtils.showShort("剪切板为空")
            } else {
                mViewModel.addContent(DecideContent(pasteContent, 1))
            }
        }
        mDatabind.btnSave.setOnClickListener {
            // saveDecide is called inside lifecycleScope, so the coroutine is cancelled if this
            // activity is destroyed.
            lifecycleScope.launch {
                //保存数据
                if (mViewModel.saveDecide()) {
                    //关闭模板列表界面
                    for (activity in ActivityStack.getActivityList()) {
                        if (activity::class.java == TemplateListActivity::class.java) {
                            activity.finish()
                            // Passing 0, 0 suppresses the closing animation of the list screen.
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                    // A false result from saveDecide leaves this screen open.
                    finish()
                }
            }
        }
        //编辑选项界面
        val builder: (Int, View) -> SampleHolder<DecideContent> = EditTemplateContentBuilder(this)
        // Every row is inflated from item_template_edit_content and bound by
        // EditTemplateContentBuilder, which receives this activity.
        val adapter = RVSampleAdapter(R.layout.item_template_edit_content, builder)
        mDatabind.rvContents.layoutManager = LinearLayoutManager(this)
        mDatabind.rvContents.adapter = adapter

        mViewModel.decideLive.observe(
                this,
                Observer { decide ->
                    //设置标题
                    val title = mViewModel.decide.title
                    // Shows the title length over 10; a 4-character title displays "4/10".
                    mDatabind.tvEditTitleNum.text = "${title.length}/10"
                    mDatabind.tvTitle.text = title
                    //设置选项数据
                    val contents = decide.contents ?: mutableListOf<DecideContent>()
                    adapter.items.run {
                        clear()
                        addAll(contents)
                    }
                    // The whole list is redrawn on every emission because its items are replaced
                    // wholesale.
                    adapter.notifyDataSetChanged()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
