/*
 * Binds a small hashtag card the same way as the large one, but with a single text view for the
 * tag, 300x300c thumbnails, and a tap handler that receives a HashTagSmall.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHashtagSmallBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.network.tofu.Resource
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri
import com.torvera.android.activities.ui.components.coil.defaultOptions

class HashtagSmallViewHolder(
    private val binding: ItemIdeaDetailHashtagSmallBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val onHashtagRequested: (IdeaDetailContract.Content.HashTagSmall) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val imageViews: List<ImageView> = listOf(
        binding.bottomLeftImage,
        binding.topLeftImage,
        binding.rightImage
    )
    private val thumbnailSize = TofuSize.Custom("300x300c")

    fun bind(hashtag: IdeaDetailContract.Content.HashTagSmall) {
        binding.hashtag.text = hashtag.text.hashtag
        // Images are read from the end: [a, b, c] fills bottom-left, top-left and right with c, b
        // and a, and any images beyond three are skipped.
        hashtag.images.asReversed().let {
            imageViews.forEachIndexed { index, imageView ->
                val image = it.getOrNull(index)
                // A missing image still triggers load with a null uri, so a recycled view is not
                // left showing the previous card's picture.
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
