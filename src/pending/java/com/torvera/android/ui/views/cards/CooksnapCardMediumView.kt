/*
 * Binds a medium cooksnap card: the cooksnap photo, author and text, plus the linked recipe's
 * title and author avatar. The flat outlined look is set once in init. bindViewState fills the
 * inflated binding and attaches two click callbacks. It can be called again with new data, because
 * each call overwrites every field and listener it touches.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import coil3.load
import coil3.request.placeholder
import com.google.android.material.card.MaterialCardView
import databinding.CooksnapCardMediumBinding
import extensions.layoutInflater
import res.R
import viewstate.CooksnapCardMediumViewState

class CooksnapCardMediumView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding = CooksnapCardMediumBinding.inflate(layoutInflater(), this)

    init {
        // Zero elevation with a resource stroke gives the same outlined style as the other
        // bordered cards.
        elevation = 0f
        strokeColor = ContextCompat.getColor(context, R.color.cardStrokeColor)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.cardStrokeWidth)
    }

    /**
     * The parameters take the recipe callback first and the cooksnap callback second, the reverse
     * of the large cooksnap card, so positional calls must follow this order.
     */
    fun bindViewState(
        viewState: CooksnapCardMediumViewState,
        recipeClickAction: () -> Unit,
        cooksnapClickAction: () -> Unit
    ) {
        with(binding) {
            // The whole cardContainer calls the recipe callback, while cooksnapContainer has its
            // own listener for the cooksnap callback.
            cardContainer.setOnClickListener {
                recipeClickAction()
            }

            cooksnapContainer.setOnClickListener {
                cooksnapClickAction()
            }

            cooksnapImageView.load(viewState.image) {
                placeholder(R.drawable.placeholderRecipe)
            }
            cooksnapAuthorName.text = viewState.author

            cooksnapText.text = viewState.cooksnapText

            recipeAuthorImageView.load(viewState.recipeAuthorImage) {
                placeholder(R.drawable.placeholderAvatar)
            }
            recipeTitle.text = viewState.recipeName
        }
    }
}
