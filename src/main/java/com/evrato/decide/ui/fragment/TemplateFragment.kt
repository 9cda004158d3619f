/*
 * Lists saved Decide templates in a RecyclerView and starts one of four template game activities
 * when a row is tapped outside edit mode. The view model's templates LiveData refills the list,
 * and onResume asks the view model to reload it each time the fragment resumes. Edit mode is the
 * binder's showDeleteIcon flag. toggleEditMode flips it, relabels the title, rebinds the rows and
 * enables a back callback so Back leaves edit mode. initView must run before toggleEditMode or the
 * callback, because both read the lateinit binder.
 */
package com.evrato.decide.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.decide.binder.HomeTemplateBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evrato.decide.R
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentTemplateBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.activity.template.DecideActivity
import com.evrato.decide.ui.activity.template.LuckyDrawActivity
import com.evrato.decide.ui.activity.template.RotateActivity
import com.evrato.decide.ui.activity.template.ShakeActivity
import com.evrato.decide.ui.model.TemplateViewModel
import kotlinx.coroutines.launch

class TemplateFragment : BaseFragment<TemplateViewModel, FragmentTemplateBinding>() {

    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var homeTemplateBinder: HomeTemplateBinder

    // 添加返回键监听
    val backCallback = object : OnBackPressedCallback(false) {
        // Runs only while enabled, and toggleEditMode keeps isEnabled equal to showDeleteIcon, so
        // this check is a second guard.
        override fun handleOnBackPressed() {
            if (homeTemplateBinder.showDeleteIcon) {
                // 只有在编辑模式下才处理返回事件
                toggleEditMode(this@TemplateFragment)
            }
        }
    }


    var adapter: BaseBinderAdapter = BaseBinderAdapter()

    /**
     * Holds the latest templates; it is cleared and refilled on each emission and then handed to
     * the adapter.
     */
    var decides = mutableListOf<Decide>()


    override fun initData() {
        MobclickAgent.onEvent(context, "home_btn_template")
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.rlv.layoutManager = LinearLayoutManager(context)
        dataBinding.rlv.adapter = adapter
        homeTemplateBinder = HomeTemplateBinder(viewModel)
        adapter.addItemBinder(Decide::class.java, homeTemplateBinder)
        adapter.setOnItemClickListener(OnItemClickListener { baseAdapter, _, position ->
            if (!homeTemplateBinder.showDeleteIcon) {
                // 非编辑模式下处理点击事件
                val context: Context? = this@TemplateFragment.context
                // The row is read as nullable; a null entry skips saving an id but still starts an
                // activity.
                val decide = baseAdapter.data[position] as Decide?
                if (decide != null) {
                    // The Intent below carries no extras; the selected id is passed only through
                    // MMKV under "template_id".
                    App.mmkv.encode("template_id", decide.id)
                }
                // The game type defaults to 0 (DecideActivity); values outside 0 to 3 start
                // nothing.
                when (App.mmkv.decodeInt("template_game_type", 0)) {
                    0 -> {
                        context?.startActivity(Intent(context, DecideActivity::class.java))
                    }
                    1 -> {
                        context?.startActivity(Intent(context, ShakeActivity::class.java))
                    }
                    2 -> {
                        context?.startActivity(Intent(context, RotateActivity::class.java))
                    }
                    3 -> {
                        context?.startActivity(Intent(context, LuckyDrawActivity::class.java))
                    }
                }
            }
        })

        dataBinding.tvMore.setOnClickListener(TemplateClickListener(0, this))
        dataBinding.ivEdit.setOnClickListener(TemplateClickListener(1, this))
        dataBinding.ivMenu.setOnClickListener(TemplateClickListener(2, this))

        // Observed with the fragment as lifecycle owner; each new list replaces the adapter's
        // contents.
        viewModel.templates.observe(this) { it ->
            decides.clear()
            decides.addAll(it)
            // For an empty list, the empty layout's current children are removed before
            // item_decide_empty is set again.
            if (decides.isEmpty()) {
                adapter.emptyLayout?.removeAllViews()
                adapter.setEmptyView(R.layout.item_decide_empty)
            }
            adapter.setList(decides)
        }

        // 注册 OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }


    companion object {
        fun toggleEditMode(fragment: TemplateFragment) {
            // The flag flips on every call, so two calls in a row restore the original mode.
            fragment.homeTemplateBinder.showDeleteIcon = !fragment.homeTemplateBinder.showDeleteIcon
            // 启用或禁用返回键拦截
            fragment.backCallback.isEnabled = fragment.homeTemplateBinder.showDeleteIcon

            if (fragment.homeTemplateBinder.showDeleteIcon) {
                // In edit mode the title reads "完成", and outside it reads "编辑".
                fragment.dataBinding.tvTitleEdit.text = "完成"
            } else {
                fragment.dataBinding.tvTitleEdit.text = "编辑"
                // When leaving edit mode, the empty view is applied again if the list is now
                // empty.
                if (fragment.adapter.data.isEmpty()) {
                    fragment.adapter.emptyLayout?.removeAllViews()
                    fragment.adapter.setEmptyView(R.layout.item_decide_empty)
                }
            }
            // Rebinds every row after the flag change.
            fragment.adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // 重新加载模板列表
        viewModel.viewModelScope.launch {
            viewModel.loadAllTemplates()
        }
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template
    }


}
