package com.evrato.decide.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SampleHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: T) {}
}

/**
 * Inflates layoutId for every row and lets the holder from builder (view type, row view) bind
 * the item at its position.
 */
class RVSampleAdapter(
    private val layoutId: Int,
    private val builder: (Int, View) -> SampleHolder<*>
) : RecyclerView.Adapter<SampleHolder<*>>() {
    val items = mutableListOf<Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleHolder<*> =
        builder(viewType, LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SampleHolder<*>, position: Int) =
        (holder as SampleHolder<Any?>).bind(items[position])

    override fun getItemCount(): Int = items.size
}
