/*
 * Feeds a horizontal campaign carousel. Position 0 is always the zero-yen cell, and positions 1
 * and up map to the campaign items shifted down by one. The cell size is computed once per adapter
 * from dp values and the screen density, then handed to each new view holder. A click reports the
 * carousel together with an index to the optional listener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.campaigncarousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselCampaignZeroYenBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.utils.DeviceUtils

class CampaignCarouselAdapter(
    context: Context,
    private val carousel: SearchResultContract.CampaignCarousel,
    private val itemListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tablets use the tablet image size and other devices use the phone size. If that size is
     * null, both sides fall back to the minimum carousel size resource. For example, 150x100 dp at
     * density 2.0 becomes 300x200 px.
     */
    private val carouselSize = run {
        val scale = context.resources.displayMetrics.density
        val minimumCarouselSize = context.resources.getInteger(R.integer.minimum_carousel_size)
        val rawCarouselSize = if (DeviceUtils.isTablet(context)) {
            carousel.imageTabletSize
        } else {
            carousel.imageSize
        } ?: Size(minimumCarouselSize, minimumCarouselSize)

        Size(
            height = (rawCarouselSize.height * scale).toInt(),
            width = (rawCarouselSize.width * scale).toInt(),
        )
    }

    /**
     * The zero-yen cell keeps the item height but takes two thirds of the width, so a 300 px width
     * gives 200 px.
     */
    private val zeroYenCarouselSize = Size(
        width = (carouselSize.width.toDouble() * 2 / 3).toInt(),
        height = carouselSize.height
    )

    /**
     * The extra slot is the zero-yen cell, so an item list of 3 gives a count of 4, and an empty
     * list still shows that one cell.
     */
    override fun getItemCount() = carousel.itemList.size + 1

    /**
     * The layout resource ids double as view-type ids, so onCreateViewHolder can inflate the view
     * type directly.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.view_search_insert_carousel_campaign_zero_yen
        else -> R.layout.view_search_insert_carousel_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is CampaignCarouselItemViewHolder -> holder.run {
                // Subtracting one undoes the zero-yen slot, so adapter position 1 reads item 0.
                display(carousel.itemList[position - 1])
                setOnClickListener {
                    itemListener?.invoke(carousel, position - 1)
                }
            }
            is CampaignCarouselZeroYenItemViewHolder -> holder.run {
                display(carousel)
                setOnClickListener {
                    // The zero-yen cell reports index 0 to the listener.
                    itemListener?.invoke(carousel, 0)
                }
            }
            else -> Unit
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_search_insert_carousel_item -> {
                // The item layout is inflated by id and then bound, while the zero-yen layout goes
                // through its binding's inflate. Both attach nothing to the parent yet.
                val binding = ViewSearchInsertCarouselItemBinding.bind(inflater.inflate(viewType, parent, false))
                CampaignCarouselItemViewHolder(binding, carouselSize)
            }
            R.layout.view_search_insert_carousel_campaign_zero_yen -> {
                val binding = ViewSearchInsertCarouselCampaignZeroYenBinding.inflate(inflater, parent, false)
                CampaignCarouselZeroYenItemViewHolder(binding, zeroYenCarouselSize)
            }
            else -> error("Can not match type.")
        }
    }
}
