/*
 * Shows one fixed row, inflated from a single layout, as the whole content of a RecyclerView, with
 * nothing bound per position.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding

class UserKitchenNoPostsForBlockingOrBlockedUserAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource id itself, so it can be inflated directly;
        // attachToRoot is false because RecyclerView attaches the view itself.
        val itemView = layoutInflater.inflate(viewType, parent, false)
        return ViewHolder(ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding.bind(itemView))
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_view_user_kitchen_no_posts_for_blocking_or_blocked_user

    /**
     * The layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { }

    class ViewHolder(binding: ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)
}
