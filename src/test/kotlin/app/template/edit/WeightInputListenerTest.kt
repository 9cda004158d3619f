/*
 * Drives the weight dialog of the first content row in EditTemplateActivity and records the weight
 * shown after each typed value. Each value is typed into the dialog tagged dialog_input and
 * confirmed with its done button.
 */
package app.template.edit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evrato.decide.R
import com.evrato.decide.clearSettings
import com.evrato.decide.idle
import com.evrato.decide.ui.activity.EditTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightInputListenerTest {
    @Before
    fun setUp() = clearSettings()

    @Test
    fun weightIsKeptFrom1To9999ElseBecomes1() {
        val activity = Robolectric.buildActivity(EditTemplateActivity::class.java).setup().get()
        // Adds a content row so that adapter position 0 has a view holder to click.
        activity.findViewById<View>(R.id.cl_add_converters).performClick()
        idle()
        val row = activity.findViewById<RecyclerView>(R.id.rv_contents)
        // Every rejected value (0, 10000, "abc", -3 and the empty string) follows an accepted one.
        // A shown 1 therefore proves the weight was replaced, not left unchanged.
        val inputs = listOf("9999", "0", "42", "10000", "7", "abc", "8", "-3", "5", "", "1")
        val shown = inputs.map { input ->
            row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_weight).performClick()
            idle()
            // The dialog is found by its tag after idle() has let the fragment transaction run, so
            // requireView() has a view to return.
            val dialog = (activity.supportFragmentManager.findFragmentByTag("dialog_input") as DialogFragment).requireView()
            dialog.findViewById<EditText>(R.id.et_input).setText(input)
            dialog.findViewById<View>(R.id.done_text).performClick()
            idle()
            row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_weight).text.toString()
        }
        // Only whole numbers from 1 to 9999 are kept; everything else becomes 1.
        assertEquals(listOf("9999", "1", "42", "1", "7", "1", "8", "1", "5", "1", "1"), shown)
    }
}
