/*
 * Binds an image banner item to its view. Assigning `item` redraws the banner's stroke and loads
 * its image. A tap anywhere on the row forwards the current item to the optional listener. The
 * click handler is set once in init and reads `item` when the tap happens, so a reused holder
 * reports whatever was bound last, and nothing is reported while `item` is null.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.databinding.ListItemHomeImageBannerBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.coil.override

class ImageBannerViewHolder(
    private val binding: ListItemHomeImageBannerBinding,
    private val itemClickListener: ((SagasuContents.ImageBanner) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            item?.let { banner ->
                itemClickListener?.invoke(banner)
            }
        }
    }

    /**
     * Every assignment redraws the view. Assigning null returns early in updateView, so the
     * previous stroke and image stay on screen.
     */
    var item: SagasuContents.ImageBanner? = null
        set(value) {
            field = value
            updateView()
        }

    private fun updateView() {
        val bannerItem = item ?: return
        val borderWidth = bannerItem.borderWidth
        val borderColor = bannerItem.borderColor
        // The stroke is set when both border width and color are present, and cleared otherwise.
        if (borderWidth != null && borderColor != null) {
            binding.banner.setStrokeColorResource(borderColor)
            binding.banner.setStrokeWidthResource(borderWidth)
        } else {
            // The reset is explicit because holders are reused; without it, a stroke from a
            // previously bound banner would remain.
            binding.banner.setStrokeWidth(0f)
            binding.banner.setStrokeColor(null)
        }
        when (bannerItem) {
            is SagasuContents.ImageBanner.DrawableImage -> {

                binding.banner.load(bannerItem.drawableRes)
            }

            is SagasuContents.ImageBanner.UrlImage -> {
                binding.banner.load(bannerItem.imageUrl) {
                    // URL images are requested at the banner's own width and height, converted
                    // with toInt, rather than at the measured view size.
                    override(bannerItem.imageWidth.toInt(), bannerItem.imageHeight.toInt())
                }
            }
        }
    }
}
