/*
 * Binds one campaign carousel item. The constructor forces the image, overlay and text block to a
 * single pixel size taken from the adapter. display then fills the texts, badge, ranking icon and
 * image. Every optional part is either set or explicitly cleared, so a recycled holder does not
 * keep the previous item's state. Clicks are taken on the overlay container.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.removeBadge
import com.torvera.android.activities.search.viper.searchresult.util.removeRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBadge
import com.torvera.android.activities.search.viper.searchresult.util.setRankingIcon
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone

class CampaignCarouselItemViewHolder(
    private val binding: ViewSearchInsertCarouselItemBinding,
    imageSize: Size
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // One LayoutParams instance is shared by all three views, so the overlay and text block
        // cover exactly the image area.
        val layoutParams = RelativeLayout.LayoutParams(imageSize.width, imageSize.height)
        binding.image.layoutParams = layoutParams
        binding.overlayContainer.layoutParams = layoutParams
        binding.textContent.layoutParams = layoutParams
    }

    fun display(item: SearchResultContract.CampaignCarousel.CarouselItem) {
        // The text block is hidden only when both label and caption are null or empty. With just a
        // label, only the caption view is hidden.
        if (item.label.isNullOrEmpty() && item.caption.isNullOrEmpty()) {
            binding.textContent.visibility = View.GONE
        } else {
            binding.leadTxt.text = item.label
            binding.captionText.setTextOrVisibilityGone(item.caption)
            binding.textContent.visibility = View.VISIBLE
        }

        // With no badge, removeBadge clears the view instead of leaving the old one.
        item.badge
            ?.let { binding.badge.setBadge(it) }
            ?: kotlin.run {
                binding.badge.removeBadge()
            }

        // The ranking icon follows the same set-or-remove pattern as the badge.
        item.ranking
            ?.let {
                binding.rankingIcon.setRankingIcon(it)
            }
            ?: kotlin.run {
                binding.rankingIcon.removeRankingIcon()
            }

        // A blank image serves as both placeholder and error drawable, so a failed or null URL
        // leaves an empty tile rather than stale content.
        binding.image.load(item.imageUrl) {
            defaultOptions()
            placeholder(R.drawable.blank_image)
            error(R.drawable.blank_image)
            override(binding.image)
        }
    }

    /**
     * The listener is attached to the overlay rather than the root, since the overlay sits over
     * the image.
     */
    fun setOnClickListener(listener: (view: View) -> Unit) {
        binding.overlayContainer.setOnClickListener { listener(it) }
    }
}
