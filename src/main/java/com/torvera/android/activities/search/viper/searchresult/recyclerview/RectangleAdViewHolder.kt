/*
 * Shows a rectangle advertisement inside a search result list. The container's event listener is
 * wired once, when the holder is built. Each setItem call clears the old ad view and attaches the
 * new one.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.SearchInsertAdRectangleBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.ads.view.AdContainerLayout

class RectangleAdViewHolder(
    private val binding: SearchInsertAdRectangleBinding,
    listener: AdContainerLayout.AdContainerEventListener?
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultContract.Advertisement.State.Rectangle? = null

    init {
        binding.searchResultAd.eventListener = listener
    }

    private fun updateView() {
        // Removing old children first stops a recycled holder from showing its earlier ad. A null
        // item leaves the container empty.
        binding.searchResultAd.removeAllViewsInLayout()

        item?.let {
            binding.searchResultAd.setAdView(it.adView)
        }
    }

    fun setItem(item: SearchResultContract.Advertisement.State.Rectangle?) {
        this.item = item
        updateView()
    }
}
