/*
 * Shows a paged grid of media thumbnails: Camera and Gallery entries draw fixed icons, Image and
 * Video entries load their URI through Coil, and videos add a duration label. PagedListAdapter
 * supplies items through getItem and compares lists with DIFF_CALLBACK. Every bind resets the view
 * state that a recycled holder may carry over, and a tap passes the bound item to the adapter's
 * callback.
 */
package com.torvera.android.activities.viper.selectmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemGalleryThumbnailBinding
import com.torvera.android.activities.ui.components.coil.skipAllCache
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract.SelectMedia
import androidx.paging.PagedListAdapter

internal class SelectMediaAdapter(
    private val onMediaSelected: (SelectMedia) -> Unit,
) : PagedListAdapter<SelectMedia, SelectMediaAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemGalleryThumbnailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding, onMediaSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet; the holder is then
        // left unbound and keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectMedia>() {

            override fun areItemsTheSame(oldItem: SelectMedia, newItem: SelectMedia): Boolean {
                // Images and Videos are matched by URI alone, so a Video whose duration changes
                // stays the same item and areContentsTheSame reports it as an update. Camera and
                // Gallery fall to plain equality, and items of different kinds never match.
                return if (oldItem is SelectMedia.Image && newItem is SelectMedia.Image) {
                    oldItem.uri == newItem.uri
                } else if (oldItem is SelectMedia.Video && newItem is SelectMedia.Video) {
                    oldItem.uri == newItem.uri
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: SelectMedia, newItem: SelectMedia): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(
        private val binding: ListitemGalleryThumbnailBinding,
        private val onMediaSelected: (SelectMedia) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(media: SelectMedia) {

            when (media) {

                is SelectMedia.Camera -> {
                    binding.image.scaleType = ImageView.ScaleType.CENTER
                    // Cancels any Coil request left from an earlier Image or Video bind, so a load
                    // that finishes late cannot replace the icon.
                    binding.image.dispose()
                    binding.image.setImageResource(R.drawable.select_image_camera)
                }

                is SelectMedia.Gallery -> {
                    binding.image.scaleType = ImageView.ScaleType.CENTER
                    binding.image.dispose()
                    binding.image.setImageResource(R.drawable.select_image_library)
                }

                is SelectMedia.Image -> {
                    binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.image.load(media.uri) {
                        skipAllCache()
                    }
                }

                is SelectMedia.Video -> {
                    binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.image.load(media.uri) {
                        skipAllCache()
                    }
                }
            }

            if (media is SelectMedia.Video) {
                binding.duration.visibility = View.VISIBLE
                binding.duration.text = getFormattedDuration(media)
            } else {
                // Hidden for every other kind because a recycled holder may still show a previous
                // video's duration.
                binding.duration.visibility = View.GONE
            }

            // Set on each bind so the click reports the item now bound, not the one the view held
            // before recycling.
            binding.image.setOnClickListener { onMediaSelected(media) }
        }

        /**
         * Treats duration as milliseconds and drops any fraction of a second; hours appear only
         * when nonzero. For example, 3,725,000 ms is 3725 s, which gives 1 hour, 2 minutes and 5
         * seconds, shown as "1:02:05"; 65,000 ms gives "1:05".
         */
        private fun getFormattedDuration(video: SelectMedia.Video): String {
            val duration = video.duration / 1000L
            val hours = duration / 3600L
            val minutes = duration / 60L % 60L
            val seconds = duration % 60L

            return if (hours > 0L) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%d:%02d", minutes, seconds)
            }
        }
    }
}
