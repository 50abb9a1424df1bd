/*
 * Combines a large recipe card with a strip of up to five cooksnap thumbnails, a total count and a
 * remaining-count label, all inside a flat outlined card. bindViewState hands the recipe part to
 * the child recipeCard. It then fills the five fixed image slots from the list by index and works
 * out the remaining label from cooksnapCount. The recipe card and the footer each get their own
 * click callback.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.Image
import com.torvera.android.entity.Text
import com.google.android.material.card.MaterialCardView
import databinding.RecipeCardLargeWithCooksnapsBinding
import extensions.layoutInflater
import extensions.setTextIfNotNull
import extensions.setVisibleIfNotNull
import res.R
import viewstate.RecipeCardLargeWithCooksnapsViewState

class RecipeCardLargeWithCooksnapsView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding = RecipeCardLargeWithCooksnapsBinding.inflate(layoutInflater(), this)

    init {
        strokeColor = ContextCompat.getColor(context, R.color.cardStrokeColor)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.cardStrokeWidth)
        elevation = 0f
    }

    fun bindViewState(
        viewState: RecipeCardLargeWithCooksnapsViewState,
        recipeClickAction: () -> Unit,
        footerClickAction: () -> Unit
    ) {
        with(binding) {
            // The nested card gets its own view state and the recipe callback; the outer card
            // itself gets no listener.
            recipeCard.bindViewState(viewState.recipeCardLargeViewState)
            recipeCard.setOnClickListener { recipeClickAction() }
            cooksnapCountTextView.setTextIfNotNull(Text.formatted(R.plurals.cooksnapCountFormat, viewState.cooksnapCount, viewState.cooksnapCount))
            // getOrNull returns null for an index past the end of the list. With three images,
            // slots 0 to 2 each receive an image and slots 3 and 4 receive null.
            cooksnapImage0.setVisibleIfNotNull(viewState.cooksnapImages.getOrNull(0)) {
                loadImage(it)
            }
            cooksnapImage1.setVisibleIfNotNull(viewState.cooksnapImages.getOrNull(1)) {
                loadImage(it)
            }
            cooksnapImage2.setVisibleIfNotNull(viewState.cooksnapImages.getOrNull(2)) {
                loadImage(it)
            }
            cooksnapImage3.setVisibleIfNotNull(viewState.cooksnapImages.getOrNull(3)) {
                loadImage(it)
            }
            cooksnapImage4.setVisibleIfNotNull(viewState.cooksnapImages.getOrNull(4)) {
                loadImage(it)
            }
            // Five cooksnaps are shown as images; the rest are only counted
            val remainingCooksnapCount = viewState.cooksnapCount - 5
            if (remainingCooksnapCount > 0) {
                val text = Text.plural(R.string.cooksnapCountRemaining, remainingCooksnapCount)
                binding.cooksnapCountRemainingTextView.isVisible = true
                binding.cooksnapCountRemainingTextView.setTextIfNotNull(text)
            } else {
                // Hiding it explicitly clears a label left visible by an earlier bind of this same
                // view.
                binding.cooksnapCountRemainingTextView.isVisible = false
            }
            footer.setOnClickListener { footerClickAction() }
        }
    }

    /**
     * All five slots share this helper, so each one loads through Coil with the recipe
     * placeholder.
     */
    private fun ImageView.loadImage(image: Image) {
        load(image) {
            placeholder(R.drawable.placeholderRecipe)
        }
    }
}
