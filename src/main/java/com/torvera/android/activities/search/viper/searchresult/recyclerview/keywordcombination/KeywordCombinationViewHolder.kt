package com.torvera.android.activities.search.viper.searchresult.recyclerview.keywordcombination

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ListItemKeywordCombinationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

/**
 * Shows one keyword combination's label and forwards taps on the whole row. The listener is
 * replaced on each bind. bindingAdapterPosition is read when the tap happens, not at bind time, so
 * it gives the row's current place or NO_POSITION once it has left the adapter.
 */
class KeywordCombinationViewHolder(
    private val binding: ListItemKeywordCombinationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        keywordCombination: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination,
        onKeywordCombinationClick: (
            keywordCombination: SearchResultContract.KeywordCombinationSuggestion.KeywordCombination,
            position: Int
        ) -> Unit
    ) {
        binding.label.text = keywordCombination.label
        binding.root.setOnClickListener {
            onKeywordCombinationClick(keywordCombination, bindingAdapterPosition)
        }
    }
}
