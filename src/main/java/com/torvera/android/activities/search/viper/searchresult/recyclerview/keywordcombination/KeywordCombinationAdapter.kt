/*
 * Shows keyword combination suggestions as a list of labelled rows. Lists submitted through
 * ListAdapter are diffed with DIFF_CALLBACK. Each row inflates the layout its view type names.
 * Binding passes the row's item and the click callback to its holder, which reports taps with the
 * tapped position.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.keywordcombination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemKeywordCombinationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class KeywordCombinationAdapter(
    private val onKeywordCombinationClick: (
        keywordCombination: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination,
        position: Int
    ) -> Unit
) : ListAdapter<SearchResultContract.KeywordCombinationSuggestion.KeywordCombination, KeywordCombinationViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResultContract.KeywordCombinationSuggestion.KeywordCombination>() {
            override fun areItemsTheSame(
                oldItem: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination,
                newItem: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination
            ): Boolean {
                // Rows are matched by label alone, so two suggestions with the same label count as
                // one item when diffing.
                return oldItem.label == newItem.label
            }
            override fun areContentsTheSame(
                oldItem: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination,
                newItem: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination
            ): Boolean {
                // Any difference found by equals makes the matched row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource itself, so onCreateViewHolder can inflate viewType
        // directly; every row uses this one layout.
        return R.layout.list_item_keyword_combination
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KeywordCombinationViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return KeywordCombinationViewHolder(
            ListItemKeywordCombinationBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    viewType,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: KeywordCombinationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onKeywordCombinationClick)
    }
}
