/*
 * Binds a large hashtag card: the tag name goes into one of two text views chosen by display type,
 * up to three CMS article images load as 600x600c thumbnails, and a tap on the card passes the
 * whole content item back.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHashtagLargeBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.network.tofu.Resource
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri
import com.torvera.android.activities.ui.components.coil.defaultOptions

class HashtagLargeViewHolder(
    private val binding: ItemIdeaDetailHashtagLargeBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val onHashtagRequested: (IdeaDetailContract.Content.HashTagLarge) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The order matters: bind fills these slots from the reversed image list, so the last image
     * lands bottom-left.
     */
    private val imageViews: List<ImageView> = listOf(
        binding.bottomLeftImage,
        binding.topLeftImage,
        binding.rightImage
    )
    private val thumbnailSize = TofuSize.Custom("600x600c")

    fun bind(hashtag: IdeaDetailContract.Content.HashTagLarge) {
        // TEXT shows the name over the images and IMAGE shows it in the separate label; the unused
        // view is hidden so a recycled holder never shows both.
        when (hashtag.displayType) {
            IdeaDetailContract.Content.HashTagLarge.DisplayType.TEXT -> {
                binding.hashtagOverlay.text = hashtag.text.hashtag
                binding.hashtagOverlay.visibility = View.VISIBLE
                binding.hashtag.visibility = View.GONE
            }
            IdeaDetailContract.Content.HashTagLarge.DisplayType.IMAGE -> {
                binding.hashtag.text = hashtag.text.hashtag
                binding.hashtag.visibility = View.VISIBLE
                binding.hashtagOverlay.visibility = View.GONE
            }
        }

        // With images [a, b, c, d] the slots get d, c and b, and a is dropped; with [a, b] the
        // right slot gets null.
        hashtag.images.asReversed().let {
            imageViews.forEachIndexed { index, imageView ->
                val image = it.getOrNull(index)
                val imageUri = image?.let { imageId ->
                    (Resource.CmsArticle(imageId.toString()))
                        .buildUri(tofuImageFactory, thumbnailSize)
                }
                imageView.load(imageUri) {
                    defaultOptions()
                }
            }
        }

        binding.root.setOnClickListener {
            onHashtagRequested(hashtag)
        }
    }
}
