/*
 * Shows a footer row with either a progress indicator or a retry control, driven by a
 * LoadingState, and calls onRetryRequested when the user taps retry. Setting state decides whether
 * the row exists (getItemCount) and what it shows (bind). Any real change refreshes the whole
 * adapter.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.repertoire.databinding.ListitemRepertoireListLoadingBinding
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListContract.LoadingState
import androidx.recyclerview.selection.ItemDetailsLookup
import kotlin.properties.Delegates

internal class RepertoireListLoadingAdapter(
    private val onRetryRequested: () -> Unit
) : RecyclerView.Adapter<RepertoireListLoadingAdapter.ViewHolder>() {
    init {
        setHasStableIds(true)
    }

    /**
     * notifyDataSetChanged runs only when the new value is not equal to the old one, so setting
     * the same state twice causes no rebind. The cast widens the delegate's type so that states
     * other than Idle can be assigned.
     */
    var state: LoadingState by Delegates.observable(LoadingState.Idle as LoadingState) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Only Loading and Error produce one row. Every other state, Idle included, produces none,
        // which removes the footer.
        return when (state) {
            is LoadingState.Loading -> 1
            is LoadingState.Error -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemRepertoireListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onRetryRequested)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(state)
    }

    /**
     * With stable ids on, every position reports NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return RecyclerView.NO_ID
    }

    class ViewHolder(
        private val binding: ListitemRepertoireListLoadingBinding,
        private val onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder at creation, so rebinding never adds another
            // one.
            binding.retryButton.setOnClickListener {
                onRetryRequested()
            }
        }

        fun bind(state: LoadingState) {
            // Any other state leaves the views as they were last bound.
            when (state) {
                is LoadingState.Loading -> {
                    binding.retry.visibility = View.GONE
                    binding.progressView.visibility = View.VISIBLE
                }
                is LoadingState.Error -> {
                    binding.retry.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }
                else -> Unit
            }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // The loading row has no real selection key or position, so it maps to NO_ID and
                // NO_POSITION.
                override fun getSelectionKey(): Long = RecyclerView.NO_ID

                override fun getPosition(): Int = RecyclerView.NO_POSITION
            }
    }
}
