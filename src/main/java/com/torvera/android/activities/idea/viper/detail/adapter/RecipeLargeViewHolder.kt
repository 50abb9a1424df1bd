/*
 * Shows a large recipe card with image, title, a formatted author line and an optional contents
 * line whose content depends on the recipe's display type. Tapping the card passes the whole
 * Recipe to the callback.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailRecipeLargeBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.ui.components.coil.defaultOptions

internal class RecipeLargeViewHolder(
    private val binding: ItemIdeaDetailRecipeLargeBinding,
    private val onRecipeRequested: (IdeaDetailContract.Content.Recipe) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(recipe: IdeaDetailContract.Content.Recipe) {
        binding.image.load(recipe.image) {
            defaultOptions()
        }

        binding.title.text = recipe.title
        // The author name is substituted into a format string rather than shown raw.
        binding.author.text = binding.root.context.getString(R.string.item_detail_recipe_author, recipe.author)

        when (recipe.displayType) {
            IdeaDetailContract.Content.Recipe.DisplayType.AUTHOR -> {
                // The line is hidden, not cleared, so its old text stays but takes no space.
                binding.contents.visibility = View.GONE
            }
            IdeaDetailContract.Content.Recipe.DisplayType.INGREDIENTS -> {
                // Visibility is set in every branch because holders are recycled, and a holder
                // last bound as AUTHOR would otherwise keep contents hidden.
                binding.contents.visibility = View.VISIBLE
                // Ingredients are joined with the ideographic comma, so [egg, rice] becomes
                // "egg、rice"; an empty list puts an empty string into the format.
                binding.contents.text =
                    binding.root.context.getString(
                        R.string.item_detail_recipe_ingredients,
                        recipe.ingredients.joinToString("、")
                    )
            }
            IdeaDetailContract.Content.Recipe.DisplayType.DESCRIPTION -> {
                binding.contents.visibility = View.VISIBLE
                binding.contents.text = recipe.description
            }
        }

        binding.root.setOnClickListener {
            onRecipeRequested.invoke(recipe)
        }
    }
}
