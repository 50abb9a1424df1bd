/*
 * Binds a header-information item to a search-result row. setItem stores the item and re-renders
 * it at once, setting the description view and a count string formatted from the item's
 * totalCount.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewSearchResultHeaderInformationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone

class HeaderInformationViewHolder(
    private val binding: ViewSearchResultHeaderInformationBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var item: SearchResultContract.Header.HeaderInformation? = null

    private fun updateView() {
        // A null item skips both views, so a recycled holder keeps whatever text it last showed.
        item?.let { item ->
            binding.description.setTextOrVisibilityGone(item.description)
            binding.count.text = binding.root.context.getString(R.string.search_result_header_count, item.totalCount)
        }
    }

    fun setItem(item: SearchResultContract.Header.HeaderInformation?) {
        this.item = item
        updateView()
    }
}
