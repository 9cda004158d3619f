/*
 * Checks that DecideConverters turns a list of DecideContent into a string and back with each
 * message and weight intact.
 */
package com.evrato.decide.db

import com.evrato.decide.db.entity.DecideContent
import org.junit.Assert.assertEquals
import org.junit.Test

class DecideConvertersTest {
    @Test
    fun contentsSurviveTheRoundTrip() {
        val converters = DecideConverters()
        // Quotes, an empty message, a comma and a closing bracket check that the encoding keeps
        // characters a simple list format would split on.
        val contents = listOf(DecideContent("火锅 \"辣\"", 7), DecideContent("", 1), DecideContent("a,b]", 9999))
        val back = converters.stringToObject(converters.objectToString(contents))
        assertEquals(contents.map { it.message to it.weight }, back.map { it.message to it.weight })
        // An empty list must come back as an empty list.
        assertEquals(emptyList<DecideContent>(), converters.stringToObject(converters.objectToString(emptyList())))
    }
}
