/*
 * Binds one ad slot in the trend list: the container gets the event listener on every bind, is
 * hidden when no ad is supplied, and receives the ad view only when one is present.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.trend.databinding.ItemTrendContentsAdRectBinding
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView

internal class AdRectViewHolder(private val binding: ItemTrendContentsAdRectBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: AdView?, adEventListener: AdContainerLayout.AdContainerEventListener) {
        binding.adContainer.eventListener = adEventListener
        binding.adContainer.isVisible = ad != null
        ad?.let { binding.adContainer.setAdView(it) }
    }
}
