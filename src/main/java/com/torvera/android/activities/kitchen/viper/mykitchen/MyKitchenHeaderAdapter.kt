/*
 * Shows the kitchen header as a list with exactly one row, choosing between a full header row and
 * an error row by whether the header's user info is present. Setting header does not trigger a
 * rebind by itself, so the row's type is only re-checked when the list redraws it. On each bind
 * the adapter passes the current header and a computed empty flag to the row's onBind. Only the
 * full row receives the image factory and the four page-request callbacks.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewMyHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewMyHeaderErrorBinding
import com.torvera.android.activities.network.tofu.TofuImage

class MyKitchenHeaderAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: () -> Unit,
) : RecyclerView.Adapter<MyKitchenHeaderAdapter.MyKitchenHeaderBaseViewHolder>() {

    var header: MyKitchenContract.KitchenData.Header? = null

    /**
     * つくれぽもレシピも0件の時に空表示する
     */
    private fun isEmpty(): Boolean {
        // A null header or null count counts as zero, so a missing header reports empty; feedback
        // 0 with recipes 3 gives false. Only the public recipe count is checked here, not
        // privateRecipeCount.
        val feedbackCount = header?.userInfo?.feedbackCount ?: 0
        val recipeCount = header?.userInfo?.recipeCount ?: 0
        return feedbackCount <= 0 && recipeCount <= 0
    }

    override fun getItemCount(): Int {
        // One row is returned even when header is null, and that case shows the error row.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource IDs double as view types, so onCreateViewHolder compares against the
        // same ID.
        return if (header?.userInfo != null) {
            R.layout.item_view_my_header
        } else {
            R.layout.item_view_my_header_error
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyKitchenHeaderBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the full header layout gets the error row.
        return if (viewType == R.layout.item_view_my_header) {
            val binding = ItemViewMyHeaderBinding.inflate(inflater, parent, false)
            MyKitchenHeaderViewHolder(
                binding,
                tofuImageFactory,
                followingListPageRequest,
                followerListPageRequest,
                recipeListPageRequest,
                tsukurepoListPageRequest,
            )
        } else {
            val binding = ItemViewMyHeaderErrorBinding.inflate(inflater, parent, false)
            MyKitchenHeaderErrorViewHolder(
                binding,
            )
        }
    }

    override fun onBindViewHolder(holder: MyKitchenHeaderBaseViewHolder, position: Int) {
        // isEmpty is worked out again at every bind from the current header.
        holder.onBind(header, isEmpty())
    }

    /**
     * Both row kinds implement onBind, so onBindViewHolder needs no check on the concrete type.
     */
    abstract class MyKitchenHeaderBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(header: MyKitchenContract.KitchenData.Header?, isEmpty: Boolean)
    }
}
