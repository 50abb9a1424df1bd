/*
 * Binds one past-album cell, and the album's first item picks the thumbnail. A photo's URL is
 * built from its image params at a fixed custom size, while a video supplies its own thumbnail
 * URL. With no URL, the image load is cancelled and a processing-video label shows instead. An
 * indicator appears for multi-item albums or albums containing any video, and the creation date
 * shows as month/day plus the short weekday.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.album

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.recipedetail.databinding.ItemViewRecipeDetailPastAlbumBinding
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.RecipeDetail.Album
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl
import java.time.format.DateTimeFormatter

internal class PastAlbumViewHolder(
    private val binding: ItemViewRecipeDetailPastAlbumBinding,
    private val tofuImageFactory: TofuImage.Factory
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(
        album: Album,
        position: Int,
        clickListener: (album: Album, position: Int) -> Unit
    ) {

        thumbnailImageUrl(album)?.let { url ->
            binding.image.load(PrivateImageUrl(url)) {
                defaultOptions()
                override(binding.image)
            }
            binding.processingVideoLabel.isVisible = false
        } ?: kotlin.run {
            binding.image.dispose()
            binding.processingVideoLabel.isVisible = true
        }

        binding.image.setOnClickListener { clickListener(album, position) }
        // For example, one photo hides the indicator, while two photos or a single video show it.
        binding.video.isVisible =
            album.items.size > 1 || album.items.any { it is Album.Item.VideoItem }
        binding.dateLabel.text = dateFormatter.format(album.createdAt)
        // Pattern E gives the short day name in the default locale, for example Tue for a Tuesday
        // in English.
        binding.youbiLabel.text = album.createdAt.format(DateTimeFormatter.ofPattern("E"))
    }

    private fun thumbnailImageUrl(album: Album): String? {
        // first() throws on an empty item list, so every album must hold at least one item.
        return when (val first = album.items.first()) {
            is Album.Item.PhotoItem -> {
                first.tofuImageParams.buildUriString(tofuImageFactory, imageSize)
            }
            is Album.Item.VideoItem -> {
                // If this is null, configure takes the processing-video branch.
                first.thumbnailUrl
            }
        }
    }

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("M/d")
        /**
         * Every photo thumbnail URL is built with this size.
         */
        private val imageSize = TofuSize.Custom("220x320c")
    }
}
