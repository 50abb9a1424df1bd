/*
 * Binds the fixed zero-yen cell at the start of the carousel. The constructor gives the image and
 * the click overlay the reduced size passed in by the adapter. display shows the campaign's
 * zero-yen image resource, which needs no network load. Clicks go through the overlay container.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselCampaignZeroYenBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class CampaignCarouselZeroYenItemViewHolder(
    private val binding: ViewSearchInsertCarouselCampaignZeroYenBinding,
    carouselSize: Size,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Both views share one LayoutParams, so the overlay matches the image bounds.
        val layoutParams = RelativeLayout.LayoutParams(carouselSize.width, carouselSize.height)
        binding.image.layoutParams = layoutParams
        binding.overlayContainer.layoutParams = layoutParams
    }

    fun display(carouselItem: SearchResultContract.CampaignCarousel) {
        val campaign = carouselItem.campaignCarousel
        binding.image.setImageResource(campaign.zeroYenCellImageResourceId)
    }

    fun setOnClickListener(listener: (view: View) -> Unit) {
        binding.overlayContainer.setOnClickListener { listener(it) }
    }
}
