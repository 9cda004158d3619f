/*
 * A question with its id and the list of options to choose from.
 */
package com.evrato.decide.bean

data class TemplateJsonBean(val id: String, val options: List<Option>, val question: String)
