/*
 * Shows one row of "my recipes" search results by drawing a SearchResultMyRecipeSection with
 * Compose inside the binding's compose view. Setting item redraws the row. Clicks in the section
 * go to the optional callbacks: "more" passes the section title, and both bookmark callbacks
 * always pass true as the second argument.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.databinding.SearchInsertMyRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme

class MyRecipeViewHolder(
    private val binding: SearchInsertMyRecipeBinding,
    private val onClickRecipe: ((SearchResultContract.RecipeWithHashtag) -> Unit)?,
    private val onClickAddBookmark: ((recipeID: RecipeId, isOwndRecipe: Boolean) -> Unit)?,
    private val onClickRemoveBookmark: ((recipeID: RecipeId, isOwndRecipe: Boolean) -> Unit)?,
    private val onClickMore: ((query: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each assignment, including null, resets the Compose content; with null, nothing is drawn.
     */
    var item: SearchResultContract.MyRecipes? = null
        set(value) {
            field = value
            update()
        }

    private fun update() {
        binding.composeView.apply {
            // When the holder is detached or released from the recycled pool, its composition is
            // disposed, so a reused holder is drawn afresh on its next bind.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Reads item while composing, not when setContent is called.
                val boxedRecipe = item ?: return@setContent
                TorveraComposeTheme {
                    SearchResultMyRecipeSection(
                        content = boxedRecipe,
                        onClickRecipe = { onClickRecipe?.invoke(it) },
                        onClickMore = { onClickMore?.invoke(boxedRecipe.title) },
                        onClickAddBookmark = { onClickAddBookmark?.invoke(it, true) },
                        onClickRemoveBookmark = { onClickRemoveBookmark?.invoke(it, true) })
                }
            }
        }
    }
}
