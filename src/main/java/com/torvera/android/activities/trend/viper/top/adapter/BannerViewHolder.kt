/*
 * Binds one image banner view for three kinds of banner. Each public bind overload picks the image
 * source and passes a click callback that captures the banner. The private helpers load the image
 * and replace the click listener.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.databinding.ItemTrendContentsBannerBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.Image
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.ImageBanner
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.InAppImageBanner
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.OneDayJackBanner
import com.torvera.android.activities.ui.glide.GlideApp

internal class BannerViewHolder(
    private val binding: ItemTrendContentsBannerBinding,
    private val onImageBannerRequested: (ImageBanner) -> Unit,
    private val onInAppImageBannerRequested: (InAppImageBanner) -> Unit,
    private val onOneDayJackBannerRequested: (OneDayJackBanner) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: ImageBanner) {
        bind(banner.image) { onImageBannerRequested(banner) }
    }

    fun bind(banner: InAppImageBanner) {
        bind(banner.imageResourceId) { onInAppImageBannerRequested(banner) }
    }

    fun bind(banner: OneDayJackBanner) {
        bind(banner.image) { onOneDayJackBannerRequested(banner) }
    }

    private fun bind(image: Image, onClick: () -> Unit) {
        // Decodes at the image's raw pixel size instead of the view's measured size.
        GlideApp.with(binding.image)
            .load(image.url)
            .override(image.rawWidth, image.rawHeight)
            .into(binding.image)

        // Setting the listener on every bind replaces the one from the previous banner, so a
        // recycled view reports only its current banner.
        binding.image.setOnClickListener {
            onClick()
        }
    }

    private fun bind(res: Int, onClick: () -> Unit) {
        // Cancels any Glide load still pending from an earlier bind of this recycled view, so a
        // late network image cannot replace the local resource.
        GlideApp.with(binding.image).clear(binding.image)
        binding.image.setImageResource(res)
        binding.image.setOnClickListener {
            onClick()
        }
    }

    private fun bind(url: String, onClick: () -> Unit) {
        GlideApp.with(binding.image)
            .load(url)
            .into(binding.image)

        binding.image.setOnClickListener {
            onClick()
        }
    }
}
