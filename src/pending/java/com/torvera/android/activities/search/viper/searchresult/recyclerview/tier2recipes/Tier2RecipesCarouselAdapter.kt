/*
 * Feeds the horizontal list inside a tier-2 recipes carousel card. It computes the item image size
 * in pixels once, binds each carousel entry to an item holder, and reports taps to the shared
 * listener together with the parent card.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.tier2recipes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewSearchInsertTier2RecipeCarouselItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.utils.DeviceUtils

class Tier2RecipesCarouselAdapter(
    view: View,
    val item: SearchResultContract.Tier2RecipesCarousel,
    private val itemListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = view.context

    /**
     * Pixel size, derived once in init from the item's size, which is given in density-independent
     * units.
     */
    private val carouselSize: Size
    private val isLargeTextMode: Boolean

    /**
     * A tablet uses imageTabletSize and other devices use imageSize. Either one being null falls
     * back to a minimum-by-minimum square. For example, density 2.0 and imageSize 150x120 with a
     * minimum of 100 gives 300x240 px. isLargeTextMode is true because both unscaled sides are
     * greater than 100.
     */
    init {
        val scale = context.resources.displayMetrics.density
        val minimum = context.resources.getInteger(R.integer.minimum_carousel_size)
        val carouselSize = (if (DeviceUtils.isTablet(context)) item.imageTabletSize else item.imageSize)
            ?: Size(minimum, minimum)
        this.carouselSize = Size(
            (carouselSize.width * scale).toInt(),
            (carouselSize.height * scale).toInt()
        )
        // This reads the local unscaled size, not the pixel field. The null fallback, equal to the
        // minimum on both sides, gives false.
        isLargeTextMode = (carouselSize.width > minimum && carouselSize.height > minimum)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Tier2RecipesCarouselItemViewHolder) {
            // Every element must be a CarouselItem; anything else throws ClassCastException.
            holder.setItem(item.itemList[position] as SearchResultContract.Carousel.CarouselItem)
            holder.setOnClickListener {
                // The listener receives the whole carousel card plus the position bound at this
                // moment.
                itemListener?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType always returns this layout id, so the error branch is reached only by a
        // view type from elsewhere.
        return when (viewType) {
            R.layout.view_search_insert_carousel_item -> Tier2RecipesCarouselItemViewHolder(
                ViewSearchInsertTier2RecipeCarouselItemBinding.inflate(inflater, parent, false)
            )
            else -> error("Can not match type.")
        }
    }

    override fun getItemCount(): Int {
        return item.itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_search_insert_carousel_item
    }
}
