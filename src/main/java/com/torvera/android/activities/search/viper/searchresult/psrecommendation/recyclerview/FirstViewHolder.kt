/*
 * Binds one recommended recipe teaser to a list row built from the first-recipe layout. setItem
 * stores the teaser and redraws the ranking badge and the image right away. Taps on the image are
 * passed to the listener given at construction.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation.recyclerview

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewListItemPsFirstRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationAdapter
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationContract
import com.torvera.android.activities.ui.components.coil.defaultOptions

class FirstViewHolder(
    private val binding: ViewListItemPsFirstRecipeBinding,
    listener: (View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultPsRecommendationContract.TeaserRecipe? = null

    init {
        // The listener receives only the tapped image view, not the teaser it shows.
        binding.image.setOnClickListener { listener(it) }
    }

    private fun updateView() {
        // Takes the first RankingIcon entry whose ranking equals the teaser's. With a null teaser
        // the left side is null, so only an entry with a null ranking could match.
        val rankingIcon = SearchResultPsRecommendationAdapter.RankingIcon.entries.firstOrNull {
            item?.ranking == it.ranking
        }
        if (rankingIcon == null) {
            // Both branches set visibility, so a recycled row never keeps the badge of the teaser
            // it showed before.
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

        // The blank image is shown while loading and again if the load fails.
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
