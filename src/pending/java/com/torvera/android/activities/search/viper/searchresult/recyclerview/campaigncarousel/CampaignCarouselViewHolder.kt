/*
 * Binds a whole campaign carousel card. display builds a fresh adapter for the horizontal list
 * from the carousel and the click listener, then styles the container. Styling sets the
 * background, the optional top-right decoration and the header, with the header getting the
 * campaign's icon style.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.SearchInsertCampaignCarouselBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground

class CampaignCarouselViewHolder(
    private val binding: SearchInsertCampaignCarouselBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    private fun configureForCampaign(carousel: SearchResultContract.CampaignCarousel) {
        val campaign = carousel.campaignCarousel

        // A campaign background resource takes priority. Without one, the background comes from
        // the card's related information.
        campaign.backgroundResourceId
            ?.let { binding.container.setBackgroundResource(it) }
            ?: kotlin.run {
                binding.container.setBackground(carousel.relatedInformation.background)
            }

        // The decoration is shown only when a resource id exists, and otherwise it is set to GONE
        // so a reused holder drops the old image.
        campaign.topRightImageResourceId
            ?.let {
                binding.topRightDecoration.visibility = View.VISIBLE
                binding.topRightDecoration.setImageResource(it)
            }
            ?: kotlin.run {
                binding.topRightDecoration.visibility = View.GONE
            }

        binding.header.setHeader(carousel, campaign.psIconStyle)
    }

    fun display(carousel: SearchResultContract.CampaignCarousel) {
        val context = binding.root.context
        // A new adapter is created on each display call, so item sizes are recomputed for every
        // bind.
        val adapter = CampaignCarouselAdapter(
            context = context,
            carousel = carousel,
            itemListener = itemClickListener,
        )
        binding.recyclerView.adapter = adapter

        configureForCampaign(carousel)
    }
}
