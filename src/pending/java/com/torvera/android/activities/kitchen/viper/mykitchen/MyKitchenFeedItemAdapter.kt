/*
 * Binds paged feed items into square grid cells. Each bind loads or clears the thumbnail, pads it
 * by column, marks archived recipes and routes taps to the recipe or feed callback, using sizes
 * precomputed by the view holder.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewGridBinding
import com.torvera.android.activities.ui.glide.GlideApp
import timber.log.Timber

class MyKitchenFeedItemAdapter(
    val recipePageRequest: (recipeId: Long) -> Unit,
    val feedPageRequest: (feedId: Long) -> Unit
) :
    PagedListAdapter<MyKitchenContract.FeedItem, MyKitchenFeedItemViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Items count as the same when their ids match, and as unchanged only when equals holds.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyKitchenContract.FeedItem>() {
            override fun areContentsTheSame(
                oldItem: MyKitchenContract.FeedItem,
                newItem: MyKitchenContract.FeedItem
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: MyKitchenContract.FeedItem,
                newItem: MyKitchenContract.FeedItem
            ) = oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: MyKitchenFeedItemViewHolder, position: Int) {
        // A null item, as paging gives for a slot not yet loaded, leaves the holder untouched;
        // without a custom URL the thumbnail is cleared so a reused cell shows no earlier image.
        getItem(position)?.let { feedItem ->
            feedItem.customImageUrl?.let { url ->
                GlideApp.with(holder.context)
                    .load(url)
                    .defaultOptions()
                    .placeholder(R.drawable.kitchen_feed_grid_item_background)
                    .error(R.drawable.blank_image)
                    .override(holder.imageSize, holder.imageSize)
                    .centerCrop()
                    .into(holder.binding.thumbnail)
            } ?: GlideApp.with(holder.context).clear(holder.binding.thumbnail)
            // +1 ヘッダーをかけているため
            val adjustPosition = (holder.bindingAdapterPosition - 1) % holder.columnCount
            // With 3 columns, positions 1, 2 and 3 give 0, 1 and 2, so the first column drops left
            // padding and the last drops right padding; position 0 gives -1 and keeps full
            // padding.
            when (adjustPosition) {
                0 -> {
                    holder.binding.thumbnail.setPadding(0, holder.borderSize, holder.borderSize, holder.borderSize)
                }
                holder.columnCount - 1 -> {
                    holder.binding.thumbnail.setPadding(holder.borderSize, holder.borderSize, 0, holder.borderSize)
                }
                else -> {
                    holder.binding.thumbnail.setPadding(holder.borderSize, holder.borderSize, holder.borderSize, holder.borderSize)
                }
            }
            // Only RECIPE_ARCHIVED shows the mark; hiding it for other types resets cells reused
            // from an archived item.
            when (feedItem.type) {
                MyKitchenContract.FeedItem.Type.RECIPE_ON_SALE -> {
                    holder.binding.recipeMark.visibility = View.GONE
                }
                MyKitchenContract.FeedItem.Type.RECIPE -> {
                    holder.binding.recipeMark.visibility = View.GONE
                }
                MyKitchenContract.FeedItem.Type.RECIPE_ARCHIVED -> {
                    holder.binding.recipeMark.visibility = View.VISIBLE
                }
                else -> {
                    holder.binding.recipeMark.visibility = View.GONE
                }
            }
            // Set on each bind, replacing the previous item's listener; the three recipe types
            // open the recipe by recipe id, and any other type opens the feed by feed id.
            holder.binding.mask.setOnClickListener {
                when (feedItem.type) {
                    MyKitchenContract.FeedItem.Type.RECIPE_ARCHIVED,
                    MyKitchenContract.FeedItem.Type.RECIPE,
                    MyKitchenContract.FeedItem.Type.RECIPE_ON_SALE -> {
                        feedItem.recipe?.let {
                            holder.recipePageRequest.invoke(it.id)
                        } ?: run {
                            // A recipe-type item without a recipe only logs and does not navigate.
                            Timber.e("feed_id:${feedItem.id} is not contained recipe")
                        }
                    }
                    else -> holder.feedPageRequest.invoke(feedItem.id)
                }
            }
            // レイアウト変更を反映させることで画像の大きさを正方形にする
            holder.binding.thumbnail.layoutParams.height = holder.viewHeight
            // The mask is a square of maskSize, while the thumbnail takes viewHeight.
            holder.binding.mask.layoutParams.height = holder.maskSize
            holder.binding.mask.layoutParams.width = holder.maskSize
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyKitchenFeedItemViewHolder {
        // Uses one layout for every viewType and inflates it unattached, because RecyclerView adds
        // it itself.
        val inflater = LayoutInflater.from(parent.context)
        return MyKitchenFeedItemViewHolder(
            ItemViewGridBinding.bind(inflater.inflate(R.layout.item_view_grid, parent, false)),
            recipePageRequest,
            feedPageRequest
        )
    }
}
