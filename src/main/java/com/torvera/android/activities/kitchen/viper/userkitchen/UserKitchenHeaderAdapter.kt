/*
 * Supplies a RecyclerView with exactly one header row whose layout follows the stored header: a
 * loading layout while no user info is present, a blocking-or-blocked layout when either block
 * flag is set, and the full header otherwise. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates that id directly and picks the matching binding and view holder. The
 * constructor callbacks go only to the holders that take them. Callers push new data through
 * setHeader, which replaces the whole state and redraws the single row.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewUserKitchenHeaderBlockingOrBlockedBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewUserKitchenHeaderOnLoadingBinding
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.KitchenData
import com.torvera.android.activities.network.tofu.TofuImage

@SuppressLint("NotifyDataSetChanged")
class UserKitchenHeaderAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: () -> Unit,
    private val followActionRequest: (userId: String) -> Unit,
    private val unFollowActionRequest: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setHeader supplies data; while it or its userInfo is null, the loading layout is
     * chosen.
     */
    private var header: KitchenData.Header? = null

    /**
     * True when both feedbackCount and recipeCount are zero or less, with a missing header or
     * userInfo counted as 0; for example, feedback 3 and recipes 0 gives false, and a null header
     * gives true.
     */
    private fun isEmpty() = header.run {
        this?.userInfo?.feedbackCount ?: 0
    } <= 0 && header.run {
        this?.userInfo?.recipeCount ?: 0
    } <= 0

    /**
     * Always one row, even before any data, so the loading layout can be shown.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return header?.userInfo.run {
            when {
                this == null -> R.layout.item_view_user_kitchen_header_on_loading
                // The block check comes before the full header, so a blocked user never gets the
                // full header even when counts exist.
                this.isBlocked || this.isBlocking -> R.layout.item_view_user_kitchen_header_blocking_or_blocked
                else -> R.layout.item_view_header
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the full header holder receives the emptiness flag; the loading holder needs no
        // data.
        when (holder) {
            is UserKitchenHeaderViewHolder -> holder.bind(header, isEmpty())
            is UserKitchenHeaderLoadingViewHolder -> holder.bind()
            is UserKitchenHeaderBlockingOrBlockedViewHolder -> holder.bind(header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_view_header -> {
                val binding = ItemViewHeaderBinding.bind(view)
                UserKitchenHeaderViewHolder(
                    binding,
                    tofuImageFactory,
                    followingListPageRequest,
                    followerListPageRequest,
                    recipeListPageRequest,
                    tsukurepoListPageRequest,
                    followActionRequest,
                    unFollowActionRequest,
                )
            }
            R.layout.item_view_user_kitchen_header_blocking_or_blocked -> {
                val binding = ItemViewUserKitchenHeaderBlockingOrBlockedBinding.bind(view)
                UserKitchenHeaderBlockingOrBlockedViewHolder(binding, tofuImageFactory)
            }
            else -> {
                val binding = ItemViewUserKitchenHeaderOnLoadingBinding.bind(view)
                UserKitchenHeaderLoadingViewHolder(
                    binding,
                    followingListPageRequest,
                    followerListPageRequest,
                    recipeListPageRequest,
                    tsukurepoListPageRequest
                )
            }
        }
    }

    /**
     * Passing null returns the row to the loading layout; a full refresh is used because the view
     * type of the row may change.
     */
    fun setHeader(header: KitchenData.Header?) {
        this.header = header
        notifyDataSetChanged()
    }
}
