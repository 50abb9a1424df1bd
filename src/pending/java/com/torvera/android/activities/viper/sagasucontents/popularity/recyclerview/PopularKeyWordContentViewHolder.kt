/*
 * Binds a popular-keyword row whose nested topThreeRecipes list shows ranked recipe cards, and
 * carries callbacks for recipe taps and the more-recipes action. The inner adapter inflates one
 * card per recipe, loads its image, sets the rank badge, name and author, and reports a tap with
 * just the recipe ID.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.GlideApp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemCarouselRecipeWithBadgeBinding
import com.torvera.android.activities.legacy.databinding.ListItemPopularKeywordContentItemBinding
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent.KeywordRankingContent

class PopularKeyWordContentViewHolder(
    val binding: ListItemPopularKeywordContentItemBinding,
    val onClickRecipe: (contentId: String, recipeId: Long, keyword: String, index: Int) -> Unit,
    val onClickMoreRecipe: (contentId: String, keyword: String, index: Int) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * The decoration is added in init, which runs once per holder, so rebinding the row does not
     * stack more offsets.
     */
    init {
        binding.topThreeRecipes.addItemDecoration(
            GridItemSurroundOffsetItemDecoration(binding.rootView.context, null, R.dimen.dimen_8dp))
    }

    inner class CarouselRecipeViewHolder(val binding: ListItemCarouselRecipeWithBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    inner class KeyWordTopThreeRecipesAdapter(
        val recipes: List<KeywordRankingContent.Recipe>,
        val onClickSingleRecipe: (recipeId: Long) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int = recipes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CarouselRecipeViewHolder(
                ListItemCarouselRecipeWithBadgeBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates
            // CarouselRecipeViewHolder.
            val carouselViewHolder = (holder as CarouselRecipeViewHolder)
            val recipe = recipes[position]
            // The holder's bindingAdapterPosition is passed as the index that picks the rank
            // badge.
            carouselViewHolder.binding.bind(recipe, onClickSingleRecipe, carouselViewHolder.bindingAdapterPosition)
        }

        private fun ListItemCarouselRecipeWithBadgeBinding.bind(
            recipe: KeywordRankingContent.Recipe,
            onClickSingleRecipe: (Long) -> Unit,
            index: Int
        ) {
            // Both error and fallback show blank_image, covering a failed load and a null
            // imageUrl.
            GlideApp.with(root.context)
                .load(recipe.imageUrl)
                .defaultOptions()
                .error(R.drawable.blank_image)
                .fallback(R.drawable.blank_image)
                .into(thumbnail)
            contentRoot.setOnClickListener { onClickSingleRecipe(recipe.recipeId) }
            // Indexes 0 to 2 map to the three ranking drawables, while any other index, such as a
            // fourth card at 3, passes 0 and gets no ranking drawable.
            rankBadge.setImageResource(
                when (index) {
                    0 -> R.drawable.ranking_1
                    1 -> R.drawable.ranking_2
                    2 -> R.drawable.ranking_3
                    else -> 0
                }
            )
            recipeName.text = recipe.name
            authorName.text = recipe.authorName
        }
    }
}
