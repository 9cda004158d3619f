/*
 * Shows the entries of the template whose id is stored under "template_id" in App.mmkv (default 1)
 * as a shuffled three-column grid. onResume asks DecideViewModel to load that template. The
 * observer on viewModel.decide then turns each content message into a ContentItem and replaces the
 * adapter's whole list. One ClickListener class serves four views and picks its action by the
 * index passed in initViews.
 */
package com.evrato.decide.ui.activity.template

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.decide.binder.RotateItemBinder
import com.evrato.decide.R
import com.chad.library.adapter.base.BaseBinderAdapter
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.bean.SelectableBean
import com.evrato.decide.databinding.ActivityRotateBinding
import com.evrato.decide.ui.activity.EditTemplateActivity
import com.evrato.decide.ui.model.DecideViewModel

/**
 * 娱乐转盘
 */
class RotateActivity : BaseActivity<DecideViewModel, ActivityRotateBinding>() {

  override fun getLayoutId(): Int = R.layout.activity_rotate

  override fun trackPageEvent() {
    MobclickAgent.onEvent(this, "template_rotate")
  }

  class ContentItem(data: String) : SelectableBean<String>(data, false)

  var adapter = BaseBinderAdapter()

  override fun initViews(bundle: Bundle?) {
    mDatabind.rlv.layoutManager = GridLayoutManager(this, 3)
    mDatabind.rlv.adapter = adapter
    /**
     * Rows are ContentItem objects, each starting unselected, and RotateItemBinder draws them.
     */
    adapter.addItemBinder(ContentItem::class.java, RotateItemBinder())
    mDatabind.btnChangeGameRotate.setOnClickListener(ClickListener(0,this))
    mDatabind.btnEdit.setOnClickListener(ClickListener(1,this))
    mDatabind.flTitleBack.setOnClickListener(ClickListener(2,this))
    mDatabind.flTitleReset.setOnClickListener(ClickListener(3,this))

    /**
     * Each load emits again and the list is reshuffled, so the order changes on every resume or
     * reset. Null contents give an empty grid rather than keeping the old list.
     */
    viewModel.decide.observe(this,
        { t ->
          adapter.setList(t.contents?.map {
            ContentItem(it.message)
          }?.shuffled() ?: listOf())
        })
    mDatabind.viewModel = viewModel
  }

  /**
   * Index 0 switches to the game type list and closes this screen, 1 opens the editor for the
   * stored template, 2 closes, and 3 reloads and so reshuffles.
   */
  class ClickListener(private val index:Int,private val activity: RotateActivity):View.OnClickListener{
    override fun onClick(view: View?) {
      when(this.index){
        0->{
          activity.startActivity(
            Intent(activity, GameTypeListActivity::class.java))
          activity.finish()
        }
        1->{
          EditTemplateActivity.start(activity,
            App.mmkv.decodeLong("template_id",1L))
        }
        2->{
          activity.finish()
        }
        3->{
          activity.viewModel.loadDecide(App.mmkv.decodeLong("template_id",1L))
        }
      }
    }

  }

  override fun onResume() {
    super.onResume()
    // Reloading here picks up edits made in EditTemplateActivity when the user comes back to this
    // screen.
    viewModel.loadDecide(App.mmkv.decodeLong("template_id", 1L))
  }
}
