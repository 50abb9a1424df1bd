/*
 * Shows at most one row: a progress indicator while loading, or a retry control after an error.
 * Setting state calls notifyDataSetChanged only when the new value differs, and getItemCount
 * derives 0 or 1 from the state. The single holder is bound from the current state and calls
 * onRetryRequested when the retry button is tapped.
 */
package com.torvera.android.activities.idea.viper.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaListLoadingBinding
import com.torvera.android.activities.idea.viper.list.IdeaListContract.LoadingState
import kotlin.properties.Delegates

internal class IdeaListLoadingAdapter(
    private val onRetryRequested: () -> Unit
) : RecyclerView.Adapter<IdeaListLoadingAdapter.ViewHolder>() {
    /**
     * Skips the redraw when an equal state is set again; a change from Idle to Loading moves the
     * count from 0 to 1.
     */
    var state: LoadingState by Delegates.observable(LoadingState.Idle) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }

    /**
     * Idle and any other state yield no row.
     */
    override fun getItemCount(): Int = when (state) {
        is LoadingState.Loading -> 1
        is LoadingState.Error -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemIdeaListLoadingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onRetryRequested)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There is only one row, so the position is ignored and the current state drives the
        // binding.
        holder.bind(state)
    }

    class ViewHolder(
        private val binding: ItemIdeaListLoadingBinding,
        private val onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Marked not recyclable, so RecyclerView does not pool this holder for reuse.
            setIsRecyclable(false)
            // Set once here, since the retry callback stays the same for the holder's whole life.
            binding.retryButton.setOnClickListener {
                onRetryRequested()
            }
        }

        fun bind(state: LoadingState) {
            when (state) {
                is LoadingState.Idle -> Unit
                is LoadingState.Loading -> {
                    binding.progressView.isVisible = true
                    binding.retry.isVisible = false
                }
                is LoadingState.Error -> {
                    binding.progressView.isVisible = false
                    binding.retry.isVisible = true
                }
                else -> Unit
            }
        }
    }
}
