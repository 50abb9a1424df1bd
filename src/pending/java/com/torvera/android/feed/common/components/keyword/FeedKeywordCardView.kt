/*
 * Renders a feed keyword as a card with an image, a title, a subtitle and a selected or deselected
 * look. bind sets the content and selection state from a FeedKeyword. applyConfig separately sets
 * the subtitle icon and the title text style. The two calls set different properties, so they can
 * be made in either order.
 */
package com.torvera.android.feed.common.components.keyword

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.TextViewCompat
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.feed.FeedKeyword
import com.google.android.material.card.MaterialCardView
import databinding.FeedKeywordCardBinding
import extensions.applyDefaultTextAppearance
import extensions.applyTextAppearance
import extensions.layoutInflater
import extensions.setEntityText
import extensions.setVisibleIfNotNull
import resources.FeedDefaults
import resources.FeedKeywordResources
import resources.ImageLoaderCallbacks
import resources.TextAppearanceResources

class FeedKeywordCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = FeedDefaults.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = FeedKeywordCardBinding.inflate(layoutInflater(), this)

    /**
     * With no arguments it gives no subtitle icon and the SMALL title style.
     */
    data class FeedKeywordViewConfig(
        val subtitleIcon: Int? = null, val titleTextStyle: TitleTextStyle = TitleTextStyle.SMALL
    ) {
        // Each style carries a text appearance resource that applyConfig applies after the default
        // title appearance.
        enum class TitleTextStyle(val textAppearance: Int) {
            SMALL(TextAppearanceResources.smallTextAppearance), MEDIUM(TextAppearanceResources.mediumTextAppearance);
        }
    }

    init {
        // Set after the superclass has applied defStyleAttr, so the card stays flat whatever that
        // style sets.
        elevation = 0f
    }

    fun bind(state: FeedKeyword) {
        binding.imageView.load(state.image) {
            placeholder(ImageLoaderCallbacks.keywordCallbacks)
        }
        binding.titleTextView.text = state.title
        binding.subtitleTextView.setVisibleIfNotNull(state.subtitle) { setEntityText(it) }

        // In either state exactly one overlay is visible: selected shows the selected overlay and
        // the check mark, deselected shows only the deselected overlay.
        binding.selectedOverlay.visibility = if (state.isSelected) View.VISIBLE else View.GONE
        binding.checkImageView.visibility = if (state.isSelected) View.VISIBLE else View.GONE
        binding.deselectedOverlay.visibility = if (!state.isSelected) View.VISIBLE else View.GONE
    }

    fun applyConfig(config: FeedKeywordViewConfig) {
        // A null icon skips this call, so a drawable set by an earlier applyConfig stays in place.
        config.subtitleIcon?.let { icon ->
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.subtitleTextView, icon, 0, 0, 0)
        }
        // The default appearance is applied before the style-specific one, so the chosen title
        // style wins where both set an attribute.
        binding.titleTextView.applyDefaultTextAppearance(FeedKeywordResources.defaultTitleTextAppearance)
        binding.titleTextView.applyTextAppearance(config.titleTextStyle.textAppearance)
    }
}
