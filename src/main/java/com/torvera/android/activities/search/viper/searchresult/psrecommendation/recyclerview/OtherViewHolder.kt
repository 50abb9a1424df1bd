/*
 * Shows one recommended recipe teaser in a row of the other-recipe layout. Calling setItem saves
 * the teaser and at once refreshes the ranking badge and the picture. A click on the picture hands
 * the clicked view to the listener given at construction.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation.recyclerview

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewListItemPsOtherRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationAdapter
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationContract
import com.torvera.android.activities.ui.components.coil.defaultOptions

class OtherViewHolder(
    private val binding: ViewListItemPsOtherRecipeBinding,
    listener: (View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultPsRecommendationContract.TeaserRecipe? = null

    init {
        // Only the clicked view reaches the listener. The teaser held in item is not passed along.
        binding.image.setOnClickListener {
            listener(it)
        }
    }

    private fun updateView() {
        // Finds the first RankingIcon whose ranking equals the teaser's. A null teaser gives null
        // on the left, matching only an entry whose ranking is null.
        val rankingIcon = SearchResultPsRecommendationAdapter.RankingIcon.entries.firstOrNull {
            item?.ranking == it.ranking
        }
        if (rankingIcon == null) {
            // No match hides the badge with GONE, so it takes no space. A match sets the drawable
            // before making it visible.
            binding.rankingIcon.visibility = View.GONE
        } else {
            binding.rankingIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    rankingIcon.drawableResId,
                ),
            )
            binding.rankingIcon.visibility = View.VISIBLE
        }

        // blank_image stands in during loading and after a failed load.
        binding.image.load(item?.imageUrl) {
            defaultOptions()
            placeholder(R.drawable.blank_image)
            error(R.drawable.blank_image)
        }
    }

    fun setItem(item: SearchResultPsRecommendationContract.TeaserRecipe?) {
        this.item = item
        updateView()
    }
}
