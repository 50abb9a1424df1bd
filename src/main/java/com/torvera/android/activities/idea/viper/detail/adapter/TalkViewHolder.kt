/*
 * Shows a chat-style talk balloon with the speaker's avatar and name, placed on the left or right
 * by the item's direction. Two ConstraintSets captured at construction switch the layout. The
 * balloon is mirrored and its padding swapped so that the wider padding stays on the tail side.
 * Tapping the user area reports the speaker's UserId only when one is present.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailTalkLeftBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.coil.defaultOptions

internal class TalkViewHolder(
    private val binding: ItemIdeaDetailTalkLeftBinding,
    private val onKitchenRequested: (UserId) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val leftConstraintSet = ConstraintSet().apply {
        // Cloning the root requires it to be a ConstraintLayout, and doing it at construction
        // captures the untouched left layout.
        clone(binding.root)
    }
    private val rightConstraintSet = ConstraintSet().apply {
        clone(binding.root.context, R.layout.item_idea_detail_talk_right)
    }

    private val balloonPadding =
        binding.root.resources.getDimensionPixelSize(R.dimen.idea_detail_margin)
    /**
     * This wider padding goes on the tail side, while the other three sides use balloonPadding.
     */
    private val balloonTailPadding =
        binding.root.resources.getDimensionPixelSize(R.dimen.dimen_24dp)

    fun bind(talk: IdeaDetailContract.Content.Talk) {
        when (talk.direction) {
            IdeaDetailContract.Direction.LEFT -> {
                leftConstraintSet.applyTo(binding.root)
                // The scale is reset to 1 because a recycled holder may still be mirrored from a
                // RIGHT bind.
                binding.messageContainer.scaleX = 1f
                binding.message.setPadding(
                    balloonTailPadding,
                    balloonPadding,
                    balloonPadding,
                    balloonPadding
                )
            }
            IdeaDetailContract.Direction.RIGHT -> {
                rightConstraintSet.applyTo(binding.root)
                // Mirror the balloon so its tail sits on the right side
                binding.messageContainer.scaleX = -1f
                binding.message.setPadding(
                    balloonPadding,
                    balloonPadding,
                    balloonTailPadding,
                    balloonPadding
                )
            }
        }

        binding.image.load(talk.imageUrl) {
            defaultOptions()
            // The placeholder comes from the item, so each talk supplies its own fallback avatar.
            placeholder(talk.fallbackImage)
        }

        binding.name.text = talk.name
        binding.message.text = talk.message

        binding.user.setOnClickListener {
            talk.userId?.let { onKitchenRequested(it) }
        }
        // This must come after setOnClickListener, which makes the view clickable. With no userId
        // the area becomes non-clickable, and the null check in the lambda is a second guard.
        binding.user.isClickable = talk.userId != null
    }
}
