/*
 * Produces random integer picks from the NumberPicker settings held in option and posts them to
 * results. The init block restores option from stored JSON, or uses a default NumberPicker, and
 * posts it along with the randomSplit value in pairResult. generateResult keeps only in-range
 * included numbers, fills toward num by one of four branches chosen from the include count,
 * fallback and the cache state, then orders the output by the random_sort setting.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.bean.MutablePair
import app.common.util.ext.publishResult
import app.number.pick.NumberList
import app.number.pick.NumberPicker
import app.setting.AppSettings
import app.setting.LocalSettings
import app.setting.SettingsTypeToken
import app.decide.mahjong.gson
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextInt

class RandomViewModel : BaseViewModel() {

    val pairResult = MutableLiveData<MutablePair<String, String?>>()
    val optionLive = MutableLiveData<NumberPicker>()
    var option = NumberPicker()
    var results = MutableLiveData<List<Int>>()
    val cache = NumberList(emptyList())

    init {
        // 读取已保存的随机选项，读取失败时清除该项
        val preferences = LocalSettings.prefs
        // json stays at its initial value when the read fails. A parse that then throws or yields
        // null falls back to a default NumberPicker.
        var json = ""
        try {
            preferences.sharedPreferences.getString("RANDOM_OPTION", "")?.let { json = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // A read that throws removes the stored key, so later reads of RANDOM_OPTION do not
            // hit the same stored value.
            preferences.remove("RANDOM_OPTION")
        }
        val saved: NumberPicker? = try {
            gson.fromJson(json, SettingsTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Both option and optionLive get the same object, so the field and observers start in
        // agreement.
        val value = saved ?: NumberPicker()
        option = value
        optionLive.postValue(value)
        pairResult.postValue(MutablePair(AppSettings.randomSplit, null))
    }


    // 生成随机结果逻辑
    fun generateResult() {
        // Local copies mean the whole run reads one option and one cache, even if the fields are
        // reassigned.
        val cache = this.cache
        val option = this.option

        // 处理include集合（仅保留在指定范围内的数字）
        val includeData = option.include.filter { option.range.contains(it) }.toMutableList()

        // 如果包含的数字已足够，直接设置结果
        val result: Collection<Int> = if (includeData.size >= option.num) {
            // With enough included numbers, the list is shuffled and the first num are kept. For
            // example, include 3, 5, 9 with num 2 yields two of the three in random order.
            includeData.shuffle() // 随机化顺序
            includeData.subList(0, option.num)
        } else if (option.fallback) {
            // 需要生成剩余数字，可重复
            while (includeData.size < option.num) {
                // This branch loops until num values exist and allows repeats. It draws from
                // cache.numbers when cache is not enabled and numbers is non-null, and those draws
                // skip the exclude check. Otherwise it draws from the range.
                val numbers = cache.numbers
                val newNum = if (!cache.enabled && numbers != null) {
                    numbers.random()
                } else {
                    // The range is inclusive, so range.end can be drawn too.
                    val randomNum = Random.nextInt(option.range.start..option.range.end)
                    if (randomNum in option.exclude) {
                        // An excluded draw adds nothing, and the loop draws again.
                        continue
                    }
                    randomNum
                }
                includeData.add(newNum)
            }
            includeData
        } else if (cache.enabled) {
            // A set drops duplicates, so each included or drawn number is kept once, and the
            // result may hold fewer than num.
            includeData.toMutableSet()
                .apply {
                    // At most num * 3 draws are tried; for num 4 that is 12. Draws that repeat or
                    // hit exclude use up tries without adding.
                    var jump = option.num * 3
                    while (size < option.num && jump-- > 0) {
                        val randomNum = Random.nextInt(option.range.start..option.range.end)
                        if (randomNum !in option.exclude) {
                            add(randomNum)
                        }
                    }
                }
        } else {
            // This branch draws without repeats from cache.numbers and requires that list to be
            // non-null. Included values are removed, the rest is shuffled, and only enough to
            // reach num is appended. With include 2, num 3 and numbers 1 to 5, two of 1, 3, 4, 5
            // are added.
            val cacheData = ArrayList(cache.numbers!!)
            cacheData.removeAll(includeData)
            cacheData.shuffle()
            includeData.addAll(cacheData.subList(0, min(cacheData.size, option.num - includeData.size)))
            includeData
        }

        // Copying into a new list lets the order step work whether result is a set, a subList view
        // or includeData.
        result.toMutableList().also {
            // 根据设置排序结果
            when (App.mmkv.getInt("random_sort", 1)) {
                1 -> it.shuffle()
                2 -> it.sortDescending()
                else -> it.sort()
            }
        }.apply {
            results.postValue(this)
            this@RandomViewModel.publishResult(this)
        }

    }

}
