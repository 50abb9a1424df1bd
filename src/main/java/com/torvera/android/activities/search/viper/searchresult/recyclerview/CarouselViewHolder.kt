/*
 * Renders a search-result carousel card: a holder whose horizontal RecyclerView gets a new
 * CarouselAdapter each time setItem is called, along with the card's header and background. The
 * nested adapter gives one cell to each itemList entry. When a More entry exists, it adds one
 * trailing cell for it. The adapter works out the cell size once, from the carousel's image size
 * and the screen density, and passes it to every ItemViewHolder. Clicks on item cells and on the
 * More cell go to the two listeners given to the outer holder.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import coil.load
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertCarouselBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselItemBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselMoreBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.removeBadge
import com.torvera.android.activities.search.viper.searchresult.util.removeRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.search.viper.searchresult.util.setBadge
import com.torvera.android.activities.search.viper.searchresult.util.setRankingIcon
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone
import com.torvera.android.activities.utils.DeviceUtils

class CarouselViewHolder(
    private val binding: SearchInsertCarouselBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, position: Int) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, moreItem: SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and kept for its whole life. Only the adapter is replaced on each
     * bind, so the horizontal orientation set here persists.
     */
    private val linearLayoutManager = LinearLayoutManager(binding.root.context).apply {
        this.orientation = LinearLayoutManager.HORIZONTAL
    }
    /**
     * Last carousel passed to setItem. It is null until then, and while it is null updateView does
     * nothing.
     */
    private var item: SearchResultContract.Carousel? = null

    init {
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Adapter for one Carousel. Its contents are fixed at construction, so new data needs a new
     * adapter instance, which the outer updateView creates.
     */
    class CarouselAdapter(
        view: View,
        private val item: SearchResultContract.Carousel,
        private val itemListener: ((SearchResultContract.ParentInsertableCard, position: Int) -> Unit)?,
        private val moreClickListener: ((View, SearchResultContract.InsertableCard, moreItem: SearchResultContract.More) -> Unit)?
    ) : RecyclerView.Adapter<ViewHolder>() {
        private val context: Context = view.context
        private val carouselSize: Size
        private val isLargeTextMode: Boolean

        init {
            // The image size is in dp. A tablet uses imageTabletSize and other devices use
            // imageSize, with a square of minimum_carousel_size as the fallback for either. The
            // size is multiplied by density to get pixels, e.g. 120x90 at density 2.0 gives
            // 240x180 px.
            val density = context.resources.displayMetrics.density
            val minSize = context.resources.getInteger(R.integer.minimum_carousel_size)
            val size =
                (if (DeviceUtils.isTablet(context)) item.imageTabletSize else item.imageSize)
                    ?: Size(minSize, minSize)
            carouselSize = Size((size.width * density).toInt(), (size.height * density).toInt())
            // Large text mode compares the unscaled dp size and needs both sides strictly above
            // the minimum, so the minimum-square fallback never turns it on.
            isLargeTextMode = size.width > minSize && size.height > minSize
        }

        override fun getItemCount(): Int {
            // One extra cell is reserved for More when it is present: five items plus a More give
            // six cells, with the More at position 5.
            return if (item.more == null) item.itemList.size else (item.itemList.size + 1)
        }

        override fun getItemViewType(position: Int): Int {
            // Layout resource IDs double as view types, so onCreateViewHolder can inflate viewType
            // directly. Only the position just past the last item becomes the More cell, and only
            // when more is non-null.
            return if (position == item.itemList.size && item.more != null) R.layout.view_search_insert_carousel_more else R.layout.view_search_insert_carousel_item
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                // The holder's item setter redraws the cell, so this assignment is the whole bind.
                holder.item = item.itemList[position]
                holder.binding.overlayContainer.setOnClickListener {
                    // The listener receives the whole carousel, not the cell's entry, together
                    // with the position captured when this cell was bound.
                    itemListener?.invoke(item, position)
                }
            } else if (holder is MoreViewHolder) {
                holder.item = item.more
                holder.binding.nextButtonLayout.setOnClickListener {
                    // Read at click time rather than at bind time. Nothing is invoked if the
                    // holder has no More item.
                    val more = holder.item
                    if (more != null) {
                        moreClickListener?.invoke(it, item, more)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
            
            // Any view type other than the two layouts returned by getItemViewType throws
            // IllegalStateException.
            return when (viewType) {
                R.layout.view_search_insert_carousel_item -> {
                    val binding = ViewSearchInsertCarouselItemBinding.bind(view)
                    ItemViewHolder(
                        binding,
                        carouselSize,
                        isLargeTextMode
                    )
                }
                R.layout.view_search_insert_carousel_more -> {
                    val binding = ViewSearchInsertCarouselMoreBinding.bind(view)
                    MoreViewHolder(binding)
                }
                else -> error("Can not match type.")
            }
        }

        /**
         * One cell of the carousel. Pixel size and text mode are fixed per adapter, so they come
         * in through the constructor rather than on each bind.
         */
        class ItemViewHolder(
            val binding: ViewSearchInsertCarouselItemBinding,
            imageSize: Size,
            private val isLargeTextMode: Boolean
        ) : ViewHolder(binding.root) {
            var item: SearchResultContract.Carousel.CarouselItem? = null
                set(value) {
                    field = value
                    updateView()
                }

            init {
                // A single RelativeLayout params instance, sized in pixels, is shared by the
                // image, the overlay and the text block, so all three cover the same area.
                val layoutParams = RelativeLayout.LayoutParams(
                    imageSize.width,
                    imageSize.height
                )
                binding.apply {
                    image.layoutParams = layoutParams
                    overlayContainer.layoutParams = layoutParams
                    textContent.layoutParams = layoutParams
                }
            }

            private fun updateView() {
                item?.let { item ->
                    if (item.label.isNullOrEmpty() && item.caption.isNullOrEmpty()) {
                        binding.textContent.visibility = View.GONE
                    } else {
                        binding.leadTxt.text = item.label
                        binding.captionText.setTextOrVisibilityGone(item.caption)
                        binding.textContent.visibility = View.VISIBLE
                    }
                    if (isLargeTextMode) {
                        // getDimension returns pixels, hence the COMPLEX_UNIT_PX unit. Outside
                        // large text mode the label keeps the size from the layout.
                        binding.leadTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.defaultTextSize))
                    }
                    binding.badge.run {
                        // Badge and ranking icon are cleared explicitly when absent, so a recycled
                        // cell never shows the previous entry's.
                        if (item.badge == null) {
                            removeBadge()
                        } else {
                            setBadge(item.badge)
                        }
                    }
                    binding.rankingIcon.run {
                        if (item.ranking == null) {
                            removeRankingIcon()
                        } else {
                            setRankingIcon(item.ranking)
                        }
                    }
                    binding.image.run {
                        // The placeholder and the error drawable are both the blank image, so a
                        // failed load still leaves the cell filled.
                        load(item.imageUrl) {
                            defaultOptions()
                            placeholder(R.drawable.blank_image)
                            error(R.drawable.blank_image)
                            override(binding.image)
                        }
                    }
                }
            }
        }

        /**
         * Trailing More cell. Its text view is hidden when the More label is null or empty.
         */
        class MoreViewHolder(
            val binding: ViewSearchInsertCarouselMoreBinding
        ) : ViewHolder(binding.root) {
            var item: SearchResultContract.More? = null
                set(value) {
                    field = value
                    updateView()
                }

            private fun updateView() {
                item?.let { item ->
                    if (item.label.isNullOrEmpty()) binding.moreTxt.visibility = View.GONE else {
                        binding.moreTxt.text = item.label
                        binding.moreTxt.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Builds a new CarouselAdapter on every call, so cell size and text mode are recomputed from
     * the current carousel.
     */
    private fun updateView() {
        item?.run {
            val itemList = this
            binding.recyclerView.run {
                adapter = CarouselAdapter(
                    binding.root,
                    itemList,
                    itemClickListener,
                    moreClickListener
                )
                isFocusable = false
                isNestedScrollingEnabled = false
                // itemView here is the outer holder's view. The background comes from the
                // carousel's relatedInformation, not from the RecyclerView.
                itemView.setBackground(relatedInformation.background)
            }
            // The header gets the same More listener as the trailing cell.
            binding.header.setHeader(itemList, moreClickListener)
        }
    }

    /**
     * A null item leaves the previous views on screen, since updateView then does nothing.
     */
    fun setItem(item: SearchResultContract.Carousel?) {
        this.item = item
        updateView()
    }
}
