/*
 * A pair whose two values can be reassigned, with data-class equality.
 */
package com.evrato.decide.bean

data class MutablePair<F, S>(var first: F, var second: S)
