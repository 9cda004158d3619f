package app.adapter.delegate

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemLongClickListenerTest {
    @Test
    fun longPressGoesToTheAdaptersListener() {
        val view = View(RuntimeEnvironment.getApplication())
        val adapter = MultiItemTypeAdapter()
        val listener = ItemLongClickListener(adapter, ViewHolder(view))
        assertFalse(listener.onLongClick(view))
        val pressed = mutableListOf<Int>()
        adapter.mOnItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {}
            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                pressed += position
                return true
            }
        }
        assertTrue(listener.onLongClick(view))
        assertEquals(listOf(-1), pressed)
    }
}
