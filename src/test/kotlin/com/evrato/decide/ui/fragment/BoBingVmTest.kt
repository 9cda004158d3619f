/*
 * Tests BoBingVm's dice scoring with the dice forced to chosen faces. The FixedDice shadow takes
 * the place of randomizeDice on every BoBingVm, and rollTo hands it the faces through the shared
 * `next` field before each roll. rollTo then checks that the result carries those same faces and
 * returns the pattern found. One test maps single rolls to pattern names. The other follows which
 * pattern is kept as the best over a series of rolls.
 */
package com.evrato.decide.ui.fragment

import app.decide.mahjong.FanPattern
import com.evrato.decide.idle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** Lands the dice of every BoBingVm on [next] instead of random faces. */
@Implements(BoBingVm::class)
class FixedDice {
    /**
     * Robolectric injects the shadowed instance here, so the shadow can write that view model's
     * own scores array and diceValues.
     */
    @RealObject
    private lateinit var vm: BoBingVm

    @Implementation
    fun randomizeDice() {
        // Each digit character minus '0' gives its face, so "123556" becomes [1, 2, 3, 5, 5, 6].
        // These are copied over vm.scores from index 0, so scores must hold at least as many slots
        // as the string has digits.
        next.map { it - '0' }.toIntArray().copyInto(vm.scores)
        vm.diceValues.postValue(vm.scores)
    }

    companion object {
        /**
         * This is shared by every shadowed instance and survives between tests in the same run,
         * which is why rollTo sets it before every roll.
         */
        var next = "123556"
    }
}

/**
 * instrumentedPackages makes Robolectric instrument the app's fragment package, so the FixedDice
 * shadow can replace BoBingVm.randomizeDice there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedDice::class], instrumentedPackages = ["com.evrato.decide.ui.fragment"])
class BoBingVmTest {

    private fun BoBingVm.rollTo(dice: String): FanPattern? {
        FixedDice.next = dice
        roll()
        idle()
        // The result must echo the forced faces, so a wrong pattern name can only come from the
        // scoring, not from other dice.
        assertArrayEquals(dice.map { it - '0' }.toIntArray(), resultValue.value!!.data)
        return resultValue.value!!.bobing
    }

    @Test
    fun rollNamesTheFirstPatternTheDiceMatch() {
        val vm = BoBingVm()
        val table = listOf(
            "444444" to "六抔红",
            "666666" to "六抔黑(关灯)",
            "111111" to "六抔黑(关灯)",
            "414414" to "状元插金花",
            "444424" to "五皇",
            "666366" to "五子登科",
            "224222" to "五子登科",
            "344414" to "状元",
            "145236" to "对堂",
            "434241" to "三红",
            "522221" to "四进",
            "333344" to "四进",
            "441236" to "二举",
            "461125" to "一秀",
            "123556" to null
        )
        // The dice string doubles as the assertion message, so a failure names the roll that
        // broke.
        for ((dice, name) in table) assertEquals(dice, name, vm.rollTo(dice)?.name)
    }

    @Test
    fun bestKeepsTheLowestFanOfTheUniquePatterns() {
        val vm = BoBingVm()
        val steps = listOf(
            "123556" to null,
            "344414" to "状元",
            "434241" to "状元",
            "444424" to "五皇",
            "344414" to "五皇",
            "111111" to "五皇",
            "414414" to "状元插金花",
            "444444" to "六抔红"
        )
        // Later lower-ranked rolls do not replace the best: 三红 after 状元 keeps 状元, and 六抔黑(关灯)
        // after 五皇 keeps 五皇. 状元插金花 and 六抔红 do replace it.
        for ((dice, best) in steps) {
            vm.rollTo(dice)
            assertEquals(dice, best, vm.bestResult?.name)
            // assertSame requires the LiveData to hold the very object stored in bestResult, not
            // an equal copy.
            assertSame(vm.bestResult, vm.bestValue.value)
        }
    }
}
