/*
 * Holds the grace period header row. It binds no text, only a click on the root that passes the
 * clicked view and the stored header's productId to the listener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ViewSearchResultGracePeriodNotificationHeaderBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class GracePeriodNotificationHeaderViewHolder(
    binding: ViewSearchResultGracePeriodNotificationHeaderBinding,
    listener: SearchResultContract.OnGracePeriodHeaderListener?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.headerRoot.setOnClickListener {
            // item is read at click time, so a setItem call after construction still takes effect.
            // Clicks do nothing while item is null or no listener was given.
            val current = item
            if (current != null && listener != null) {
                listener.onClicked(it, current.productId)
            }
        }
    }

    private var item: SearchResultContract.Header.GracePeriodNotificationHeader? = null

    fun setItem(item: SearchResultContract.Header.GracePeriodNotificationHeader?) {
        this.item = item
    }
}
