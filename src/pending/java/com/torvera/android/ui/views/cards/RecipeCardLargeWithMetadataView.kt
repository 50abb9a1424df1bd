/*
 * Wraps a large recipe card with a reactions row and a bookmark button, inside a flat outlined
 * card. bindViewState takes a RecipeViewEvent and binds the child recipe card. It then pushes the
 * recipe's received reactions through a ReactionsViewDelegate and sets the bookmark state. The
 * delegate exists only after initReactions, and bindViewState always uses it, so initReactions
 * must run before the first bind.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.reactions.ReactionResourceType
import com.google.android.material.card.MaterialCardView
import databinding.RecipeCardLargeWithMetadataBinding
import extensions.layoutInflater
import reactions.ReactionsEventListener
import reactions.ReactionsViewDelegate
import res.R
import viewstate.RecipeViewEvent

class RecipeCardLargeWithMetadataView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding = RecipeCardLargeWithMetadataBinding.inflate(layoutInflater(), this)
    /**
     * This is lateinit, so any bind before initReactions throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reactionsViewDelegate: ReactionsViewDelegate

    init {
        elevation = 0f
        strokeColor = ContextCompat.getColor(context, R.color.cardStrokeColor)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.cardStrokeWidth)
    }

    fun bindViewState(
        viewState: RecipeViewEvent,
        recipeClickAction: () -> Unit,
        bookmarkClickAction: () -> Unit
    ) {
        with(binding) {
            recipeCard.bindViewState(viewState.recipeCardLargeViewState)
            recipeCard.setOnClickListener {
                recipeClickAction()
            }

            // Reactions are keyed by the recipe id through ReactionResourceType.Recipe, with an
            // empty list passed as the third argument.
            reactionsViewDelegate.updateReactions(ReactionResourceType.Recipe(viewState.recipeId), viewState.receivedReactions, emptyList())

            // Each bind passes both the bookmark state and the click handling to bindBookmark.
            bookmarkButton.bindBookmark(
                isRecipeBookmarked = viewState.isRecipeBookmarked,
                onBookmarkClickListener = {
                    bookmarkClickAction()
                }
            )
        }
    }

    /**
     * Calling it again replaces the delegate, which then drives the same reactionsView.
     */
    fun initReactions(loggingContext: LoggingContext, reactionsEventListener: ReactionsEventListener) {
        reactionsViewDelegate = ReactionsViewDelegate(
            reactionsView = binding.reactionsView,
            loggingContext = loggingContext,
            listener = reactionsEventListener
        )
    }
}
