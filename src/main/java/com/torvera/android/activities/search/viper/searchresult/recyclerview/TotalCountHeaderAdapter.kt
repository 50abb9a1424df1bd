/*
 * Feeds a RecyclerView one header row for the search's header information; setItem stores the
 * value and asks for a full rebind, and onBindViewHolder passes the stored value to that one
 * holder.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ViewSearchResultHeaderInformationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class TotalCountHeaderAdapter : RecyclerView.Adapter<HeaderInformationViewHolder>() {
    private var item: SearchResultContract.Header.HeaderInformation? = null

    /**
     * The header row is always present, even before setItem is called, and the holder then
     * receives null.
     */
    override fun getItemCount(): Int = 1

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(item: SearchResultContract.Header.HeaderInformation?) {
        notifyDataSetChanged()
        this.item = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderInformationViewHolder {
        val binding = ViewSearchResultHeaderInformationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderInformationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderInformationViewHolder, position: Int) {
        holder.setItem(item)
    }
}
