/*
 * Binds a tier-2 recipes carousel card in the search results by placing a new carousel adapter in
 * its inner RecyclerView. Each setItem call stores the card and rebuilds that adapter, so image
 * sizes are computed again for the new data.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.tier2recipes

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.SearchInsertTier2recipesCarouselBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class Tier2RecipesCarouselViewHolder(
    private val binding: SearchInsertTier2recipesCarouselBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var item: SearchResultContract.Tier2RecipesCarousel? = null

    /**
     * A null item leaves the previous adapter and its contents in place.
     */
    private fun updateView() {
        item?.let { contents ->
            binding.recyclerView.apply {
                adapter = Tier2RecipesCarouselAdapter(
                    view = binding.root,
                    item = contents,
                    itemListener = itemClickListener
                )
                // Stops the inner list from taking focus and from sending nested scroll events to
                // the outer result list.
                isFocusable = false
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = false
            }
        }
    }

    fun setItem(item: SearchResultContract.Tier2RecipesCarousel?) {
        this.item = item
        updateView()
    }
}
