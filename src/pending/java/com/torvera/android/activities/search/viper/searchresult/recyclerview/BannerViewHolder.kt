/*
 * Shows an inserted banner card in search results. The banner takes a fixed width from a dimension
 * resource, and its height is scaled to keep the banner's aspect ratio. setItem stores the banner,
 * then updateView sets the header, background, view sizes and image. A tap on the overlay reports
 * the view and banner to the item listener, while the header receives the more listener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertBannerBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tools.DisplayUtils

class BannerViewHolder(
    private val binding: SearchInsertBannerBinding,
    private val itemClickListener: ((View, SearchResultContract.InsertableCard) -> Unit)?,
    private val moreItemClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.imageOverlay.setOnClickListener { view ->
            item?.let { item -> itemClickListener?.invoke(view, item) }
        }
    }

    private var item: SearchResultContract.Banner? = null

    /**
     * Read once per holder, so every banner this holder binds shares the same width.
     */
    private val imageWidth = DisplayUtils.getDimensionPixelSize(binding.root.context, R.dimen.today_recipe_image_width)
    private fun updateView() {
        item?.let { item ->
            binding.header.setHeader(item, moreItemClickListener)
            binding.root.setBackground(item.relatedInformation.background)

            // Scales the height by the same factor as the width. For example, a 600x300 banner
            // with imageWidth 900 gives scale 1.5 and imageHeight 450.
            val scale = imageWidth / item.imageSize.width.toFloat()
            val imageHeight = (item.imageSize.height * scale).toInt()

            // The overlay gets the same size as the banner, so it covers the whole image and
            // catches taps on it.
            arrayOf(
                binding.banner,
                binding.imageOverlay
            ).map { view ->
                view.layoutParams.apply {
                    this.width = imageWidth
                    this.height = imageHeight
                }
            }
            GlideApp.with(itemView.context)
                .load(item.imageUrl)
                .defaultOptions()
                .into(binding.banner)
        }
    }

    fun setItem(item: SearchResultContract.Banner?) {
        this.item = item
        updateView()
    }
}
