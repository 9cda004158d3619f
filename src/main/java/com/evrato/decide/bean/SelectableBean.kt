/*
 * Wraps any data item with a selected flag that starts false.
 */
package com.evrato.decide.bean

open class SelectableBean<T>(var data: T, var selected: Boolean = false)
