/*
 * Shows a single footer row for a paged list: a progress indicator while the next page loads, a
 * retry control after that load fails, and nothing otherwise. Assigning state redraws the row, and
 * tapping retry calls the onRetryRequested lambda passed to the constructor.
 */
package com.torvera.android.activities.idea.viper.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaTopLoadingBinding
import kotlin.properties.Delegates

class IdeaTopLoadingAdapter(
        private val onRetryRequested: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Redraws only when the new state is not equal to the old one, so assigning the same state
     * twice does no work.
     */
    var state: IdeaTopContract.LoadingState by Delegates.observable<IdeaTopContract.LoadingState>(IdeaTopContract.LoadingState.Idle) { _, oldState, newState ->
        if (oldState != newState) {
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
            val binding: ItemIdeaTopLoadingBinding,
            val onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            setIsRecyclable(false)

            binding.retryButton.setOnClickListener {
                onRetryRequested()
            }
        }
    }

    override fun getItemCount(): Int {
        // Only Loading and Error produce a row, and every other state yields zero items, so the
        // footer disappears once loading ends.
        return when (state) {
            is IdeaTopContract.LoadingState.Loading -> 1
            is IdeaTopContract.LoadingState.Error -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemIdeaTopLoadingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onRetryRequested)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this adapter's own ViewHolder, so the cast holds for
        // every holder this adapter made.
        holder as ViewHolder
        when (state) {
            is IdeaTopContract.LoadingState.Loading -> {
                holder.binding.progressView.isVisible = true
                holder.binding.retry.isVisible = false
            }
            is IdeaTopContract.LoadingState.Error -> {
                holder.binding.progressView.isVisible = false
                holder.binding.retry.isVisible = true
            }
            else -> Unit
        }
    }
}
