package app.data.task

import com.evrato.decide.ui.model.EditTemplateViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParseTemplateTaskTest {
    @Test
    fun presetBecomesUnsavedTemplateAndBadJsonChangesNothing() = runBlocking {
        val model = EditTemplateViewModel()
        val preset = """{"id":"9","question":"谁洗碗","options":[{"name":"我","status":"","weight":5},{"name":"你","status":"","weight":2}]}"""
        ParseTemplateTask(model, preset).run()
        assertEquals(0L, model.decide.id)
        assertEquals("谁洗碗", model.decide.title)
        assertEquals(listOf("我" to 1, "你" to 1), model.decide.contents!!.map { it.message to it.weight })

        val before = model.decide
        for (bad in listOf("{question:", "", "[1,2]")) ParseTemplateTask(model, bad).run()
        assertSame(before, model.decide)
    }
}
