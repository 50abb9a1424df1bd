/*
 * Shows a diffed list after a fixed number of leading adapter rows by wrapping an AsyncListDiffer.
 * Assigning list hands it to the differ, which diffs in the background and reports changes through
 * a callback that shifts each position by headerOffset before notifying the adapter. The item
 * count is headerOffset plus the current list size.
 */
package com.torvera.android.activities.ui.widget

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * It decorates [differ] with header offset operations
 */
abstract class SubListAdapter<T, VH : RecyclerView.ViewHolder> constructor(itemCallback: DiffUtil.ItemCallback<T>) : RecyclerView.Adapter<VH>() {
    /**
     * Read by every callback and by getItemCount.
     */
    abstract val headerOffset: Int

    /**
     * With headerOffset 2, list index 0 becomes adapter position 2; relativePosition maps it back.
     */
    fun absolutePosition(position: Int) = position + headerOffset
    fun relativePosition(position: Int) = position - headerOffset

    /**
     * Counts pass through unchanged; only positions shift.
     */
    private val listUpdateCallback: ListUpdateCallback = object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(absolutePosition(position), count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(absolutePosition(position), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(absolutePosition(fromPosition), absolutePosition(toPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(absolutePosition(position), count)
        }
    }
    private val differ: AsyncListDiffer<T> = AsyncListDiffer<T>(listUpdateCallback, AsyncDifferConfig.Builder<T>(itemCallback).build())

    var list: List<T>
        get() = differ.currentList
        set(value) {
            // The getter keeps returning the previous list until the diff result is applied.
            differ.submitList(value)
        }

    override fun getItemCount(): Int = headerOffset + list.size
}
