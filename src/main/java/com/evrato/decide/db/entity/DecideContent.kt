/*
 * One weighted option of a template; weight() reports a zero or negative weight as 1.
 */
package com.evrato.decide.db.entity

import androidx.annotation.Keep
import app.decide.mahjong.Weighted

@Keep
class DecideContent(
    var message: String,
    var weight: Int = 1
) : Weighted {
    override fun weight(): Int {
        return if (weight <= 0) 1 else weight
    }
}
