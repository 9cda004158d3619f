/*
 * One choice, holding its name, status text and integer weight.
 */
package com.evrato.decide.bean

data class Option(val name: String, val status: String, val weight: Int)
