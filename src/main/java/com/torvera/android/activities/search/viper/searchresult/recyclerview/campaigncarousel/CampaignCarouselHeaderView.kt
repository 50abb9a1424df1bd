/*
 * Renders a campaign carousel's title row. It takes the text from the card's related information,
 * preferring an HTML label over a plain label and hiding the whole view when neither exists. It
 * then adds a leading icon chosen by the icon style. The "more" text is hidden on every call.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository.SeasonalCampaign.SearchResultCampaignCarousel.PsIconStyle
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertHeaderBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class CampaignCarouselHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates the header layout straight into this FrameLayout, so the title and
     * more-text views exist from construction on.
     */
    private val binding = SearchInsertHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeader(insertableCard: SearchResultContract.InsertableCard, psIconStyle: PsIconStyle) {
        val relatedInfo = insertableCard.relatedInformation

        val title = relatedInfo.htmlLabel
        // When both labels are set, the HTML label wins. The plain label is used only when the
        // HTML label is null.
        when {
            title != null -> {
                visibility = View.VISIBLE
                // Legacy mode keeps the older HTML-to-spans behaviour, so block tags get extra
                // spacing.
                binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            relatedInfo.label != null -> {
                visibility = View.VISIBLE
                binding.title.text = relatedInfo.label
            }

            else -> {
                // GONE hides the entire header, so the icon set below is not shown either.
                visibility = View.GONE
            }
        }

        // Any other style sets no drawable, so the title keeps whatever compound drawable it
        // already had.
        when (psIconStyle) {
            PsIconStyle.WHITE_BORDER -> binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.campaign_search_result_top_carousel_ps_icon, 0, 0, 0)
            PsIconStyle.NO_BORDER -> binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_premium_m, 0, 0, 0)
            else -> null
        }
        // This runs regardless of which label branch was taken.
        binding.moreText.visibility = View.GONE
    }
}
