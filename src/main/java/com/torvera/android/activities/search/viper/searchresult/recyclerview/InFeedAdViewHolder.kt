/*
 * Hosts an in-feed advertisement in a search-result row. The ad container receives its event
 * listener once, at construction, and each setItem empties the container before placing the new
 * item's ad view.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.databinding.SearchInsertAdInfeedBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.ads.view.AdContainerLayout

class InFeedAdViewHolder(
    private val binding: SearchInsertAdInfeedBinding,
    listener: AdContainerLayout.AdContainerEventListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.searchResultAd.eventListener = listener
    }

    private var item: SearchResultContract.Advertisement.State.InFeed? = null

    private fun updateView() {
        // Emptying the container first means a null item leaves it blank rather than showing the
        // previous ad.
        binding.searchResultAd.removeAllViewsInLayout()
        item?.let {
            binding.searchResultAd.setAdView(it.adView)
        }
    }

    internal fun setItem(item: SearchResultContract.Advertisement.State.InFeed?) {
        this.item = item
        updateView()
    }
}
