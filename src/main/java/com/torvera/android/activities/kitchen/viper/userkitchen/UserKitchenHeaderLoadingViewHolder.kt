/*
 * Shows the header while user data is still loading. It already wires the follow, follower, recipe
 * and tsukurepo areas to their page-request callbacks, so those taps work before the data arrives.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.databinding.ItemViewUserKitchenHeaderOnLoadingBinding

class UserKitchenHeaderLoadingViewHolder(
    private val binding: ItemViewUserKitchenHeaderOnLoadingBinding,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set on each bind, but setOnClickListener replaces the previous one, so
     * repeated binds do not stack handlers.
     */
    fun bind() {
        with(binding) {

            followLayer.setOnClickListener {
                followingListPageRequest.invoke()
            }

            followerLayer.setOnClickListener {
                followerListPageRequest.invoke()
            }

            tabs.recipeLayer.setOnClickListener {
                recipeListPageRequest.invoke()
            }

            tabs.tsukurepoLayer.setOnClickListener {
                tsukurepoListPageRequest.invoke()
            }
        }
    }
}
