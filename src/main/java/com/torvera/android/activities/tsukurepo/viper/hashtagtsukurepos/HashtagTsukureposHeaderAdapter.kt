/*
 * Shows the hashtag header as a RecyclerView item through a ListAdapter, which compares submitted
 * headers by equality. Each created ViewHolder receives the click callback. On bind, the holder
 * loads the header's image URL with Glide into its image view.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ItemHashtagTsukurepoHeaderBinding
import com.torvera.android.activities.ui.glide.GlideApp



internal class HashtagTsukureposHeaderAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<HashtagTsukureposContract.Header, HashtagTsukureposHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHashtagTsukurepoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The null check skips binding when the adapter returns no item.
        val header = getItem(position)
        if (header != null) {
            holder.bind(header)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the layout resource id as the view type, so every item from this adapter reports
        // the same type.
        return R.layout.item_hashtag_tsukurepo_header
    }

    companion object {
        /**
         * Both checks use data-class equality. A header whose imageUrl changes therefore counts as
         * a different item, so DiffUtil treats it as a removal plus an insertion rather than a
         * content change.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<HashtagTsukureposContract.Header> =
            object : DiffUtil.ItemCallback<HashtagTsukureposContract.Header>() {
                override fun areItemsTheSame(oldItem: HashtagTsukureposContract.Header, newItem: HashtagTsukureposContract.Header): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: HashtagTsukureposContract.Header, newItem: HashtagTsukureposContract.Header): Boolean {
                    return oldItem == newItem
                }
            }
    }

    internal class ViewHolder(
        private val binding: ItemHashtagTsukurepoHeaderBinding,
        private val onClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: HashtagTsukureposContract.Header) {
            // Only TsukurepoPartyHeader is handled, since it is the only Header subtype.
            when (header) {
                is HashtagTsukureposContract.Header.TsukurepoPartyHeader -> {
                    binding.headerImage.let {
                        // with(it) ties the request to the image view. Loading into the same view
                        // cancels any earlier request when a holder is rebound.
                        GlideApp.with(it)
                            .load(header.imageUrl)
                            .into(it)
                    }
                }
            }
        }
    }
}
