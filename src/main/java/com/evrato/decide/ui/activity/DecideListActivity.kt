/*
 * Lists templates marked isListShow and lets the user pick one; the chosen id is saved in MMKV
 * under template_id and the screen closes. Data is reloaded from the DAO on each onResume and
 * posted to the view model's LiveData, whose observer fills the adapter or shows an empty view. An
 * edit toggle switches the binder's delete mode.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.decide.binder.DecideListBinder
import com.evrato.decide.R
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityDecideListBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.model.DecideListViewModel
import kotlinx.coroutines.launch

class DecideListActivity : BaseActivity<DecideListViewModel, ActivityDecideListBinding>() {
    private val adapter = BaseBinderAdapter()
    private lateinit var emptyView: View

    override fun initView(bundle: Bundle?) {
        // Inflated once and reused whenever a load comes back empty.
        emptyView = layoutInflater.inflate(R.layout.item_decide_empty, null)
        mDatabind.btnTemplate.setOnClickListener(NavClickListener(0, this))
        val binder = DecideListBinder()
        mDatabind.rlv.layoutManager = LinearLayoutManager(this)
        mDatabind.rlv.adapter = adapter
        // DecideListBinder draws Decide items; this same binder instance is what the delete-mode
        // toggle below changes.
        adapter.addItemBinder(Decide::class.java, binder, null)
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val decide = adapter.data[position] as Decide
            App.mmkv.encode("template_id", decide.id)
            finish()
        }
        viewModel.decides.observe(this, Observer { decides ->
            if (decides.isEmpty()) {
                adapter.setEmptyView(emptyView)
            } else {
                adapter.setList(decides)
            }
        })

        mDatabind.tvTitleEdit.setOnClickListener {
            binder.deleteMode = !binder.deleteMode
            if (binder.deleteMode) mDatabind.tvTitleEdit.text = "完成"
            else mDatabind.tvTitleEdit.text = "编辑"
            // Every row is redrawn so that each one picks up the new deleteMode.
            adapter.notifyDataSetChanged()
        }
        mDatabind.btnBack.setOnClickListener(NavClickListener(1, this))
    }

    /**
     * Reloading on every resume picks up templates added or changed on the screens opened from
     * here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            viewModel.decides.postValue(App.decideDao.queryByIsListShow(true))
        }
    }

    override fun initData() {}

    override fun getLayoutId(): Int = R.layout.activity_decide_list

    /**
     * Shared click handler: kind 0 opens TemplateListActivity, 1 closes the owner, and any other
     * kind throws.
     */
    class NavClickListener(
        private val kind: Int,
        private val owner: DecideListActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> owner.startActivity(Intent(owner, TemplateListActivity::class.java))
                1 -> owner.finish()
                else -> throw NullPointerException()
            }
        }
    }
}
