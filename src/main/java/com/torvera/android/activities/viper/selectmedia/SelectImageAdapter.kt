/*
 * Feeds a paged RecyclerView of media thumbnails. Camera and gallery entries show fixed icons,
 * while images and videos are loaded from their uri with Glide, and videos also get a duration
 * label. The diff callback matches images and videos by uri and every other kind by equality. Each
 * thumbnail tap passes the bound item to the onMediaSelected callback given at construction.
 */
package com.torvera.android.activities.viper.selectmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedListAdapter
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemGalleryThumbnailBinding
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract.SelectMedia

internal class SelectImageAdapter(
    private val onMediaSelected: (SelectMedia?) -> Unit,
) : PagedListAdapter<SelectMedia, SelectImageAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectMedia>() {
            // Two Images with the same uri count as the same item even if other fields differ, and
            // areContentsTheSame then decides whether to rebind; an Image compared with a Video
            // falls to plain equality.
            override fun areItemsTheSame(oldItem: SelectMedia, newItem: SelectMedia): Boolean {
                return when {
                    oldItem is SelectMedia.Image && newItem is SelectMedia.Image ->
                        oldItem.uri == newItem.uri
                    oldItem is SelectMedia.Video && newItem is SelectMedia.Video ->
                        oldItem.uri == newItem.uri
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: SelectMedia, newItem: SelectMedia): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(
        private val binding: ListitemGalleryThumbnailBinding,
        private val onMediaSelected: (SelectMedia?) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view this method touches is set on each bind.
         */
        fun bind(media: SelectMedia) {
            when (media) {
                is SelectMedia.Camera -> {
                    binding.image.setImageResource(R.drawable.select_image_camera)
                }
                is SelectMedia.Gallery -> {
                    binding.image.setImageResource(R.drawable.select_image_library)
                }
                is SelectMedia.Image -> GlideApp.with(itemView)
                    .load(media.uri)
                    .skipAllCache()
                    .centerCrop()
                    .into(binding.image)

                is SelectMedia.Video -> GlideApp.with(itemView)
                    .load(media.uri)
                    .skipAllCache()
                    .centerCrop()
                    .into(binding.image)
            }

            // The GONE branch hides a duration label left over from a previously bound video.
            if (media is SelectMedia.Video) {
                binding.duration.visibility = View.VISIBLE
                binding.duration.text = getFormattedDuration(media)
            } else {
                binding.duration.visibility = View.GONE
            }

            // The listener is replaced on each bind so a tap reports the item currently shown.
            binding.image.setOnClickListener {
                onMediaSelected(media)
            }
        }

        /**
         * Treats duration as milliseconds: 3,725,000 gives 3725 seconds, which becomes "1:02:05",
         * while 65,000 gives "1:05".
         */
        private fun getFormattedDuration(video: SelectMedia.Video): String {
            val totalSeconds = video.duration / 1_000
            val hours = totalSeconds / 3_600
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                "%d:%02d:%02d".format(hours, minutes, seconds)
            } else {
                "%d:%02d".format(minutes, seconds)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ListitemGalleryThumbnailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        ).let {
            ViewHolder(it, onMediaSelected)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, such as a paging placeholder, skips binding, so the holder keeps whatever
        // it showed before.
        getItem(position)?.let { holder.bind(it) }
    }
}
