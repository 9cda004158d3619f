/*
 * Loads one Decide record by id from the database and offers a weighted random pick among its
 * options. loadDecide posts the record to decide and resets the shared contents list in place,
 * which pickRandomContent then reads. A pick made before the load completes reads the list as it
 * was built from an empty list.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import app.decide.mahjong.WeightedEntry
import app.decide.mahjong.WeightedList
import app.decide.mahjong.IndexComparator
import kotlinx.coroutines.launch
import kotlin.random.Random

class DecideViewModel : BaseViewModel() {
    @JvmField var decide = MutableLiveData<Decide>()
    var title = MutableLiveData("???")
    var contents = WeightedList<DecideContent>(emptyList())

    fun loadDecide(id: Long) {
        viewModelScope.launch {
            // A null result from queryById means no record has this id; that case posts a text to
            // message instead of touching decide or contents.
            App.decideDao.queryById(id).apply {
                if (this != null) {
                    decide.postValue(this)
                    this@DecideViewModel.contents.reset(this.contents)
                } else {
                    message.postValue("数据为空")
                }
            }
        }
    }

    // 按权重随机选取一项
    fun pickRandomContent(): WeightedEntry<DecideContent>? {
        // Copying the field to a local means every step below reads one list, even if contents is
        // reassigned meanwhile.
        val contents = this.contents
        if (contents.items.isEmpty()) {
            return null
        }
        // Random.nextInt throws for a bound of zero or less, so a total weight of zero or below
        // becomes -1 and the method returns null. With a total weight of 10, the draw is a number
        // from 0 to 9.
        val index = if (contents.totalWeight <= 0) {
            -1
        } else {
            // The binary search compares items through a comparator built from the drawn number,
            // so items must be in the order that comparator expects. A negative, not-found index
            // is turned into null at the return.
            contents.items.binarySearch(
                comparison = IndexComparator(
                    Random.nextInt(contents.totalWeight)
                )
            )
        }
        return index.takeIf { it >= 0 }?.let { contents.items[it] }
    }
}
