package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemKeyProvider

class RepertoireListItemKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(
    0,
) {
    override fun getKey(position: Int): Long? {
        // Null when no adapter is attached; otherwise the key is the item ID the adapter reports.
        return recyclerView.getAdapter()?.getItemId(position)
    }

    /**
     * Rows that currently have a view holder are found directly; other keys are looked up in the adapter.
     */
    override fun getPosition(key: Long): Int {
        recyclerView.findViewHolderForItemId(key)?.let { return it.absoluteAdapterPosition }
        val adapter = recyclerView.getAdapter() ?: return RecyclerView.NO_POSITION
        for (i in 0 until adapter.itemCount) if (adapter.getItemId(i) == key) return i
        return RecyclerView.NO_POSITION
    }
}
