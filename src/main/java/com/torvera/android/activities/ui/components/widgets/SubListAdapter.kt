/*
 * Base adapter that shows a diffed item list after the first headerOffset adapter positions of a
 * RecyclerView. Setting list hands the new list to an AsyncListDiffer, which diffs it with the
 * given ItemCallback and reports the changes to listUpdateCallback. That callback shifts each list
 * index by headerOffset before notifying the adapter, and relativePosition maps an adapter
 * position back to a list index.
 */
package com.torvera.android.activities.ui.components.widgets

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class SubListAdapter<T : Any, VH : RecyclerView.ViewHolder> constructor(
    itemCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * The differ reports list indices, and adding headerOffset turns them into adapter positions;
     * with 2 leading rows, a change at list index 0 notifies position 2.
     */
    private val listUpdateCallback = object : ListUpdateCallback {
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
    private val differ: AsyncListDiffer<T> = AsyncListDiffer<T>(
        listUpdateCallback,
        AsyncDifferConfig.Builder<T>(itemCallback).build()
    )

    /**
     * Read on every call, so changing it shifts every later mapping and the item count.
     */
    abstract val headerOffset: Int

    /**
     * Reading returns the differ's current list, which changes only once the background diff
     * completes, so a list just set may not show yet.
     */
    var list: List<T>
        get() = differ.currentList
        set(newList) {
            differ.submitList(newList)
        }

    fun absolutePosition(relativePosition: Int): Int {
        return headerOffset + relativePosition
    }

    fun relativePosition(absolutePosition: Int): Int {
        return absolutePosition - headerOffset
    }

    /**
     * Leading rows plus list items; 2 and 5 give 7.
     */
    override fun getItemCount(): Int {
        return headerOffset + list.size
    }
}
