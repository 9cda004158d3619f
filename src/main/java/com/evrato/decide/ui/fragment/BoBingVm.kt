/*
 * Holds the state of six dice. roll re-randomises them, counts how many dice show each face, and
 * picks the first FanPattern whose rule matches. It then posts a BoBingResult and updates the best
 * unique pattern, where a lower fan counts as better. The fragment observes diceValues,
 * resultValue and bestValue.
 */
package com.evrato.decide.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.decide.mahjong.FanPattern
import app.ui.bobing.BoBingResult
import com.evrato.decide.base.BaseViewModel
import kotlin.random.Random

class BoBingVm : BaseViewModel() {

    var bestResult: FanPattern? = null
    val diceValues = MutableLiveData<IntArray>()
    val resultValue = MutableLiveData<BoBingResult?>(null)
    val bestValue = MutableLiveData<FanPattern?>(null)
    /**
     * One shared array is reused across rolls and posted as-is to diceValues. The result keeps a
     * copy so later rolls do not change it.
     */
    val scores = IntArray(6)

    init {
        // Posts an initial random set of faces before any roll.
        randomizeDice()
    }

    fun roll() {
        randomizeDice()
        val snapshot = scores.copyOf()
        if (scores.size != 6) {
            throw Exception("scores length must be 6")
        }
        // How many dice show each face
        val counts = LinkedHashMap<Int, Int>()
        for (score in scores) {
            counts[score] = (counts[score] ?: 0) + 1
        }
        // The first match in list order wins. A pattern without a condition needs an exact count
        // for each face it lists and leaves the other faces free.
        val result = FanPattern.patterns.value.find {
            if (it.condition == null) {
                it.counts.all { (key, value) ->
                    counts[key] == value
                }
            } else {
                it.condition.invoke(counts)
            }
        }
        val boBingResult = BoBingResult(snapshot, result)
        resultValue.postValue(boBingResult)
        if (boBingResult.bobing != null && boBingResult.bobing.unique) {
            // A null best counts as Int.MAX_VALUE, so the first unique result is always taken. A
            // tie keeps the earlier result.
            if (boBingResult.bobing.fan < (bestResult?.fan ?: Int.MAX_VALUE)) {
                bestResult = boBingResult.bobing
                bestValue.postValue(bestResult)
            }
        }
    }

    /** The shake animation has ended: the dice land. */
    fun onShakeFinished() {
        roll()
    }

    fun randomizeDice() {
        scores.forEachIndexed { index, _ ->
            scores[index] = Random.nextInt(1, 7)
        }
        diceValues.postValue(scores)
    }

}
