/*
 * Horizontal row showing one follower's avatar, loaded with a user placeholder, next to a sentence
 * about mutual followings. bind names that follower and picks singular or plural text from the
 * count.
 */
package com.torvera.android.ui.views.follow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.UserThumbnail
import databinding.MutualFollowingsViewBinding
import extensions.formatQuantityString
import extensions.layoutInflater
import ui.R

class MutualFollowingsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = MutualFollowingsViewBinding.inflate(layoutInflater, this)

    init {
        orientation = HORIZONTAL
    }

    fun bind(follower: UserThumbnail, followingsCount: Int) {
        binding.mutualFollowerImageView.load(follower.image) {
            placeholder(R.drawable.placeholder_user_image)
        }

        // The named follower is taken out of the count: 4 gives othersCount 3, which selects the
        // plural form and fills in the name and 3. A count of 1 or less, including 0, uses the
        // single-follower string.
        val mutualText = if (followingsCount > 1) {
            val othersCount = followingsCount - 1
            context.formatQuantityString(R.plurals.recipe_cell_mutual_followings_multiple, othersCount, follower.name, othersCount)
        } else {
            context.getString(R.string.recipe_cell_mutual_followings_single, follower.name)
        }

        binding.mutualFollowingsText.text = mutualText
    }
}
