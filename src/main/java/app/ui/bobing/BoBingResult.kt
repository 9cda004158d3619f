/*
 * Holds dice values and an optional FanPattern. toString prints them, for example data=1,2,3,
 * bobing=null.
 */
package app.ui.bobing

import app.decide.mahjong.FanPattern

class BoBingResult(val data: IntArray, val bobing: FanPattern?) {

    override fun toString(): String {
        return "data=${data.joinToString(",")}, bobing=${bobing}"
    }
}
