/*
 * Shows only a recipe image and title in a flat card. bindViewState loads the image through Coil
 * with the recipe placeholder and sets the title.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import coil3.load
import coil3.request.placeholder
import com.google.android.material.card.MaterialCardView
import databinding.RecipeCardExtraSmallBinding
import extensions.layoutInflater
import res.R
import viewstate.RecipeCardExtraSmallViewState

class RecipeCardExtraSmallView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding = RecipeCardExtraSmallBinding.inflate(layoutInflater(), this)

    init {
        // Unlike the bordered cards, this one sets no stroke, so removing elevation is its only
        // styling.
        elevation = 0f
    }

    fun bindViewState(viewState: RecipeCardExtraSmallViewState) {
        with(binding) {
            recipeImageView.load(viewState.recipeImage) {
                placeholder(R.drawable.placeholderRecipe)
            }
            recipeTitle.text = viewState.recipeTitle
        }
    }
}
