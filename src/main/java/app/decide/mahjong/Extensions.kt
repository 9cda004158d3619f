package app.decide.mahjong

import com.google.gson.Gson

// Gson instance for JSON conversion
val gson = Gson()

// Extension functions
fun String?.isNotEmpty(): Boolean = this != null && this.length > 0
/**
 * A null receiver counts as length or size zero instead of throwing.
 */
fun String?.length(): Int = this?.length ?: 0
fun Collection<*>?.size(): Int = this?.size ?: 0
fun Any.toJsonString(): String = gson.toJson(this)
