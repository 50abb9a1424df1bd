/*
 * Shows one empty-state row when isEmpty is true and no rows otherwise. The row carries no data,
 * so binding does nothing.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewEmptyClipSectionBinding
import kotlin.properties.Delegates

class EmptyClipSectionAdapter : RecyclerView.Adapter<EmptyClipSectionAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemViewEmptyClipSectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewEmptyClipSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count depends only on isEmpty, so callers must set isEmpty to show or hide the empty
     * message.
     */
    override fun getItemCount(): Int = if (isEmpty) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No-op
    }

    /**
     * The flag starts false, so the empty row stays hidden until a caller sets it. Setting the
     * same value again does not trigger a refresh.
     */
    var isEmpty: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }
}
