/*
 * Shows a keyword-combination suggestion card: a header title above a nested list driven by a
 * KeywordCombinationAdapter. setItem stores the suggestion and submits its combinations to that
 * adapter. Clicks inside the nested list are forwarded to the outer callback along with the
 * suggestion the holder currently holds.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.infra.view.EasyDividerItemDecoration
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertKeywordCombinationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.recyclerview.keywordcombination.KeywordCombinationAdapter

class KeywordCombinationViewHolder(
    private val binding: SearchInsertKeywordCombinationBinding,
    private val onKeywordCombinationClick: ((SearchResultContract.InsertableCard, SearchResultContract.KeywordCombinationSuggestion.KeywordCombination, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultContract.KeywordCombinationSuggestion? = null

    private val adapter: KeywordCombinationAdapter

    init {
        // The lambda looks the card up through getItem at click time, so the single adapter built
        // per holder serves every card later bound to it. With no card set, the click is dropped.
        adapter = KeywordCombinationAdapter { keywordCombination, index ->
            getItem()?.let { onKeywordCombinationClick?.invoke(it, keywordCombination, index) }
        }
        binding.recyclerView.adapter = adapter
        // The decoration is added once in init, since calling addItemDecoration on every bind
        // would stack more dividers.
        binding.recyclerView.addItemDecoration(EasyDividerItemDecoration(binding.recyclerView.context, 1, R.drawable.listitem_divider_with_side_padding, false, false))
    }

    private fun updateView() {
        item?.let { item ->
            binding.header.text = item.title
            adapter.submitList(item.keywordCombinations)
        }
    }

    fun getItem(): SearchResultContract.KeywordCombinationSuggestion? = item

    fun setItem(item: SearchResultContract.KeywordCombinationSuggestion?) {
        this.item = item
        updateView()
    }
}
