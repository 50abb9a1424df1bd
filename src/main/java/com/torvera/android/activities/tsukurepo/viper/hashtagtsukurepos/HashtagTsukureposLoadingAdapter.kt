/*
 * Shows one footer row after the paged list while a page load is running or has failed. The row
 * switches between a progress view and a retry area, and the retry button calls the callback
 * passed in.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ItemHashtagTsukurepoLoadingBinding
import kotlin.properties.Delegates

class HashtagTsukureposLoadingAdapter(
    private val onRetryRequested: () -> Unit
) : RecyclerView.Adapter<HashtagTsukureposLoadingAdapter.ViewHolder>() {

    /**
     * Starts as Idle, so the adapter has no rows until a Loading or Error state is set. Setting
     * the same state again skips the full refresh.
     */
    var state: HashtagTsukureposContract.LoadingState by Delegates.observable(
        HashtagTsukureposContract.LoadingState.Idle
    ) { _, oldState, newState ->
        if (oldState != newState) {
            notifyDataSetChanged()
        }
    }

    /**
     * There is at most one row: Loading and Error show it, and any other state, Idle included,
     * gives zero rows.
     */
    override fun getItemCount() = when (state) {
        is HashtagTsukureposContract.LoadingState.Loading -> 1
        is HashtagTsukureposContract.LoadingState.Error -> 1
        else -> 0
    }

    /**
     * This single layout ID is the only view type, because there is never more than one row.
     */
    override fun getItemViewType(position: Int) = R.layout.item_hashtag_tsukurepo_loading

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemHashtagTsukurepoLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onRetryRequested
        )

    class ViewHolder(
        private val binding: ItemHashtagTsukurepoLoadingBinding,
        private val onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Keeps this holder out of the recycled pool.
            setIsRecyclable(false)
            // The listener is set once, when the holder is created, so rebinding never adds
            // another.
            binding.retryButton.setOnClickListener { onRetryRequested() }
        }

        fun bind(state: HashtagTsukureposContract.LoadingState) {
            // Other states change nothing here. They produce no row, so bind is not called for
            // them.
            when (state) {
                is HashtagTsukureposContract.LoadingState.Loading -> {
                    binding.progressView.visibility = View.VISIBLE
                    binding.retry.visibility = View.GONE
                }
                is HashtagTsukureposContract.LoadingState.Error -> {
                    binding.progressView.visibility = View.GONE
                    binding.retry.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }
}
