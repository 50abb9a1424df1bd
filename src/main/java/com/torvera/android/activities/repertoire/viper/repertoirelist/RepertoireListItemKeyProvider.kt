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
     * Only rows that currently have a view holder are found; any other key gives NO_POSITION.
     */
    override fun getPosition(key: Long): Int {
        return recyclerView.findViewHolderForItemId(key)?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
    }
}
