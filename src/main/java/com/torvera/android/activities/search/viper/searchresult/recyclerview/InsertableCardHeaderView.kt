/*
 * Compound header view for insertable search cards, inflating its own layout into itself.
 * setHeader takes the card's related information, chooses an HTML or plain title, shows or hides
 * the more link, and enlarges the title for carousel cards. Setting a title makes the whole view
 * visible, while a null plain title hides it.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertHeaderBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.removeIcon
import com.torvera.android.activities.search.viper.searchresult.util.setIcon

class InsertableCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SearchInsertHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setHtmlTitle(htmlTitle: String, icon: Int?) {
        isVisible = true
        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines.
        binding.title.text = HtmlCompat.fromHtml(htmlTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        setIcon(icon)
    }

    private fun setIcon(icon: Int?) {
        when (icon) {
            null -> binding.title.removeIcon()
            else -> binding.title.setIcon(icon)
        }
    }

    fun setHeader(insertableCard: SearchResultContract.InsertableCard, onMoreClick: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?) {
        val relatedInformation = insertableCard.relatedInformation
        // The HTML label wins whenever present. Only when it is null is the plain label used, and
        // a null plain label then hides the whole header through setTitle.
        when (val htmlTitle = relatedInformation.htmlLabel) {
            null -> setTitle(relatedInformation.label, relatedInformation.icon)
            else -> setHtmlTitle(htmlTitle, relatedInformation.icon)
        }
        val more = relatedInformation.more
        val moreLabel = more?.label
        // A more entry with a null or empty label counts as absent. Its click listener is cleared
        // as well, so a reused header cannot fire the previous card's more action.
        if (more != null && !moreLabel.isNullOrEmpty()) {
            binding.moreText.text = moreLabel
            binding.moreText.isVisible = true
            binding.moreText.setOnClickListener { view ->
                onMoreClick?.invoke(view, insertableCard, more)
            }
        } else {
            binding.moreText.isVisible = false
            binding.moreText.setOnClickListener(null)
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX when applying largeTextSize to
        // carousel titles.
        if (insertableCard is SearchResultContract.CardCarousel) {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.largeTextSize))
        }
    }

    fun setTitle(title: String?, icon: Int?) {
        if (title == null) {
            isGone = true
            return
        }
        isVisible = true
        binding.title.text = title
        setIcon(icon)
    }
}
