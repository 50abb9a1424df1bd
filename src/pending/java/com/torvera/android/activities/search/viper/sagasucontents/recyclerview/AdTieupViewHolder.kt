/*
 * Shows one tie-up ad row the same way as the rectangle ad row. setItem stores the AdTieup and
 * redraws: it empties the content container, then attaches the ad view and makes it visible, or
 * collapses the row while the item has no ad view.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.legacy.databinding.ListItemHomeAdTieupBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.ads.view.AdContainerLayout

class AdTieupViewHolder(private val binding: ListItemHomeAdTieupBinding, listener: AdContainerLayout.AdContainerEventListener?) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.content.setEventListener(listener)
    }

    private var item: SagasuContentsContract.SagasuContents.AdTieup? = null

    private fun updateView() {
        binding.content.removeAllViewsInLayout()

        val adView = item?.adView
        if (adView != null) {
            binding.content.setAdView(adView)
            binding.content.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a row still waiting for its ad takes no space in the
            // list.
            binding.content.visibility = View.GONE
        }
    }

    fun setItem(item: SagasuContentsContract.SagasuContents.AdTieup?) {
        this.item = item
        updateView()
    }
}
