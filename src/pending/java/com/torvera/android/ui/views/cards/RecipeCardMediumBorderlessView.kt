/*
 * Shows a recipe image, title, author avatar and author name. It has no card border or elevation
 * because it extends ConstraintLayout rather than MaterialCardView. Each bind reloads both images
 * and overwrites both texts.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.load
import coil3.request.placeholder
import databinding.RecipeCardMediumBorderlessBinding
import extensions.layoutInflater
import res.R
import viewstate.RecipeCardMediumBorderlessViewState

class RecipeCardMediumBorderlessView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = RecipeCardMediumBorderlessBinding.inflate(layoutInflater(), this)

    fun bindViewState(viewState: RecipeCardMediumBorderlessViewState) {
        with(binding) {
            recipeImageView.load(viewState.recipeImage) {
                // This uses the medium recipe placeholder, unlike the placeholderRecipe drawable
                // used by the other cards.
                placeholder(R.drawable.placeholderRecipeMedium)
            }
            recipeAuthorImageView.load(viewState.authorImage) {
                placeholder(R.drawable.placeholderAvatar)
            }

            title.text = viewState.recipeName
            authorName.text = viewState.authorName
        }
    }
}
