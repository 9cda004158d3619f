package app.decide.mahjong

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ViewInflater(private val resId: Int) : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup): View {
        // Inflates the layout with the parent's layout params but does not attach the view to the
        // parent.
        return LayoutInflater.from(parent.context).inflate(resId, parent, false)
    }
}
