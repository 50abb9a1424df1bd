/*
 * Binds one tsukurepo card in the hashtag details grid. It picks a long or short slot from the
 * card's blockPosition. When the tsukurepo has video, it starts a story media player over all
 * items; otherwise it loads the first photo with Glide into the matching image view. It then sets
 * the video icon, title and click handler, and last loads the recipe thumbnail. Both long and
 * short variants of each view live in the layout, and every bind sets the visibility of all four,
 * so a recycled holder never shows a view left over from an earlier card. The adapter must set
 * blockPosition before bind is called.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsTsukurepoCardBinding
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HashtagDetailsTsukurepoCardViewHolder(
    private val binding: ItemHashtagDetailsTsukurepoCardBinding,
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
    private val tofuImageFactory: TofuImage.Factory,
    private val onClick: (HashtagDetailsTsukureposContract.Content.Tsukurepo2Card) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Media sizes for the two card heights; mediaSize picks one so that photo URLs match the slot
     * they fill.
     */
    private val sizeLong = TofuSize.Custom("632x840c")
    private val sizeShort = TofuSize.Custom("632x632c")

    private fun mediaSize(isLong: Boolean): TofuSize = if (isLong) sizeLong else sizeShort

    fun bind(tsukurepo2Card: HashtagDetailsTsukureposContract.Content.Tsukurepo2Card) {
        val tsukurepo2 = tsukurepo2Card.tsukurepo2
        // Within each group of four cards, block positions 1 and 2 are long and 0 and 3 are short;
        // for example, blockPosition 2 gives isLong true and sizeLong, while 3 gives sizeShort.
        val isLong = tsukurepo2Card.blockPosition == 1 || tsukurepo2Card.blockPosition == 2
        val size = mediaSize(isLong)
        if (tsukurepo2.hasVideo) {
            binding.tsukurepo2ImageLong.isVisible = false
            binding.tsukurepo2ImageShort.isVisible = false
            binding.storyMediaLong.isVisible = isLong
            binding.storyMediaShort.isVisible = !isLong
            (if (isLong) {
                binding.storyMediaLong
            } else {
                binding.storyMediaShort
            }).start(
                storyMediaVideoSourceFactory,
                tsukurepo2.items.map {
                    when (it) {
                        is HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Photo -> {
                            StoryMedia.Image(tofuImageFactory.create(it.tofuImageParams, size).getUri().toString())
                        }
                        is HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Video -> {
                            StoryMedia.Movie(it.url)
                        }
                    }
                }
            )
        } else {
            binding.tsukurepo2ImageLong.isVisible = isLong
            binding.tsukurepo2ImageShort.isVisible = !isLong
            binding.storyMediaLong.isVisible = false
            binding.storyMediaShort.isVisible = false
            val imageView = if (isLong) {
                binding.tsukurepo2ImageLong
            } else {
                binding.tsukurepo2ImageShort
            }
            // Without video only the first item is shown, so the list must hold at least one item
            // or first() throws; a Video item here loads nothing.
            when (val item = tsukurepo2.items.first()) {
                is HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Photo -> {
                    GlideApp.with(itemView.context)
                        .load(tofuImageFactory.create(item.tofuImageParams, size).getUri())
                        .defaultOptions()
                        .error(R.drawable.blank_image)
                        .fallback(R.drawable.blank_image)
                        .roundedCornersCrop(
                            itemView.context,
                            R.dimen.hashtag_details_tsukurepos_card_rounded_corner,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                        .into(imageView)
                }
                is HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Video -> {}
            }
        }
        binding.videoIcon.isVisible = tsukurepo2.hasVideo
        binding.title.text = tsukurepo2.recipe.name

        // The listener passes the whole card, so the caller gets the card as bound, including its
        // blockPosition.
        binding.card.setOnClickListener {
            onClick(tsukurepo2Card)
        }

        // Without recipe image params, bind stops here and the recipe thumbnail is cleared, not loaded.
        // Everything above is already bound.
        val recipeTofuParams = tsukurepo2.recipe.tofuImageParams
            ?: run {
                GlideApp.with(itemView.context).clear(binding.recipeImage)
                return
            }

        val newSize = TofuSize.Custom("172x172c")
        GlideApp.with(itemView.context)
            .load(tofuImageFactory.create(recipeTofuParams, newSize).getUri())
            .defaultOptions()
            .error(R.drawable.blank_image)
            .fallback(R.drawable.blank_image)
            .roundedCornersCrop(
                itemView.context,
                R.dimen.hashtag_details_tsukurepos_card_rounded_corner,
                RoundedCornersTransformation.CornerType.ALL
            )
            .into(binding.recipeImage)
    }
}
