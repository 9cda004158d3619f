package app.decide.mahjong

import com.evrato.decide.clearSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerRunnerTest {
    @Test
    fun ticksStepsMinusOneTimesThenStopsOnce() {
        clearSettings()
        val calls = listOf(1, 2, 10).map { steps ->
            val seen = mutableListOf<String>()
            runBlocking {
                TimerRunner.run(object : Ticker {
                    override fun tick() { seen += "tick" }
                    override fun stop() { seen += "stop" }
                }, steps)
            }
            seen
        }
        assertEquals(listOf(emptyList(), listOf("tick", "stop"), List(9) { "tick" } + "stop"), calls)
    }
}
