package app.decide.mahjong

import org.junit.Assert.assertEquals
import org.junit.Test

class FanPatternTest {

    @Test
    fun toStringNamesThePatternAndItsDiceInOrder() {
        val byName = FanPattern.patterns.value.associateBy { it.name }
        assertEquals("状元插金花: 4个4,2个1", byName.getValue("状元插金花").toString())
        assertEquals("对堂: 1个6,1个5,1个4,1个3,1个2,1个1", byName.getValue("对堂").toString())
        assertEquals("六抔黑(关灯): 6个6", byName.getValue("六抔黑(关灯)").toString())
    }
}
