/*
 * Keeps the one Decide being edited in decide and mirrors each change to observers through
 * decideLive. addContent and saveDecide change that entry and pass it to updateDecide, which swaps
 * the field and posts it. Loading by id and parsing template text run as tasks on viewModelScope,
 * and each task receives this view model.
 */
package com.evrato.decide.ui.model

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.task.LoadDecideByIdTask
import app.data.task.ParseTemplateTask
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import app.decide.mahjong.length

class EditTemplateViewModel : BaseViewModel() {

    var decide = Decide(0L, "", contents = null)
    var decideLive: LiveData<Decide> = MutableLiveData()

    fun addContent(templateContent: DecideContent) {
        // If any existing option has an empty message, a toast asks the user to fill the blanks.
        // The new option is not added, and decide is not posted.
        decide.contents?.firstOrNull() { it.message.isEmpty() }?.run {
            Toast.makeText(App.context, "请完善空白项", Toast.LENGTH_SHORT).show()
            return
        }
        // A fresh Decide starts with null contents, so the list is created on the first add.
        if (decide.contents == null) {
            decide.contents = mutableListOf()
        }
        decide.contents!!.add(templateContent)
        updateDecide(decide)
    }


    /**
     * Returns false after a toast when the title is empty or fewer than two options remain.
     * Returns true after the database write.
     */
    suspend fun saveDecide(): Boolean {
        if (decide.title.isEmpty()) {
            ToastUtils.showShort("请输入主题")
            return false
        }
        // Options whose message length() is not above 0 are dropped before counting. For example,
        // three options with one blank leave two, which passes. The filtered list is posted even
        // when the save is then refused.
        decide.contents = decide.contents?.filter { it.message.length() > 0 }?.toMutableList()
        updateDecide(decide)
        val count = decide.contents?.size ?: 0
        if (count < 2) {
            ToastUtils.showShort("至少需要2个选项")
            return false
        } else {
            decide.isListShow = true
            // An id of 0 marks a record not yet stored, so it is inserted with a creation time.
            // Any other id is updated with a last-update time.
            if (decide.id == 0L) {
                decide.createTime = TimeUtils.getNowString()
                App.decideDao.insertTemplate(decide)
            } else {
                decide.lastUpdateTime = TimeUtils.getNowString()
                App.decideDao.updateTemplate(decide)
            }
            return true
        }
    }

    fun loadDecideById(id: Long) {
        viewModelScope.launch { LoadDecideByIdTask(this@EditTemplateViewModel, id).run() }
    }

    fun parseTemplate(template: String) {
        viewModelScope.launch { ParseTemplateTask(this@EditTemplateViewModel, template).run() }
    }

    /**
     * Both decide and decideLive are set only here, which keeps them in step. This relies on
     * decideLive having been created as a MutableLiveData.
     */
    fun updateDecide(value: Decide) {
        decide = value
        (decideLive as MutableLiveData<Decide>).postValue(value)
    }
}
