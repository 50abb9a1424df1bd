/*
 * Lays out a recipe's photo, title, author avatar and name, plus a time line. It extends
 * ConstraintLayout, so it has no card border or elevation of its own. bindViewState chooses the
 * time line's text by whether the recipe belongs to the current user.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil3.load
import coil3.request.placeholder
import databinding.RecipeCardLargeBinding
import extensions.layoutInflater
import extensions.setVisibleIfNotNull
import res.R
import time.formatTimeAgo
import viewstate.RecipeCardLargeViewState

class RecipeCardLargeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = RecipeCardLargeBinding.inflate(layoutInflater(), this)

    fun bindViewState(viewState: RecipeCardLargeViewState) {
        with(binding) {
            recipeImageView.load(viewState.image) {
                placeholder(R.drawable.placeholderRecipe)
            }
            recipeAuthorImageView.load(viewState.authorImage) {
                placeholder(R.drawable.placeholderAvatar)
            }
            recipeTitle.text = viewState.recipeTitle
            with(recipeAuthorName) {
                text = viewState.authorName
            }
            when {
                // For the current user the line is always shown with the fixed timeAgo string
                // resource, and viewState.timeAgo is not read.
                viewState.isCurrentUser -> {
                    timeAgoTextView.isVisible = true
                    timeAgoTextView.text = resources.getString(R.string.timeAgo)
                }
                else -> {
                    // For anyone else, the formatted timeAgo value goes to setVisibleIfNotNull,
                    // which sets it as the text.
                    timeAgoTextView.setVisibleIfNotNull(formatTimeAgo(viewState.timeAgo, context)) {
                        text = it
                    }
                }
            }
        }
    }
}
