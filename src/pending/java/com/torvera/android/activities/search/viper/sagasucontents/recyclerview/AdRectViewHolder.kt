/*
 * Shows one rectangle ad row: the adapter hands it an AdRect through setItem. Each call empties
 * the container, then either attaches the item's ad view and shows it, or hides the row when there
 * is no ad view yet.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.legacy.databinding.ListItemHomeAdRectBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.ads.view.AdContainerLayout

class AdRectViewHolder(private val binding: ListItemHomeAdRectBinding, listener: AdContainerLayout.AdContainerEventListener?) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.homeAd.setEventListener(listener)
    }

    private var item: SagasuContentsContract.SagasuContents.AdRect? = null

    private fun updateView() {
        // Emptying the container first stops a recycled holder from still showing the ad of the
        // row it displayed before.
        binding.homeAd.removeAllViewsInLayout()

        val adView = item?.adView
        if (adView != null) {
            binding.homeAd.setAdView(adView)
            binding.homeAd.visibility = View.VISIBLE
        } else {
            binding.homeAd.visibility = View.GONE
        }
    }

    fun setItem(item: SagasuContentsContract.SagasuContents.AdRect?) {
        this.item = item
        updateView()
    }
}
