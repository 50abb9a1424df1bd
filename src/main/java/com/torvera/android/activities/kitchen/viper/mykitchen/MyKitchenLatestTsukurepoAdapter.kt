/*
 * Shows the latest tsukurepo entries as thumbnail tiles, each with its first hashtag and a video
 * icon. The adapter creates one ViewHolder type, and bind() lays out each tile. The tile at
 * position 5 becomes a read-more tile, which sends taps to onTapReadMoreListener instead of the
 * per-item listener. DIFF_CALLBACK lets submitted lists update only the rows that changed.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions

class MyKitchenLatestTsukurepoAdapter(
    private val onTapTsukurepoItemListener: (MyKitchenContract.Tsukurepo) -> Unit,
    private val onTapReadMoreListener: () -> Unit
) : ListAdapter<MyKitchenContract.Tsukurepo, MyKitchenLatestTsukurepoAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        private val binding: ItemViewLatestTsukurepoBinding,
        private val onTapTsukurepoItemListener: (MyKitchenContract.Tsukurepo) -> Unit,
        private val onTapReadMoreListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        /**
         * Views are recycled, so every branch sets each view's visibility, text and click
         * listener. Otherwise a holder last used for the read-more tile would keep that tile's
         * hidden hashtag.
         */
        fun bind(tsukurepo: MyKitchenContract.Tsukurepo, containsMoreButton: Boolean) {
            // An item with no hashtags gets an empty string, which clears any tag left from an
            // earlier item.
            binding.feedbackHashtag.text = if (tsukurepo.hashtags.isNotEmpty()) {
                tsukurepo.hashtags.first().name.hashtag
            } else {
                ""
            }
            binding.feedbackVideoIcon.setVisibility(if (tsukurepo.containsVideo()) View.VISIBLE else View.GONE)
            if (containsMoreButton) {
                binding.readMore.setVisibility(View.VISIBLE)
                binding.readMoreText.setVisibility(View.VISIBLE)
                binding.feedbackHashtag.setVisibility(View.GONE)
                binding.feedbackVideoIcon.setVisibility(View.GONE)
                binding.feedbackImage.setOnClickListener { onTapReadMoreListener() }
            } else {
                binding.readMore.setVisibility(View.GONE)
                binding.readMoreText.setVisibility(View.GONE)
                binding.feedbackHashtag.setVisibility(View.VISIBLE)
                binding.feedbackImage.setImageTintMode(null)
                binding.feedbackImage.setOnClickListener { onTapTsukurepoItemListener(tsukurepo) }
            }
            // The thumbnail loads in both branches, so the read-more tile still shows that item's
            // image behind the overlay.
            binding.feedbackImage.load(tsukurepo.thumbnailImageUrl) {
                defaultOptions()
            }
        }

    }

    /**
     * Every row reports the same layout id, so all rows share one pool of holders.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_view_latest_tsukurepo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewLatestTsukurepoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onTapTsukurepoItemListener, onTapReadMoreListener)
    }

    /**
     * Positions count from zero, so the sixth item becomes the read-more tile, and a list of five
     * or fewer never shows one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item at position 5 shows the read-more button
        val containsMoreButton = position == 5
        val tsukurepo = getItem(position)!!
        holder.bind(tsukurepo, containsMoreButton)
    }

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when the old and new items are
         * not equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyKitchenContract.Tsukurepo>() {
            override fun areItemsTheSame(oldItem: MyKitchenContract.Tsukurepo, newItem: MyKitchenContract.Tsukurepo): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MyKitchenContract.Tsukurepo, newItem: MyKitchenContract.Tsukurepo): Boolean = oldItem == newItem
        }
    }
}
