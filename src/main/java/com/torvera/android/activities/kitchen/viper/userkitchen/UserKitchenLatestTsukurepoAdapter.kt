/*
 * Shows the latest tsukurepo thumbnails through a ListAdapter, so updates are diffed rather than
 * redrawn in full. The item at position 5, the sixth, is drawn as a "read more" tile whose tap
 * calls onTapReadMoreListener. Every other item opens itself through onTapTsukurepoItemListener.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions
import android.view.LayoutInflater

class UserKitchenLatestTsukurepoAdapter(
        private val onTapTsukurepoItemListener: (UserKitchenContract.Tsukurepo) -> Unit,
        private val onTapReadMoreListener: () -> Unit
) : ListAdapter<UserKitchenContract.Tsukurepo, UserKitchenLatestTsukurepoAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UserKitchenContract.Tsukurepo> = object : DiffUtil.ItemCallback<UserKitchenContract.Tsukurepo>() {
            override fun areItemsTheSame(oldItem: UserKitchenContract.Tsukurepo, newItem: UserKitchenContract.Tsukurepo): Boolean {
                // Rows are matched by id, so an entry whose fields change is updated in place
                // rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserKitchenContract.Tsukurepo, newItem: UserKitchenContract.Tsukurepo): Boolean {
                // Contents are compared with equals; if this returns false for a matched id, the
                // row is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the sixth position becomes the read-more tile; a list of five or fewer items has
        // none, and items after the sixth bind normally.
        val readMore = position == 5
        holder.bind(getItem(position), readMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemViewLatestTsukurepoBinding.inflate(LayoutInflater.from(parent.context), parent, false), onTapTsukurepoItemListener,
                onTapReadMoreListener
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses this one layout, so all holders can be reused for any position.
        return R.layout.item_view_latest_tsukurepo
    }

    class ViewHolder(
            private val binding: ItemViewLatestTsukurepoBinding,
            private val onTapTsukurepoItemListener: (UserKitchenContract.Tsukurepo) -> Unit,
            private val onTapReadMoreListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(tsukurepo: UserKitchenContract.Tsukurepo, readMore: Boolean) {
            // Only the first hashtag is shown; an empty list gives empty text.
            binding.feedbackHashtag.text = if (tsukurepo.hashtags.isEmpty()) "" else tsukurepo.hashtags.first().name.hashtag
            binding.feedbackVideoIcon.visibility = if (tsukurepo.containsVideo()) View.VISIBLE else View.GONE

            // Holders are recycled between positions, so each branch resets the visibilities and
            // click listener the other branch may have set.
            if (readMore) {
                binding.readMore.visibility = View.VISIBLE
                binding.readMoreText.visibility = View.VISIBLE
                binding.feedbackHashtag.visibility = View.GONE
                binding.feedbackVideoIcon.visibility = View.GONE
                binding.feedbackImage.setOnClickListener { onTapReadMoreListener() }
            } else {
                binding.readMore.visibility = View.GONE
                binding.readMoreText.visibility = View.GONE
                binding.feedbackHashtag.visibility = View.VISIBLE
                binding.feedbackImage.setImageTintMode(null)
                binding.feedbackImage.setOnClickListener { onTapTsukurepoItemListener(tsukurepo) }
            }

            // The thumbnail loads in both branches, so the read-more tile also shows the sixth
            // item's image.
            binding.feedbackImage.load(tsukurepo.thumbnailImageUrl) {
                defaultOptions()
            }
        }
    }
}
