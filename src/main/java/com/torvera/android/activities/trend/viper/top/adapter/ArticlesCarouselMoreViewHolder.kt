/*
 * Draws the final carousel tile using only the image of the article at that position, and hands
 * that article to moreClickListener when the image is tapped. As with the card holder, setting
 * item runs the binding, and the click callback re-reads item at tap time.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselMoreBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract
import com.torvera.android.activities.ui.glide.GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class ArticlesCarouselMoreViewHolder(
    private val binding: ItemArticlesCarouselMoreBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val moreClickListener: (TrendContentsContract.TrendContents.Articles.Article) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var item: TrendContentsContract.TrendContents.Articles.Article? = null
        set(value) {
            field = value
            updateView()
        }

    private fun bind(onClick: () -> Unit) {
        // Setting item to null returns here, leaving the previous image and click listener in
        // place; a later tap then finds item null and calls nothing.
        val article = item ?: return

        // The image request uses the same size, placeholders and corner radius as the regular
        // card, so the tile matches its neighbors.
        article.image.tofuImageParams?.let { params ->
            val imageUri = tofuImageFactory.create(params, TofuSize.Large).getUri()
            GlideApp.with(itemView.context)
                .load(imageUri)
                .defaultOptions()
                .error(R.drawable.blank_image)
                .fallback(R.drawable.blank_image)
                .roundedCornersCrop(itemView.context, R.dimen.articles_carousel_card_rounded_corner, RoundedCornersTransformation.CornerType.ALL)
                .into(binding.image)
        }

        binding.image.setOnClickListener { onClick() }
    }

    private fun updateView() {
        bind {
            val currentItem = item ?: return@bind
            moreClickListener(currentItem)
        }
    }
}
