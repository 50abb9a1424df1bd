/*
 * Shows one article as a card with title, month and day labels and a rounded image, and forwards
 * clicks on the image to the item listener. Assigning item is what triggers binding. The click
 * callback reads item again when tapped, so it reports the article held at tap time rather than
 * the one bound first.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselCardBinding
import com.torvera.android.activities.trend.tools.ext.toDayLabel
import com.torvera.android.activities.trend.tools.ext.toMonthLabel
import com.torvera.android.activities.trend.viper.top.TrendContentsContract
import com.torvera.android.activities.ui.glide.GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class ArticlesCarouselCardViewHolder(
    private val binding: ItemArticlesCarouselCardBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val itemListener: (TrendContentsContract.TrendContents.Articles.Article) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var item: TrendContentsContract.TrendContents.Articles.Article? = null
        set(value) {
            field = value
            updateView()
        }

    private fun bind(onClick: () -> Unit) {
        val article = item ?: return
        val title = article.title

        // lines() splits on line breaks, so a title written as two lines gets maxLines 2, and one
        // without breaks, even an empty one, gets 1.
        binding.title.maxLines = title.lines().size
        binding.title.text = title
        // The publish instant is shifted into the device's default time zone before the month and
        // day labels are taken, so the day shown can differ between zones.
        val publishedAt = article.publishedAt.toInstant().toLocalDateTimeOfSystemDefault()
        binding.dateMonth.text = publishedAt.toMonthLabel(binding.root.resources)
        binding.dateDay.text = publishedAt.toDayLabel()

        // Without image params no Glide request is made; a failed load or a null URI shows
        // blank_image.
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
            itemListener(currentItem)
        }
    }
}
