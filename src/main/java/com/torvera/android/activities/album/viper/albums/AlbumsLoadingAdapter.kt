/*
 * Shows a single footer row under the albums list while albums are loading or have failed, and no
 * row otherwise. Setting state refreshes the list when the value changes, and the row then shows
 * either a progress view or a retry button. Tapping retry calls the callback given to the
 * constructor.
 */
package com.torvera.android.activities.album.viper.albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.album.databinding.ItemAlbumsLoadingBinding
import com.torvera.android.activities.album.viper.albums.AlbumsContract.LoadingState
import kotlin.properties.Delegates

class AlbumsLoadingAdapter(private val onRetryRequested: () -> Unit) :
    RecyclerView.Adapter<AlbumsLoadingAdapter.ViewHolder>() {

    /**
     * An assignment equal to the current value is ignored, so setting the same state again causes
     * no redraw.
     */
    var state: LoadingState by Delegates.observable<LoadingState>(LoadingState.Idle) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }

    /**
     * Only Loading or Error produce a row, so Idle and any other state hide the footer completely.
     */
    override fun getItemCount(): Int {
        return when (state) {
            is LoadingState.Loading,
            is LoadingState.Error -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAlbumsLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onRetryRequested)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(state)
    }

    class ViewHolder(
        private val binding: ItemAlbumsLoadingBinding,
        onRetryRequested: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Keeps this holder out of the recycling pool.
            setIsRecyclable(false)
            binding.retryButton.setOnClickListener { onRetryRequested() }
        }

        /**
         * Only Loading and Error reach bind, because getItemCount is zero for every other state.
         */
        fun bind(state: LoadingState) {
            if (state is LoadingState.Loading) {
                binding.progressView.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
            } else if (state is LoadingState.Error) {
                binding.progressView.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }
        }
    }
}
