/*
 * Lets the user set a range, a count, include and exclude lists and a repeat switch, then produces
 * random numbers shown in a three-column grid. validateAndSave turns the fields into a
 * NumberPicker, stores it in viewModel.option and posts it to optionLive, whose observer writes
 * the values back into the fields. StartClickListener builds the candidate cache, saves the option
 * as JSON, then either generates once or starts a TimerRunner loop that calls generateResult on
 * each tick. The isRunning flag is shared by the tick loop, the copy and panel buttons, and
 * onStop. pairResult holds the current splitter first and the previous one second, so existing
 * list text can be rewritten when it changes.
 */
package com.evrato.decide.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.number.pick.NumberPicker
import app.setting.AppSettings
import app.setting.LocalSettings
import app.base.common.util.ClipboardHelper
import app.base.common.util.getApp
import app.base.common.ext.vibrate
import app.decide.binder.RandomTextBinder
import app.decide.mahjong.SoundPlayer
import app.decide.mahjong.Ticker
import app.decide.mahjong.TimerRunner
import app.decide.mahjong.toJsonString
import com.evrato.kmvvm.log.LogConfig
import com.evrato.decide.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.CenterListPopupView
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.bean.Rest
import com.evrato.decide.databinding.FragmentRandomBinding
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.model.RandomViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RandomFragment : BaseFragment<RandomViewModel, FragmentRandomBinding>() {

    companion object {
        /**
         * One shared helper and parser serve every instance, since neither keeps state of its own.
         */
        private val helper = RandomTextHelper()
        private val intListParser: (String) -> List<Int>? = IntListParser.INSTANCE
    }

    private class RandomTextHelper {
        /**
         * Appends the current splitter only when the trimmed text ends in a digit. For example,
         * "12" with "," becomes "12,". Empty text, or text ending in a non-digit such as "12,",
         * gets a toast and is left unchanged, so splitters cannot be doubled.
         */
        fun appendSplitter(it: EditText) {
            val content = it.text.toString().trim()
            if (content.isEmpty() || !content.last().isDigit()) {
                it.context?.let { context ->
                    Toast.makeText(context, "该按钮是为了方便在数字后边拼接分割符的，请先输入数字", Toast.LENGTH_SHORT).show()
                }
                return
            }
            val result = content + AppSettings.randomSplit
            it.setText(result)
            // Moves the cursor to the end so the next digit is typed after the splitter.
            it.setSelection(result.length)
        }

        /**
         * Rewrites every occurrence of the old splitter. For example, "1,2,3" with old "," and new
         * "|" becomes "1|2|3". Empty text is left untouched.
         */
        fun replaceSplitter(it: EditText, randomSplit: String, oldRandomSplit: String) {
            var content = it.text.toString().trim()
            if (content.isNotEmpty()) {
                content = content.replace(oldRandomSplit, randomSplit)
                it.setText(content)
                it.setSelection(content.length)
            }
        }
    }

    /**
     * Parses the fields in order and stops at the first failure with a toast and false. Only when
     * every field parses and NumberPicker.validate succeeds is the picker stored and posted.
     * toIntOrNull rejects empty text, decimals and values outside the Int range.
     */
    private fun validateAndSave(): Boolean {
        val from = mDatabind.etStart.text.toString().toIntOrNull()
            ?: run {
                Toast.makeText(requireContext(), "起始值必须为>-2147483648且 <2147483647的整数", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        val to = mDatabind.etEnd.text.toString().toIntOrNull()
            ?: run {
                Toast.makeText(
                    requireContext(),
                    "范围结束值必须是>-2147483648且 <2147483647的整数",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

        // Zero and negative counts are rejected the same way as non-numbers.
        val count = mDatabind.etNum.text.toString().toIntOrNull()
            ?.takeIf { it > 0 }
            ?: run {
                Toast.makeText(requireContext(), "随机的数量必须大于0", Toast.LENGTH_SHORT).show()
                return false
            }

        // An empty include or exclude field parses to an empty list, not a failure. Only pieces
        // that are not integers make it fail.
        val include = intListParser(mDatabind.etInclude.text.toString())
            ?: run {
                Toast.makeText(requireContext(), "包含数据格式错误，请检查分隔符与设置的分隔符一致", Toast.LENGTH_SHORT).show()
                return false
            }
        val exclude = intListParser(mDatabind.etExclude.text.toString())
            ?: run {
                Toast.makeText(requireContext(), "不包含数据格式错误，请检查分隔符与设置的分隔符一致", Toast.LENGTH_SHORT).show()
                return false
            }
        val fallbackToFullSet = mDatabind.swRepeat.isChecked
        val numberPicker = NumberPicker(
            from,
            to,
            count,
            fallbackToFullSet,
            LinkedHashSet(include),
            LinkedHashSet(exclude)
        )
        val validateResult = numberPicker.validate()

        if (!validateResult.isSuccess) {
            Toast.makeText(requireContext(), validateResult.msg, Toast.LENGTH_SHORT).show()
            return false
        }

        // option is set at once because StartClickListener reads it right after this returns. The
        // posted value reaches the optionLive observer later and refills the fields in the
        // picker's own form.
        viewModel.option = numberPicker
        viewModel.optionLive.postValue(numberPicker)

        return true
    }

    /**
     * 初始化数据
     */
    override fun initData() {

        // When second is non-null, it holds the splitter that was active before the latest change.
        // Both list fields are then rewritten from that splitter to the new one.
        viewModel.pairResult.observe(viewLifecycleOwner) {
            // A blank splitter is shown with the same label the picker uses for a space.
            val first: String = when (it.first) {
                "", " " -> {
                    "空格"
                }
                else -> {
                    it.first
                }
            }
            mDatabind.spSplit.text = first

            val second = it.second
            if (second != null) {
                helper.replaceSplitter(mDatabind.etExclude, it.first, second)
                helper.replaceSplitter(mDatabind.etInclude, it.first, second)
            }
        }

        // Records an analytics event each time data is initialised.
        MobclickAgent.onEvent(context, "home_btn_random")
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Refills the fields from a picker and joins the include and exclude sets with the current
        // splitter. For example, include {1,2} with "|" shows "1|2".
        viewModel.optionLive.observe(this) {
            mDatabind.etStart.setText(it.range.start.toString())
            mDatabind.etEnd.setText(it.range.end.toString())
            mDatabind.etNum.setText(it.minCount.toString())
            mDatabind.swRepeat.isChecked = (it.fallback)
            val randomSplit: String = AppSettings.randomSplit
            mDatabind.etInclude.setText(it.include.joinToString(randomSplit))
            mDatabind.etExclude.setText(it.exclude.joinToString(randomSplit))
        }
        // The integer codes select cases in ButtonClickListener.onClick: 1 and 2 clear a field,
        // and 3 and 4 append a splitter.
        mDatabind.btnClearExclude.setOnClickListener(ButtonClickListener(1, this))
        mDatabind.btnClearInclude.setOnClickListener(ButtonClickListener(2, this))
        mDatabind.btnAddSplitInclude.setOnClickListener(ButtonClickListener(3, this))
        mDatabind.btnAddSplitExclude.setOnClickListener(ButtonClickListener(4, this))

        // The options panel starts expanded until the user first toggles it, because action 6
        // stores false under this key. The collapsed state turns the arrow by 180 degrees.
        if (App.mmkv.getBoolean("random_is_first_show", true)) {
            mDatabind.clRandomMore.visibility = View.VISIBLE
        } else {
            mDatabind.clRandomMore.visibility = View.GONE
            mDatabind.ivOptionMore.rotation = 180f
        }
        mDatabind.btnStartRandom.setOnClickListener(StartClickListener(this))
        mDatabind.rlv.layoutManager = GridLayoutManager(context, 3)
        val baseQuickAdapter = BaseBinderAdapter()
        baseQuickAdapter.run {
            addItemBinder(String::class.java, RandomTextBinder(), null)
        }

        mDatabind.rlv.adapter = baseQuickAdapter

        viewModel.results.observe(this) {
            // Results are converted to strings because String is the only type with a registered
            // item binder.
            baseQuickAdapter.setList(it.map { it.toString() })
        }
        mDatabind.btnCopy.setOnClickListener(ButtonClickListener(5, this))
        mDatabind.ivOptionMore.setOnClickListener(ButtonClickListener(6, this))

        // The defaults are 2 for text size and 1 for sort. A stored value outside 1 to 3 leaves no
        // button checked.
        val defaultTextSize = App.mmkv.getInt("random_text_size", 2)
        val defaultRandomSort = App.mmkv.getInt("random_sort", 1)
        when (defaultTextSize) {
            1 -> mDatabind.rbRandomText1.isChecked =
                true
            2 -> mDatabind.rbRandomText2.isChecked =
                true
            3 -> mDatabind.rbRandomText3.isChecked =
                true
        }
        when (defaultRandomSort) {
            1 -> mDatabind.rbRandomSort1.isChecked =
                true
            2 -> mDatabind.rbRandomSort2.isChecked =
                true
            3 -> mDatabind.rbRandomSort3.isChecked =
                true
        }
        // Listeners are attached after the saved buttons are checked, so restoring them does not
        // write back to storage.
        mDatabind.rgRandomTextSize.setOnCheckedChangeListener(RadioCheckListener.TEXT_SIZE_LISTENER)
        mDatabind.rgRandomSort.setOnCheckedChangeListener(RadioCheckListener.SORT_LISTENER)
        mDatabind.ivMenu.setOnClickListener(ButtonClickListener(0, this))

        mDatabind.spSplit.setOnClickListener {
            // The label "空格" maps to a single space. The choice is committed to preferences, then
            // the pair is shifted so the old first becomes second. For example, (",", null) with
            // "|" picked becomes ("|", ","). If pairResult has no value, only the preference is
            // saved.
            val popupView = CenterListPopupView(context, 0, 0)
                .setStringData("请选择分隔符", arrayOf(",", "=", "*", "|", "/", "空格"), null)
                .setCheckedPosition(-1)
                .setOnSelectListener { _, text ->
                    val split = if (text == "空格") " " else text
                    val editor = AppSettings.store.sharedPreferences.edit()
                    editor.putString("random_split", split)
                    // commit writes synchronously, so the new splitter is stored before the pair
                    // is posted.
                    editor.commit()
                    val value = viewModel.pairResult.value
                    if (value != null) {
                        // The same pair object is changed in place and posted again.
                        value.second = value.first
                        value.first = split
                        viewModel.pairResult.postValue(value)
                    }
                }
            popupView.popupInfo = PopupInfo()
            popupView.show()
        }
    }

    /**
     * Maps the checked button of one group to a value from 1 to 3 and stores it under that group's
     * key.
     */
    private class RadioCheckListener(
        /**
         * 0为大小。1为排序
         */
        private val kind: Int
    ) :
        RadioGroup.OnCheckedChangeListener {
        /**
         * One shared instance exists per radio group.
         */
        companion object {
            val TEXT_SIZE_LISTENER = RadioCheckListener(0)
            val SORT_LISTENER = RadioCheckListener(1)
        }

        /**
         * Any non-zero kind is treated as sort. Button ids not listed are ignored.
         */
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (kind == 0) {
                when (checkedId) {
                    R.id.rb_random_text_1 -> {
                        App.mmkv.putInt("random_text_size", 1)
                    }
                    R.id.rb_random_text_2 -> {
                        App.mmkv.putInt("random_text_size", 2)
                    }
                    R.id.rb_random_text_3 -> {
                        App.mmkv.putInt("random_text_size", 3)
                    }
                }
            } else {
                when (checkedId) {
                    R.id.rb_random_sort_1 -> {
                        App.mmkv.putInt("random_sort", 1)
                    }
                    R.id.rb_random_sort_2 -> {
                        App.mmkv.putInt("random_sort", 2)
                    }
                    R.id.rb_random_sort_3 -> {
                        App.mmkv.putInt("random_sort", 3)
                    }
                }
            }
        }
    }

    /**
     * One listener class serves several buttons. The action code is fixed at construction in
     * initView, and 0 opens the drawer.
     */
    private class ButtonClickListener(
        private val action: Int,
        private val fragment: RandomFragment
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // This requires the host to be MainActivity, because the unchecked cast throws
                    // otherwise.
                    val activity = fragment.activity as MainActivity
                    activity.openDrawer()
                }
                1 -> {
                    fragment.mDatabind.etExclude.setText("")
                }
                2 -> {
                    fragment.mDatabind.etInclude.setText("")
                }
                3 -> {
                    helper.appendSplitter(fragment.mDatabind.etInclude)
                }
                4 -> {
                    helper.appendSplitter(fragment.mDatabind.etExclude)
                }

                5 -> {
                    val copyList = fragment.viewModel.results.value

                    // Copying is refused while a run is ticking, as well as when there are no
                    // results. Results are joined with the current splitter, e.g. [4,7] with ","
                    // copies "4,7".
                    if (copyList == null || copyList.isEmpty() || fragment.isRunning) {
                        ToastUtils.showShort("请先生成随机数")
                        return
                    }

                    ClipboardHelper.copyText(copyList.joinToString(separator = AppSettings.randomSplit))
                    ToastUtils.showShort("已复制到剪切板")
                    MobclickAgent.onEvent(fragment.context, "random_game_copy")
                }
                6 -> {
                    // The panel cannot be toggled during a run. Any toggle permanently stores
                    // false for the first-show flag, and the panel and grid are always shown
                    // alternately.
                    if (fragment.isRunning) {
                        return
                    }
                    App.mmkv.putBoolean("random_is_first_show", false)
                    if (fragment.mDatabind.clRandomMore.visibility == View.VISIBLE) {
                        fragment.mDatabind.clRandomMore.visibility = View.GONE
                        fragment.mDatabind.rlv.visibility = View.VISIBLE
                        fragment.mDatabind.ivOptionMore.rotation = 180f
                    } else {
                        fragment.mDatabind.clRandomMore.visibility = View.VISIBLE
                        fragment.mDatabind.rlv.visibility = View.GONE
                        fragment.mDatabind.ivOptionMore.rotation = 0f
                    }
                    return
                }
            }
        }
    }

    private class StartClickListener(private val fragment: RandomFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            // Hides the soft keyboard before validation, so error toasts and results are not
            // covered.
            getApp().getSystemService(Context.INPUT_METHOD_SERVICE)
                .let {
                    (it as InputMethodManager?)?.hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }
            if (!fragment.validateAndSave()) {
                return
            }
            val viewModel = fragment.viewModel
            val cache = viewModel.cache
            val option = viewModel.option
            // When more than 20000 numbers are available, no list is built and cache.enabled is
            // set. Otherwise the inclusive range minus exclusions is cached. For example, range
            // 1..5 with exclude {2,4} gives [1,3,5].
            val check = option.validate()
            val rest = if (!check.isSuccess) {
                Rest.fail(check)
            } else if (option.countAvailable() > 20000) {
                // 范围过大时不预先生成候选列表
                cache.numbers = null
                cache.enabled = true
                Rest.success(true)
            } else {
                val candidates = (option.range.start..option.range.end).toMutableList()
                candidates.removeAll(option.exclude)
                // If the exclusions remove every number in the range, the run fails with a toast.
                if (candidates.isEmpty()) {
                    Rest.fail(msg = "可用随机数不足， 请检查设定")
                } else {
                    cache.numbers = candidates
                    cache.enabled = false
                    Rest.success(true)
                }
            }
            if (!rest.isSuccess) {
                Toast.makeText(App.instance, rest.msg, Toast.LENGTH_SHORT).show()
                return
            }
            // The validated option is saved as JSON. When serialisation yields null, the old entry
            // is removed instead.
            val optionJson = viewModel.option.toJsonString()
            val editor = LocalSettings.prefs.sharedPreferences.edit()
            if (optionJson == null) {
                editor.remove("RANDOM_OPTION")
            } else {
                editor.putString("RANDOM_OPTION", optionJson)
            }
            editor.commit()
            // Collapses the options panel so the result grid is visible.
            if (fragment.mDatabind.clRandomMore.visibility == View.VISIBLE) {
                fragment.mDatabind.clRandomMore.visibility = View.GONE
                fragment.mDatabind.ivOptionMore.rotation = 180f
                fragment.mDatabind.rlv.visibility = View.VISIBLE
            }
            LogConfig.d("RandomFragment", "btnStartRandom ---> start")
            // The quick-stop path generates once and plays the completion sound. It skips the
            // analytics event, the input locking and the isRunning flag.
            if (AppSettings.isQuickStopEnabled()) {
                SoundPlayer.load(fragment.context, R.raw.wheel_complete)
                fragment.viewModel.generateResult()
                return
            }
            MobclickAgent.onEvent(fragment.context, "random_game_start")
            // Inputs stay locked until the ticker's stop re-enables them.
            fragment.mDatabind.btnStartRandom.isClickable = false
            fragment.mDatabind.run {
                etNum.isFocusableInTouchMode = false
                etStart.isFocusableInTouchMode = false
                etEnd.isFocusableInTouchMode = false

                etNum.clearFocus()
                etStart.clearFocus()
                etEnd.clearFocus()
            }

            // isRunning is set before the loop starts, so the first tick passes its guard.
            fragment.isRunning = true

            fragment.lifecycleScope.launch {
                TimerRunner.run(object : Ticker {
                    override fun tick() {
                        // Once isRunning is false, whether set by onStop or stop, remaining ticks
                        // do nothing.
                        if (!fragment.isRunning) {
                            return
                        }
                        fragment.viewModel.generateResult()
                        if (AppSettings.isAudioEnabled()) {
                            SoundPlayer.load(fragment.context, R.raw.touch_pop)
                        }
                        if (AppSettings.isTouchEnabled()) {
                            vibrate(20L)
                        }
                    }

                    override fun stop() {
                        // Re-enabling is posted through MainScope, which runs on the main
                        // dispatcher where views can be changed.
                        MainScope().launch {
                            fragment.mDatabind.btnStartRandom.isClickable = true
                            fragment.mDatabind.run {
                                etNum.isFocusableInTouchMode = true
                                etStart.isFocusableInTouchMode = true
                                etEnd.isFocusableInTouchMode = true
                            }
                        }
                        // The completion sound plays only if the run was not already ended by
                        // onStop. The flag is then cleared.
                        if (fragment.isRunning) {
                            SoundPlayer.load(fragment.context, R.raw.wheel_complete)
                        }
                        fragment.isRunning = false
                    }
                }, 10)
            }
        }

    }

    /**
     * Turns list text into integers using the current splitter. Full-width commas become ASCII
     * commas first. Each whitespace run becomes the splitter when the splitter is blank, and is
     * removed otherwise. With ",", "1, 2，3" gives [1,2,3]. With " ", "1   2" gives [1,2].
     */
    private class IntListParser : (String) -> List<Int>? {
        companion object {
            val INSTANCE = IntListParser()
        }

        override fun invoke(str: String): List<Int>? {
            val split = AppSettings.randomSplit
            val empty = if (split.isBlank()) split else ""
            val trimmed = str.trim()
                .replace("，", ",")
                .replace(Regex("\\s+"), empty)
            // Blank input yields an empty list, so an empty field is valid.
            if (trimmed.isEmpty()) return emptyList()
            val parts = trimmed.split(split).filter { it.isNotEmpty() }
            val result = parts.mapNotNull { it.toIntOrNull() }
            // Returns null when any non-empty piece is not an integer, e.g. "1,a".
            return if (result.size == parts.size) result else null
        }
    }

    /**
     * Holds true only between the start of a timed run and its stop or onStop.
     */
    private var isRunning: Boolean = false


    /**
     * Clearing the flag makes pending ticks do nothing and stops the completion sound from playing
     * in stop.
     */
    override fun onStop() {
        isRunning = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int = R.layout.fragment_random

    /**
     * Nothing is loaded lazily, since setup happens in initView and initData.
     */
    override fun lazyLoad() {
    }
}
