/*
 * Feeds paged Content into a staggered grid of a header and tsukurepo cards. getItemViewType maps
 * each item to a layout id, onCreateViewHolder builds the matching holder from that id, and
 * onBindViewHolder hands the item to it. The header is made full span, and each card gets a block
 * position from its adapter position before binding. DiffUtil matches headers by hit count text
 * and cards by tsukurepo id.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torvera.android.activities.hashtagdetails.R
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsTsukurepoCardBinding
import com.torvera.android.activities.hashtagdetails.databinding.ItemHashtagDetailsTsukurepoHeaderBinding
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory

class HashtagDetailsTsukureposContentAdapter(
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
    private val tofuImageFactory: TofuImage.Factory,
    private val onClickListener: (Content.Tsukurepo2Card) -> Unit
) : PagingDataAdapter<Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(
                oldItem: Content,
                newItem: Content,
            ) = areItemsSameContent(oldItem, newItem)

            // Content is compared with ==, so change detection rests on Content's equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: Content,
                newItem: Content,
            ) = oldItem == newItem
        }

        /**
         * Identity check for DiffUtil: two headers count as the same item when their hit count
         * text matches, two cards when their tsukurepo ids match, and a header and a card are
         * never the same.
         */
        private fun areItemsSameContent(
            oldItem: Content,
            newItem: Content,
        ): Boolean {
            return when {
                oldItem is Content.Header && newItem is Content.Header -> {
                    oldItem.tsukurepo2Resource.displayHitsCount == newItem.tsukurepo2Resource.displayHitsCount
                }
                oldItem is Content.Tsukurepo2Card && newItem is Content.Tsukurepo2Card -> {
                    oldItem.tsukurepo2.id == newItem.tsukurepo2.id
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Layout ids serve as view type ids, so onCreateViewHolder must switch on the same two ids;
     * any other item, a null one included, reaches the throwing branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Content.Header -> R.layout.item_hashtag_details_tsukurepo_header
            is Content.Tsukurepo2Card -> R.layout.item_hashtag_details_tsukurepo_card
            else -> throw IllegalArgumentException("Unexpected item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a paging placeholder not yet loaded, leaves the holder unbound.
        val item = getItem(position) ?: return
        when (holder) {
            is HashtagDetailsTsukurepoHeaderViewHolder -> {
                holder.bind((item as Content.Header).tsukurepo2Resource.displayHitsCount)
            }
            is HashtagDetailsTsukurepoCardViewHolder -> {
                (item as Content.Tsukurepo2Card).apply {
                    // Block position is recomputed from the adapter position on every bind, offset
                    // by one, so positions 1, 2, 3 and 4 give 0, 1, 2 and 3, and position 5 starts
                    // over at 0; the item is changed in place before the holder reads it.
                    blockPosition = (position - 1) % 4
                    holder.bind(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_hashtag_details_tsukurepo_header -> {
                HashtagDetailsTsukurepoHeaderViewHolder(
                    binding = ItemHashtagDetailsTsukurepoHeaderBinding
                        .inflate(inflater, parent, false)
                ).apply {
                    (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
                        // The header spans every column; the cast requires a
                        // StaggeredGridLayoutManager, and the params are set back on the view so
                        // the change takes effect.
                        isFullSpan = true
                        itemView.layoutParams = this
                    }
                }
            }
            R.layout.item_hashtag_details_tsukurepo_card -> HashtagDetailsTsukurepoCardViewHolder(
                binding = ItemHashtagDetailsTsukurepoCardBinding.inflate(inflater, parent, false),
                storyMediaVideoSourceFactory = storyMediaVideoSourceFactory,
                tofuImageFactory = tofuImageFactory,
                onClick = onClickListener
            )
            else -> throw IllegalStateException("Unexpected view type: $viewType")
        }
    }
}
