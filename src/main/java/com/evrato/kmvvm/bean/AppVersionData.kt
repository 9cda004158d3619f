/*
 * Immutable record of five fields; `val` needs backticks because val is a Kotlin keyword.
 */
package com.evrato.kmvvm.bean

data class AppVersionData(
    val channel: String,
    val ckey: String,
    val id: Int,
    val pkg: String,
    val `val`: String
)
