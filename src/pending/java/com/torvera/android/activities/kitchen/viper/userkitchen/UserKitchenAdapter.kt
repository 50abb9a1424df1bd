/*
 * Feeds a paged RecyclerView for a user's kitchen screen: position 0 shows a profile header and
 * every later position shows one feed thumbnail in a grid. getItemViewType returns a layout
 * resource id, onCreateViewHolder inflates that id and wraps it in the matching holder, and
 * onBindViewHolder fills the holder from the PagingItem at that position. Navigation and follow
 * actions are lambdas passed in through the constructor. The adapter routes clicks to them, giving
 * the header's callbacks to the header holder and the recipe and feed callbacks to the grid
 * holder. DIFF_CALLBACK lets the paged list work out updates by feed id and item equality.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewGridBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewHeaderBinding
import com.torvera.android.activities.ui.glide.GlideApp

/**
 * In this file the callbacks are only called from click listeners, or handed on to the holders and
 * to RecommendUserAdapter; they receive Long ids or user names taken from the bound item.
 */
internal class UserKitchenAdapter(
    private val recipePageRequest: (Long) -> Unit,
    private val feedPageRequest: (Long) -> Unit,
    private val kitchenPageRequest: (Long) -> Unit,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: (String) -> Unit,
    private val kondatePageRequest: () -> Unit,
    private val diaryPageRequest: () -> Unit,
    private val followActionRequest: (String) -> Unit,
    private val unFollowActionRequest: () -> Unit,
    private val followRecommendUserActionRequest: (Long, String) -> Unit,
    private val unFollowRecommendUserActionRequest: (Long) -> Unit
) : PagedListAdapter<UserKitchenContract.PagingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // The first position is always the kitchen header, the rest are feed grid cells.
    override fun getItemViewType(position: Int) = when (position) {
        // The layout id doubles as the view type so onCreateViewHolder can inflate it directly;
        // binding then casts by position, so the paged list must keep its Header item at index 0.
        0 -> R.layout.item_view_header
        else -> R.layout.item_view_grid
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder class that onCreateViewHolder chose for this position's view
        // type, not on the item itself.
        when (holder) {
            is HeaderItemHolder -> {
                // getItem returns null for a placeholder that is not loaded yet, which
                // requireNotNull turns into an exception; the cast throws if the item here is not
                // a Header.
                val userKitchenInfo = requireNotNull(getItem(position)) as UserKitchenContract.PagingItem.Header
                holder.binding.followCount.text = userKitchenInfo.followingCount.toString()
                holder.binding.followerCount.text = userKitchenInfo.followerCount.toString()
                holder.binding.followButton.setFollowStatus(userKitchenInfo.followStatus)
                // The listener captures this bind's item, so a tap chooses follow or unfollow from
                // the status shown at bind time; a new status reaches the button only when the
                // header is rebound.
                holder.binding.followButton.setOnClickListener {
                    if (userKitchenInfo.followStatus) {
                        holder.unFollowActionRequest()
                    } else {
                        holder.followActionRequest(userKitchenInfo.userName)
                    }
                }

                if (userKitchenInfo.recommendUserList.isNotEmpty()) {
                    holder.binding.recommendUserLayer.visibility = View.VISIBLE
                    // A fresh RecommendUserAdapter is built on each header bind that has
                    // recommendations, so the list always reflects the current item.
                    holder.binding.recommendUserContainer.adapter = RecommendUserAdapter(
                        holder.context,
                        userKitchenInfo.recommendUserList,
                        holder.followRecommendUserActionRequest,
                        holder.unFollowRecommendUserActionRequest,
                        holder.kitchenPageRequest
                    )
                } else {
                    holder.binding.recommendUserLayer.visibility = View.GONE
                }

                // Closing only hides the layer in this view; the next bind with a non-empty
                // recommendation list shows it again.
                holder.binding.recommendClose.setOnClickListener {
                    holder.binding.recommendUserLayer.visibility = View.GONE
                }
                holder.binding.followLayer.setOnClickListener {
                    holder.followingListPageRequest()
                }
                holder.binding.followerLayer.setOnClickListener {
                    holder.followerListPageRequest()
                }
                holder.binding.tabs.recipeLayer.setOnClickListener {
                    holder.recipeListPageRequest()
                }
                holder.binding.tabs.tsukurepoLayer.setOnClickListener {
                    holder.tsukurepoListPageRequest(userKitchenInfo.userName)
                }
                // Each tap flips the activity section between shown and gone, so two taps restore
                // the starting state.
                holder.binding.tabs.moreLoadLayer.setOnClickListener {
                    val section = holder.binding.userActivitySection
                    section.visibility = if (section.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

                // A null lastActivityAt sets null text, which leaves the field empty.
                holder.binding.updateAt.text = userKitchenInfo.lastActivityAt?.toHumanFriendlyFormat()
                holder.binding.userDescription.text = userKitchenInfo.description
                holder.binding.userDescription.setBackgroundResource(R.drawable.clickable_layout)

                // Once laid out, let a cut-off description expand on tap.
                holder.binding.userDescription.post {
                    // Runs after the TextView has been laid out, when its layout and lineCount are
                    // known; if the layout is still null the check yields false. A positive
                    // ellipsis count on the last visible line means text was cut, for example a
                    // four-line description in a two-line view, and a tap then lifts the line
                    // limit.
                    val description = holder.binding.userDescription
                    val isEllipsized = description.layout?.let { layout ->
                        description.lineCount > 0 && layout.getEllipsisCount(description.lineCount - 1) > 0
                    } ?: false
                    if (isEllipsized) {
                        description.setOnClickListener { description.maxLines = Int.MAX_VALUE }
                    }
                }

                holder.binding.tabs.recipeCount.text = userKitchenInfo.recipeCount.toString()
                holder.binding.tabs.tsukurepoCount.text = userKitchenInfo.feedbackCount.toString()

                holder.binding.userName.text = userKitchenInfo.userName
                // The circular default icon serves as placeholder, error and fallback image, and
                // circleCrop makes the loaded icon match that shape.
                if (userKitchenInfo.userIcon != null) {
                    val circleOptions = R.drawable.blank_user_icon_circle_80dp
                    GlideApp.with(holder.context)
                        .load(userKitchenInfo.userIcon)
                        .placeholder(circleOptions)
                        .error(circleOptions)
                        .fallback(circleOptions)
                        .circleCrop()
                        .into(holder.binding.userIcon)
                }

                // The request is sized to the screen width by the header height dimension, so the
                // decoded bitmap matches the area it fills.
                if (userKitchenInfo.backgroundImage != null) {
                    GlideApp.with(holder.context)
                        .load(userKitchenInfo.backgroundImage)
                        .defaultOptions()
                        .noPlaceholder()
                        .error(R.drawable.mykitchen_image_default)
                        .override(
                            holder.context.resources.displayMetrics.widthPixels,
                            holder.context.resources.getDimensionPixelOffset(R.dimen.kitchen_header_height)
                        )
                        .into(holder.binding.headerBackground)
                } else {
                    holder.binding.headerBackground.setImageResource(R.drawable.mykitchen_image_default)
                }
            }
            is FeedItemHolder -> {
                val feedItem = requireNotNull(getItem(position)) as UserKitchenContract.PagingItem.Feed
                // Without a custom image the thumbnail stays blank instead of loading anything.
                if (feedItem.customImageUrl != null) {
                    GlideApp.with(holder.binding.root.context)
                        .load(feedItem.customImageUrl)
                        .defaultOptions()
                        .placeholder(R.drawable.kitchen_feed_grid_item_background)
                        .error(R.drawable.blank_image)
                        .override(holder.imageSize, holder.imageSize)
                        .centerCrop()
                        .into(holder.binding.thumbnail)
                } else {
                    // Clearing cancels any request still pending from an earlier bind of this
                    // recycled view, so an old image cannot arrive after the reset.
                    GlideApp.with(holder.binding.root.context).clear(holder.binding.thumbnail)
                    holder.binding.thumbnail.setImageDrawable(null)
                }

                // Index within the grid, excluding the header; outer edges of the grid get no padding.
                val realIndex = holder.layoutPosition - 1
                // Subtracting 1 skips the header. With 3 columns, positions 1, 2 and 3 give
                // indexes 0, 1 and 2: the first cell loses its left padding, the last loses its
                // right, and the middle one keeps all four. With a single column every index is 0,
                // so only the first branch runs.
                when (realIndex % holder.columnCount) {
                    0 -> holder.binding.thumbnail.setPadding(
                        0,
                        holder.borderSize,
                        holder.borderSize,
                        holder.borderSize
                    )
                    holder.columnCount - 1 -> holder.binding.thumbnail.setPadding(
                        holder.borderSize,
                        holder.borderSize,
                        0,
                        holder.borderSize
                    )
                    else -> holder.binding.thumbnail.setPadding(
                        holder.borderSize,
                        holder.borderSize,
                        holder.borderSize,
                        holder.borderSize
                    )
                }

                // Only recipe entries show the recipe mark; tsukurepo and diary entries hide it,
                // which also resets a recycled view.
                when (feedItem.type) {
                    FeedContentType.RECIPE -> holder.binding.recipeMark.visibility = View.VISIBLE
                    FeedContentType.TSUKUREPO, FeedContentType.DIARY_POST ->
                        holder.binding.recipeMark.visibility = View.GONE
                }

                // The transparent mask on top of the thumbnail takes the tap and sends this item's
                // id.
                holder.binding.mask.setOnClickListener {
                    holder.feedPageRequest(feedItem.id)
                }

                // Sizes come from the holder, so every grid cell gets the same thumbnail height
                // and a square mask.
                holder.binding.thumbnail.layoutParams.height = holder.viewHeight
                holder.binding.mask.layoutParams.height = holder.maskSize
                holder.binding.mask.layoutParams.width = holder.maskSize
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are resolved.
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the two layouts returned by getItemViewType is rejected with an
        // exception.
        return when (viewType) {
            R.layout.item_view_header -> {
                HeaderItemHolder(
                    ItemViewHeaderBinding.bind(root),
                    followingListPageRequest,
                    followerListPageRequest,
                    recipeListPageRequest,
                    tsukurepoListPageRequest,
                    kondatePageRequest,
                    diaryPageRequest,
                    followActionRequest,
                    unFollowActionRequest,
                    kitchenPageRequest,
                    followRecommendUserActionRequest,
                    unFollowRecommendUserActionRequest
                )
            }
            R.layout.item_view_grid -> {
                FeedItemHolder(
                    ItemViewGridBinding.bind(root), recipePageRequest, feedPageRequest
                )
            }
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    companion object {
        /**
         * The paged list asks areItemsTheSame first and asks areContentsTheSame only for pairs it
         * accepts. Because the header never matches, a new header counts as a removal plus an
         * insertion, and the header is redrawn rather than updated in place. Feed items match by
         * id and are then compared with PagingItem equality.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserKitchenContract.PagingItem>() {
            override fun areContentsTheSame(
                oldItem: UserKitchenContract.PagingItem,
                newItem: UserKitchenContract.PagingItem
            ) = oldItem == newItem

            // Only feed items have an identity; the header is never treated as the same item.
            override fun areItemsTheSame(
                oldItem: UserKitchenContract.PagingItem,
                newItem: UserKitchenContract.PagingItem
            ) = oldItem is UserKitchenContract.PagingItem.Feed
                    && newItem is UserKitchenContract.PagingItem.Feed
                    && oldItem.id == newItem.id
        }
    }
}
