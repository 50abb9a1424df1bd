/*
 * Shows the recipe author's name, formatted id, optional recipe count and avatar, plus a follow
 * button. The button's state is derived from two relationship flags. Tapping the button only
 * reports the author's id through followAuthorAction. The card never changes the button state
 * itself, so the owner must rebind it to show a new state.
 */
package com.torvera.android.comment.cooksnapsuccess

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.ids.UserId
import com.google.android.material.card.MaterialCardView
import databinding.CooksnapSuccessFollowAuthorCardViewBinding
import extensions.formatPlural
import extensions.layoutInflater
import extensions.setVisibleIfNotNull
import model.FollowState
import resources.R

class CooksnapSuccessFollowAuthorCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding = CooksnapSuccessFollowAuthorCardViewBinding.inflate(layoutInflater, this)

    var followAuthorAction: (UserId) -> Unit = {}

    private fun setRecipeCountText(recipeCountTextView: TextView, recipeCount: Int) {
        // The count is passed twice, once as the quantity that picks the plural form and once as
        // the format argument that fills it in.
        recipeCountTextView.text = recipeCountTextView.context.formatPlural(R.plurals.recipeCount, recipeCount, recipeCount)
    }

    fun bind(user: UserThumbnail, recipeCount: Int?, isMyFollower: Boolean, isMyFollowee: Boolean) {
        binding.nameTextView.text = user.name
        binding.torveraIdTextView.text = context.getString(R.string.torveraIdFormat, user.torveraId)
        binding.recipeCountTextView.setVisibleIfNotNull(recipeCount, ::setRecipeCountText)

        // Being followed by me takes priority. Mutual follow gives FOLLOWING, the author following
        // only me gives FOLLOW_BACK, and neither gives FOLLOW.
        val followState = if (isMyFollowee) {
            FollowState.FOLLOWING
        } else if (isMyFollower) {
            FollowState.FOLLOW_BACK
        } else {
            FollowState.FOLLOW
        }
        binding.followButton.setState(followState)
        // The listener is replaced on every bind and captures this user's id, so a reused card
        // reports the most recently bound author.
        binding.followButton.setOnClickListener { followAuthorAction(user.id) }

        binding.authorImageView.load(user.image) {
            placeholder(R.drawable.placeholder_author)
        }
    }
}
