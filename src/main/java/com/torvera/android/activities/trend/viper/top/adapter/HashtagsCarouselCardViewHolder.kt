/*
 * Shows one hashtag photo card. setItem stores the content and redraws it: a thumbnail Uri is
 * picked from the first entry of the content's items, Glide loads it with rounded corners, the
 * video icon is toggled and a click handler is set. If no image can be resolved, an empty Uri goes
 * to Glide, which then shows blank_image.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselCardBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents
import com.torvera.android.activities.ui.glide.GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class HashtagsCarouselCardViewHolder(
    private val tofuImageFactory: TofuImage.Factory,
    private val binding: ItemHashtagsCarouselCardBinding,
    private val itemListener: (TrendContents.HashtagContent.Tsukurepo2Content) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last value passed to setItem. A null here makes updateView leave the views as they
     * were last bound.
     */
    private var item: TrendContents.HashtagContent.Tsukurepo2Content? = null

    fun setItem(item: TrendContents.HashtagContent.Tsukurepo2Content?) {
        this.item = item
        updateView()
    }

    private fun updateView() {
        // Returning early on null keeps the previous image, icon and click listener in place
        // instead of clearing them.
        val tsukurepo2 = this.item ?: return

        // image
        val thumbnailUrl = when (val item = tsukurepo2.items.firstOrNull()) {
            is TrendContents.HashtagContent.Tsukurepo2Content.Item.Photo -> {
                val img = item.image
                // A photo without tofuImageParams gets Uri.EMPTY. An empty items list or another
                // item subtype also gets Uri.EMPTY, through the else branch.
                img.tofuImageParams?.let { params ->
                    tofuImageFactory.create(params, TofuSize.Custom("300x300c")).getUri()
                } ?: Uri.EMPTY
            }
            is TrendContents.HashtagContent.Tsukurepo2Content.Item.Video -> {
                // Only the first thumbnail URL is used; if the list is empty, the Uri is empty.
                item.thumbnailUrls.firstOrNull()?.let { Uri.parse(it) } ?: Uri.EMPTY
            }
            else -> Uri.EMPTY
        }

        // Both error and fallback are blank_image, so a missing or failed image shows the same
        // placeholder. The corner radius comes from a dimension resource, not a fixed number.
        GlideApp.with(itemView.context).load(thumbnailUrl)
            .defaultOptions()
            .error(R.drawable.blank_image)
            .fallback(R.drawable.blank_image)
            .roundedCornersCrop(itemView.context, R.dimen.hashtags_carousel_card_rounded_corner, RoundedCornersTransformation.CornerType.ALL)
            .into(binding.image)

        // video icon
        binding.videoIcon.isVisible = tsukurepo2.hasVideo

        // click listener
        binding.root.setOnClickListener {
            // The listener gets the whole content object as it was at bind time, not the first
            // item that was used for the thumbnail.
            itemListener.invoke(tsukurepo2)
        }
    }
}
