/*
 * A compact version of the keyword card that shows selection by switching the card's background
 * between two colour resources instead of using overlays. bind sets the colour, starts the image
 * load with the keyword placeholder, and fills the title and subtitle.
 */
package com.torvera.android.feed.common.components.keyword

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.feed.FeedKeyword
import com.google.android.material.card.MaterialCardView
import databinding.FeedKeywordSmallCardBinding
import extensions.layoutInflater
import extensions.setEntityText
import extensions.setVisibleIfNotNull
import resources.FeedDefaults
import resources.FeedKeywordResources
import resources.ImageLoaderCallbacks

class FeedKeywordSmallCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = FeedDefaults.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = FeedKeywordSmallCardBinding.inflate(layoutInflater(), this)

    init {
        // Set after the superclass has applied defStyleAttr, so the card stays flat whatever that
        // style sets.
        elevation = 0f
    }

    fun bind(state: FeedKeyword) {
        // Both selected and deselected colours are set on every call, so a recycled card never
        // keeps its previous keyword's colour.
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (state.isSelected) FeedKeywordResources.selectedCardColor else FeedKeywordResources.deselectedCardColor
            )
        )
        binding.imageView.load(state.image) {
            placeholder(ImageLoaderCallbacks.keywordCallbacks)
        }
        binding.titleTextView.text = state.title
        binding.subtitleTextView.setVisibleIfNotNull(state.subtitle) { setEntityText(it) }
    }
}
