/*
 * Fills one past-album row with a thumbnail, a badge, and date labels. The thumbnail comes from
 * the album's first item. A photo's URL is built through the tofu image factory at a fixed size,
 * and a video's URL is its own thumbnail URL. A missing video thumbnail clears the image and shows
 * a processing label instead. A badge marks albums that hold a video or more than one item, and
 * two labels show the creation date as month/day and as a weekday.
 */
package com.torvera.android.activities.viper.recipedetail.album

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.databinding.ItemViewRecipeDetailPastAlbumBinding
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.PrivateImageUrl
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.RecipeDetail.Album
import org.threeten.bp.format.DateTimeFormatter

class PastAlbumViewHolder(
    private val binding: ItemViewRecipeDetailPastAlbumBinding,
    private val tofuImageFactory: TofuImage.Factory
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("M/d")
        private val imageSize = TofuSize.Custom("220x320c")
    }

    /**
     * This returns null only in the video branch, because the photo branch always yields a URL
     * string.
     */
    private fun thumbnailImageUrl(pastAlbum: Album): String? {
        // first() throws on an empty list, so every album passed in must have at least one item.
        val firstItem = pastAlbum.items.first()
        return when (firstItem) {
            is Album.Item.PhotoItem ->
                tofuImageFactory.create(firstItem.tofuImageParams, imageSize).getUri().toString()
            is Album.Item.VideoItem ->
                firstItem.thumbnailUrl
        }
    }

    fun configure(
        album: Album,
        position: Int,
        clickListener: (Album, Int) -> Unit
    ) {
        if (thumbnailImageUrl(album) != null) {
            GlideApp.with(binding.root.context)
                .load(PrivateImageUrl(thumbnailImageUrl(album)))
                .defaultOptions()
                .override(binding.image.layoutParams)
                .into(binding.image)
            binding.processingVideoLabel.isVisible = false
        } else {
            // Clearing the image cancels any pending load on a recycled view, so an earlier row's
            // thumbnail cannot show up here.
            GlideApp.with(binding.root.context).clear(binding.image)
            binding.processingVideoLabel.isVisible = true
        }

        // The listener is set again on every bind, so a recycled holder reports its current album
        // and position.
        binding.image.setOnClickListener { clickListener(album, position) }

        // One photo gives false, one video gives true, and two photos give true because the size
        // is greater than 1.
        val containsVideo = album.items.any { it is Album.Item.VideoItem } || album.items.size > 1
        binding.video.isVisible = containsVideo

        // The "M/d" pattern leaves month and day without leading zeros. The pattern "E" on the
        // next line gives the abbreviated weekday name in the default locale.
        binding.dateLabel.text = dateFormatter.format(album.createdAt)
        binding.youbiLabel.text = album.createdAt.format(DateTimeFormatter.ofPattern("E"))
    }
}
