/*
 * Shows what follows a posted cooksnap: the cooksnap card, then either a plain recipe-author row
 * or a follow-author card, with a footer text. The host must call setup before bind, because bind
 * reaches the cooksnap card, which needs the link handler stored by setup. The host assigns the
 * three public callbacks. The init block reads these callbacks only when a click happens, so
 * assigning them after construction still works.
 */
package com.torvera.android.comment.cooksnapsuccess

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.UserId
import databinding.CooksnapSuccessContentViewBinding
import extensions.layoutInflater
import links.LinkHandler
import resources.R

class CooksnapSuccessContentView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = CooksnapSuccessContentViewBinding.inflate(layoutInflater, this)
    /**
     * Each of these callbacks defaults to a no-op, so a click before the host assigns one does
     * nothing.
     */
    var recipeAuthorClickAction: (UserId) -> Unit = {}
    var followRecipeAuthorClickAction: (UserId) -> Unit = {}
    var doneAction: () -> Unit = {}

    init {
        orientation = VERTICAL
        binding.doneButton.setOnClickListener {
            doneAction()
        }
        // This wraps the property call instead of handing over the lambda itself, so later
        // reassignments of followRecipeAuthorClickAction still reach the card's button.
        binding.followRecipeAuthorCardView.followAuthorAction = { userId ->
            followRecipeAuthorClickAction(userId)
        }
    }

    private fun bindRecipeAuthor(
        binding: CooksnapSuccessContentViewBinding,
        recipeAuthor: UserThumbnail,
        showFollowRecipeAuthorNudge: Boolean,
        isRecipeAuthorFollowingMe: Boolean,
        isRecipeAuthorFollowedByMe: Boolean
    ) {
        // Each branch hides the other author view and shows its own, so exactly one is visible
        // after a bind. Rebinding with a different flag switches between them.
        if (showFollowRecipeAuthorNudge) {
            bindFollowNudge(binding, recipeAuthor, isRecipeAuthorFollowingMe, isRecipeAuthorFollowedByMe)
        } else {
            bindRecipeAuthorCard(binding, recipeAuthor)
        }
    }

    private fun bindFollowNudge(
        binding: CooksnapSuccessContentViewBinding,
        recipeAuthor: UserThumbnail,
        isRecipeAuthorFollowingMe: Boolean,
        isRecipeAuthorFollowedByMe: Boolean
    ) {
        binding.recipeAuthorView.isVisible = false
        binding.followRecipeAuthorCardView.bind(
            recipeAuthor,
            recipeAuthor.recipeCount,
            isRecipeAuthorFollowingMe,
            isRecipeAuthorFollowedByMe
        )
        // setOnClickListener replaces any earlier listener, so repeated binds do not stack
        // handlers. A tap on the card body opens the author, while the card's button follows the
        // author.
        binding.followRecipeAuthorCardView.setOnClickListener {
            recipeAuthorClickAction(recipeAuthor.id)
        }
        binding.followRecipeAuthorCardView.isVisible = true
        binding.footerTextView.isVisible = true
    }

    private fun bindRecipeAuthorCard(
        binding: CooksnapSuccessContentViewBinding,
        recipeAuthor: UserThumbnail,
    ) {
        binding.followRecipeAuthorCardView.isVisible = false
        binding.recipeAuthorImageView.load(recipeAuthor.image) {
            placeholder(R.drawable.placeholder_author)
        }
        binding.recipeAuthorNameTextView.text = recipeAuthor.name
        binding.recipeAuthorView.setOnClickListener {
            recipeAuthorClickAction(recipeAuthor.id)
        }
        binding.recipeAuthorView.isVisible = true
        binding.footerTextView.isVisible = true
    }

    fun bind(
        cooksnap: Cooksnap,
        showFollowRecipeAuthorNudge: Boolean,
        isRecipeAuthorFollowingMe: Boolean,
        isRecipeAuthorFollowedByMe: Boolean
    ) {
        // This fails if setup has not run first, because the card's link handler is lateinit.
        binding.cooksnapCardView.bind(cooksnap)
        bindRecipeAuthor(
            binding,
            cooksnap.recipe.author,
            showFollowRecipeAuthorNudge,
            isRecipeAuthorFollowingMe,
            isRecipeAuthorFollowedByMe
        )
    }

    /**
     * Call this once before the first bind. It stores the link handler that the cooksnap card
     * needs.
     */
    fun setup(linkHandler: LinkHandler) {
        binding.cooksnapCardView.setup(linkHandler)
    }
}
