/*
 * Holds the header row's binding together with eleven callbacks that the header's views and
 * listeners call to open lists and pages or to follow and unfollow users.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.databinding.ItemViewHeaderBinding

/**
 * Only the tsukurepo and follow callbacks take a hierarchy string, and only the kitchen and
 * recommended-user callbacks take a user id.
 */
class HeaderItemHolder(
    val binding: ItemViewHeaderBinding,
    val followingListPageRequest: () -> Unit,
    val followerListPageRequest: () -> Unit,
    val recipeListPageRequest: () -> Unit,
    val tsukurepoListPageRequest: (hierarchy: String) -> Unit,
    val kondatePageRequest: () -> Unit,
    val diaryPageRequest: () -> Unit,
    val followActionRequest: (hierarchy: String) -> Unit,
    val unFollowActionRequest: () -> Unit,
    val kitchenPageRequest: (id: Long) -> Unit,
    val followRecommendUserActionRequest: (id: Long, hierarchy: String) -> Unit,
    val unFollowRecommendUserActionRequest: (id: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read by UserDescriptionRunnable and ShowPopupClickListener for drawables and popup creation.
     */
    val context = binding.root.context
}
