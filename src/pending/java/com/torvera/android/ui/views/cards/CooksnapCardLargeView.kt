/*
 * Shows a cooksnap next to the recipe it belongs to, as a flat outlined card. The card holds the
 * cooksnap photo, author, text and reactions, then the recipe title, the recipe author and a
 * relative creation time. The layout binding is inflated once when the view is built.
 * bindViewState fills it from a CooksnapCardLargeViewState and attaches the two click callbacks.
 * Reactions go through a ReactionsViewDelegate that only initReactions creates, so a host calls
 * initReactions before binding any state that carries reactions.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.reactions.ReactionResourceType
import com.google.android.material.card.MaterialCardView
import databinding.CooksnapCardLargeBinding
import extensions.layoutInflater
import extensions.setInvisibleIfNull
import extensions.setVisibleIfNotNull
import reactions.ReactionsEventListener
import reactions.ReactionsViewDelegate
import res.R
import time.formatTimeAgo
import viewstate.CooksnapCardLargeViewState

class CooksnapCardLargeView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    /**
     * The layout is inflated into this view as its parent, once per instance; later binds only
     * overwrite views inside it.
     */
    private val binding = CooksnapCardLargeBinding.inflate(layoutInflater(), this)
    /**
     * Only initReactions sets this; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reactionsViewDelegate: ReactionsViewDelegate

    init {
        // Zero elevation, with a stroke colour and width taken from resources, draws the card as
        // an outline instead of a shadow.
        elevation = 0f
        strokeColor = ContextCompat.getColor(context, R.color.cardStrokeColor)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.cardStrokeWidth)
    }

    fun bindViewState(
        viewState: CooksnapCardLargeViewState,
        cooksnapClickAction: () -> Unit,
        recipeClickAction: () -> Unit
    ) {
        with(binding) {
            // The recipe and cooksnap areas each get their own listener, so a tap on either calls
            // only its own callback.
            recipeContainer.setOnClickListener {
                recipeClickAction()
            }

            cooksnapContainer.setOnClickListener {
                cooksnapClickAction()
            }

            // Coil shows the placeholder drawable while the image request is in progress.
            cooksnapImageView.load(viewState.image) {
                placeholder(R.drawable.placeholderRecipe)
            }
            cooksnapAuthorName.text = viewState.authorName

            cooksnapAuthorImageView.load(viewState.authorImage) {
                placeholder(R.drawable.placeholderAvatar)
            }
            cooksnapAuthorName.text = viewState.authorName

            cooksnapText.text = viewState.cooksnapText

            // Reactions are keyed by this cooksnap's id through ReactionResourceType.Cooksnap. The
            // block reaches the lateinit delegate, so initReactions must already have run when it
            // executes.
            reactionsView.setInvisibleIfNull(viewState.reactions) {
                reactionsViewDelegate.updateReactions(
                    ReactionResourceType.Cooksnap(viewState.cooksnapId),
                    it,
                    emptyList()
                )
            }

            recipeTitle.text = viewState.recipeName

            recipeAuthorImageView.load(viewState.recipeAuthorImage) {
                placeholder(R.drawable.placeholderAvatar)
            }
            recipeAuthorName.text = viewState.recipeAuthorName

            // formatTimeAgo turns createdAt into a relative string using this view's context, and
            // the result is handed to setVisibleIfNotNull, which sets it as the text.
            timeText.setVisibleIfNotNull(formatTimeAgo(viewState.createdAt, context)) { text = it }
        }
    }

    /**
     * Builds the delegate around this card's reactionsView with the caller's logging context and
     * listener; calling it again replaces the earlier delegate.
     */
    fun initReactions(loggingContext: LoggingContext, reactionsEventListener: ReactionsEventListener) {
        reactionsViewDelegate = ReactionsViewDelegate(
            reactionsView = binding.reactionsView,
            loggingContext = loggingContext,
            listener = reactionsEventListener
        )
    }
}
