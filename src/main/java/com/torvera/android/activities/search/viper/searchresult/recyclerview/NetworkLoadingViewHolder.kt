/*
 * Footer row that shows either a progress indicator or a retry control. Setting isLoading swaps
 * which container is visible, and the retry button passes clicks to the optional callback.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ViewSearchResultFooterLoadingBinding

class NetworkLoadingViewHolder(
    private val binding: ViewSearchResultFooterLoadingBinding,
    onRetryClick: ((View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Visibility changes only on assignment, so until isLoading is first set, the layout's own
     * visibility applies.
     */
    var isLoading: Boolean = false
        set(isLoading) {
            field = isLoading
            updateView()
        }

    init {
        // With a null callback the listener is null, so the button has no click handler.
        binding.retryButton.setOnClickListener(onRetryClick?.let { onClick ->
            View.OnClickListener { view -> onClick(view) }
        })
    }

    private fun updateView() {
        if (isLoading) {
            binding.progressContainer.visibility = View.VISIBLE
            binding.retryContainer.visibility = View.GONE
        } else {
            binding.retryContainer.visibility = View.VISIBLE
            binding.progressContainer.visibility = View.GONE
        }
    }
}
