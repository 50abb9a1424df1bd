/*
 * Shows hall of fame entries from paged data as one-line rows holding each recipe's title, using
 * the platform's simple_list_item_1 layout. A tap on a row is sent as a RecipeClicked event to the
 * view model the adapter was built with.
 */
package com.torvera.android.premium.halloffame

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.premium.HallOfFameEntryItem

/** The hall of fame's rows: each recipe's title; a tap tells [viewModel]. */
class HallOfFameEntriesPagedAdapter(private val viewModel: HallOfFameEntriesViewModel) :
    PagingDataAdapter<HallOfFameEntryItem, HallOfFameEntriesPagedAdapter.ViewHolder>(DIFF) {
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem returns null for a position not loaded yet, and the row is then left unbound.
         */
        val entry = getItem(position) ?: return
        holder.title.text = entry.recipe.title
        holder.title.setOnClickListener { viewModel.onEvent(HallOfFameEntriesEvent.RecipeClicked(entry.recipe)) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HallOfFameEntryItem>() {
            // Two rows count as the same item when their recipe ids match. Their contents are
            // compared by data-class equality of the whole entry, so any changed field triggers a
            // rebind.
            override fun areItemsTheSame(oldItem: HallOfFameEntryItem, newItem: HallOfFameEntryItem) = oldItem.recipe.id == newItem.recipe.id

            override fun areContentsTheSame(oldItem: HallOfFameEntryItem, newItem: HallOfFameEntryItem) = oldItem == newItem
        }
    }
}
