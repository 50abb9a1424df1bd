/*
 * Supplies exactly one list row, which shows the prioritization message, for use alongside other
 * adapters in the same RecyclerView. The row gets a fixed id and its own selection details, so
 * selection code can tell it apart from recipe rows.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.repertoire.databinding.ListitemRepertoireTopMessageBinding
import androidx.recyclerview.selection.ItemDetailsLookup

internal class RepertoireListHeaderAdapter : RecyclerView.Adapter<RepertoireListHeaderAdapter.ViewHolder>() {
    init {
        // Stable ids make the RecyclerView use getItemId, which returns the same constant because
        // there is only ever one row.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemRepertoireTopMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return HEADER_ITEM_ID
    }

    class ViewHolder(
        private val binding: ListitemRepertoireTopMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The message is made visible on every bind, whatever visibility the layout declares.
            binding.repertoirePrioritizationMessage.visibility = View.VISIBLE
        }

        /**
         * Selection details report the fixed header key together with NO_POSITION instead of the
         * row's adapter position.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getSelectionKey(): Long = HEADER_ITEM_ID
                override fun getPosition(): Int = RecyclerView.NO_POSITION
            }
    }

    companion object {
        /**
         * The header's fixed key, shared by getItemId and getSelectionKey.
         */
        private const val HEADER_ITEM_ID: Long = -1000
    }
}
