/*
 * Checks the message NumberPicker.validate gives for each rejected setting, and "ok" for settings
 * it accepts.
 */
package app.number.pick

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberPickerTest {
    /**
     * Turns a validation result into "ok" on success, or into its message, so one assertEquals
     * covers both outcomes.
     */
    private fun msg(picker: NumberPicker) = picker.validate().let { if (it.isSuccess) "ok" else it.msg }

    @Test
    fun validateChecksCountRangeOverlapExcludesAndAvailability() {
        assertEquals("最多能生成10000个数字", msg(NumberPicker(1, 100000, 10001)))
        assertEquals("范围起始值必须小于结束值", msg(NumberPicker(5, 4, 1)))
        assertEquals("同一个数字不可以既包含又排除", msg(NumberPicker(1, 10, 1, include = setOf(2), exclude = setOf(2))))
        // The limit of 100 applies to excludes inside the range. Here 101 excludes lie inside it,
        // so the picker is rejected.
        assertEquals("最多能排除 100个数", msg(NumberPicker(1, 200, 1, exclude = (1..101).toSet())))
        // The values 300..400 lie outside 1..200, so they do not push the exclude count past 100.
        assertEquals("ok", msg(NumberPicker(1, 200, 1, exclude = (1..100).toSet() + (300..400))))
        // Excluding 3 leaves 9 usable numbers, because 20 lies outside 1..10. A count of 9 passes
        // and a count of 10 fails.
        assertEquals("ok", msg(NumberPicker(1, 10, 9, exclude = setOf(3, 20))))
        assertEquals("可随机数字不足，请检查设定", msg(NumberPicker(1, 10, 10, exclude = setOf(3, 20))))
        // With fallback, the one-number range 5..5 accepts a count of 10. Excluding 5 leaves
        // nothing to pick, so it fails.
        assertEquals("ok", msg(NumberPicker(5, 5, 10, fallback = true)))
        assertEquals("可随机数字不足，请检查设定", msg(NumberPicker(5, 5, 10, fallback = true, exclude = setOf(5))))
    }
}
