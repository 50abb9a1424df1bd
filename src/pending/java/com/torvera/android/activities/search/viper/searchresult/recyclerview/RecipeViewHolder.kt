/*
 * Binds one recipe row in search results: title, ingredient line, author, thumbnail, an optional
 * ranking badge, a heart icon and a "clipped" label. `bind` takes `showRankingIcon` separately
 * from the `Recipe`, so the caller decides per bind whether the badge appears. The click listener
 * is registered once in `init` and reports whichever recipe was bound last. The badge's look is
 * chosen through the nested `RankingIcon` enum.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemSearchResultRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Recipe
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.utils.DateUtils

class RecipeViewHolder(
    private val binding: ListItemSearchResultRecipeBinding,
    private val recipeClickedListener: ((View, Recipe) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var item: Recipe? = null

    init {
        // Registered once. The lambda reads `item` at tap time, so it needs no re-registration
        // after rebinding, and it does nothing before the first `bind`.
        itemView.rootView.setOnClickListener { clickedView ->
            item?.let { recipeClickedListener?.invoke(clickedView, it) }
        }
    }

    /**
     * Looks up the rank in `RankingIcon`. Ranks 1 to 3 get their own drawable with no text. Any
     * other value falls to OTHER: for example, rank 7 shows the text "7" on the lower-rank
     * background.
     */
    private fun setRankingIcon(ranking: Int) {
        binding.rankingText.run {
            visibility = View.VISIBLE
            val rankingIcon =
                RankingIcon.values().find { icon -> icon.ranking == ranking } ?: RankingIcon.OTHER
            text = if (rankingIcon == RankingIcon.OTHER) {
                ranking.toString()
            } else {
                null
            }
            setBackgroundResource(rankingIcon.drawableResId)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the badge takes no space when ranking is hidden.
     */
    private fun removeRankingIcon() {
        binding.rankingText.visibility = View.GONE
    }

    private fun updateView(showRankingIcon: Boolean) {
        item?.let {
            with(binding) {
                titleText.text = it.name

                // Blank names are dropped before joining. For example, "egg", " ", "milk" become
                // "egg、milk".
                if (it.ingredients.isEmpty()) {
                    readText.visibility = View.GONE
                } else {
                    readText.run {
                        text = it.ingredients
                            .filter { ingredient -> ingredient.name.isNotBlank() }
                            .joinToString(separator = "、") { ingredient -> ingredient.name }
                        visibility = View.VISIBLE
                    }
                }

                // A missing author uses INVISIBLE, so the row keeps the author line's space.
                if (it.authorName != null) {
                    binding.userText.run {
                        visibility = View.VISIBLE
                        text = "by ${it.authorName}"
                    }
                } else {
                    binding.userText.visibility = View.INVISIBLE
                }

                // A placeholder shows while loading. A null `customPhotoUrl` gives the fallback
                // blank image, and a failed load gives the error image. The size comes from
                // `thumbImage`'s layout params, with rounded corners.
                GlideApp.with(itemView.context)
                    .load(it.customPhotoUrl)
                    .defaultOptions()
                    .placeholder(R.drawable.place_holder_cornered)
                    .error(R.drawable.blank_image)
                    .fallback(R.drawable.blank_image)
                    .override(binding.thumbImage.layoutParams)
                    .roundedCornersCrop(itemView.context)
                    .into(binding.thumbImage)
                // Decided on every bind because holders are recycled. A row that showed a badge
                // must hide it when rebound without one.
                if (showRankingIcon) {
                    setRankingIcon(ranking = it.ranking)
                } else {
                    removeRankingIcon()
                }
                if (it.isTier2Recipe) {
                    binding.tier2HeartIcon.visibility = View.VISIBLE
                } else {
                    binding.tier2HeartIcon.visibility = View.GONE
                }
                // Three cases: no clip time hides the label; a clip time for which
                // `DateUtils.isToday` returns true shows the "today" string; any other clip time
                // shows the "past" string.
                with(binding.clippedRecipe) {
                    val clippedAt = it.clippedAt
                    when {
                        clippedAt == null -> visibility = View.GONE
                        DateUtils.isToday(clippedAt.u().z()) -> {
                            visibility = View.VISIBLE
                            text = itemView.context.getString(R.string.search_result_clipped_at_today)
                        }
                        else -> {
                            visibility = View.VISIBLE
                            text = itemView.context.getString(R.string.search_result_clipped_at_past)
                        }
                    }
                }
            }
        }
    }

    /**
     * The only entry point for filling the row. It stores the recipe for the click handler, then
     * redraws with the given badge choice.
     */
    fun bind(item: Recipe, showRankingIcon: Boolean) {
        this.item = item
        updateView(showRankingIcon)
    }

    /**
     * Ranks 1 to 3 map to their own drawables. OTHER's ranking of -1 matches no positive rank, so
     * `setRankingIcon` reaches OTHER through its null fallback for any other positive rank.
     */
    enum class RankingIcon(val ranking: Int, @DrawableRes val drawableResId: Int) {
        RANK1(ranking = 1, drawableResId = R.drawable.ranking_1),
        RANK2(ranking = 2, drawableResId = R.drawable.ranking_2),
        RANK3(ranking = 3, drawableResId = R.drawable.ranking_3),
        OTHER(ranking = -1, drawableResId = R.drawable.ranking_lower_bg)
    }
}
