/*
 * Holds the settings for drawing random numbers from a range and checks them before use. validate
 * applies its checks in order and returns the first failure; the count of available numbers is
 * taken from the range bounds.
 */
package app.number.pick

import app.decide.mahjong.NumberRange
import com.evrato.decide.bean.Rest

class NumberPicker(
    start: Int = 1,
    end: Int = 10,
    var minCount: Int = 6,
    var fallback: Boolean = false,
    var include: Set<Int> = setOf(),
    var exclude: Set<Int> = setOf()
) {
    fun validate(): Rest<Any> {
        if (minCount > 10000) {
            return Rest.fail(msg = "最多能生成10000个数字")
        }
        if (range.start > range.end) {
            return Rest.fail(msg = "范围起始值必须小于结束值")
        }
        if (exclude.intersect(include).isNotEmpty()) {
            return Rest.fail(msg = "同一个数字不可以既包含又排除")
        }
        val excludeInRange = exclude.filter { it in range }
        if (excludeInRange.size > 100) {
            return Rest.fail(msg = "最多能排除 100个数")
        }
        // Only excluded values inside the range reduce the count, and include values are not
        // counted, e.g. range 1..10 with exclude {3, 20} gives 10 - 1 = 9.
        val available = countAvailable() - excludeInRange.size
        if (available >= minCount) {
            return Rest.success("")
        }
        // With fallback set, fewer than minCount is accepted as long as at least one number is
        // left.
        return if (fallback && available > 0) {
            Rest.success("")
        } else {
            Rest.fail(msg = "可随机数字不足，请检查设定")
        }

    }

    val range = NumberRange(start, end)
    val num: Int get() = minCount
    fun countAvailable(): Int {
        // Inclusive size, e.g. 1..10 gives 10.
        return range.end - range.start + 1
    }
}
