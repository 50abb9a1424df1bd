/*
 * Shows a user's avatar, name, handle, and recipe and cooksnap counts. bind sets each field in
 * turn, and each count appears together with its icon only when it is above zero.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil3.load
import coil3.request.placeholder
import databinding.UserCardUserDetailsBinding
import extensions.getQuantityText
import extensions.layoutInflater
import res.Drawables
import res.Plurals
import res.Strings
import viewstates.UserCardUserDetailsViewState

class UserCardUserDetailsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = UserCardUserDetailsBinding.inflate(layoutInflater(), this)

    fun bind(viewState: UserCardUserDetailsViewState) = with(binding) {
        userImageView.load(viewState.image) { placeholder(Drawables.avatarPlaceholder) }
        userNameView.text = viewState.name
        // The handle is inserted into the Strings.userHandle format.
        userHandleTextView.text = context.getString(Strings.userHandle, viewState.userHandle)
        bindRecipeCount(viewState.recipeCount)
        bindCooksnapCount(viewState.cooksnapCount)
    }

    private fun bindRecipeCount(recipeCount: Int) {
        // Zero or negative counts hide the icon and the text together. Visibility is set on both
        // paths, so a reused view does not keep the previous user's count.
        if (recipeCount > 0) {
            binding.recipeIconImageView.isVisible = true
            binding.recipeCountTextView.isVisible = true
            // The count is passed twice, once to pick the plural form and once as the format
            // argument; for example, 1 picks the singular form and prints 1.
            binding.recipeCountTextView.text =
                context.getQuantityText(Plurals.recipeCount, recipeCount, recipeCount)
        } else {
            binding.recipeIconImageView.isVisible = false
            binding.recipeCountTextView.isVisible = false
        }
    }

    private fun bindCooksnapCount(cooksnapCount: Int) {
        // Follows the same rules as bindRecipeCount, using the cooksnap plural.
        if (cooksnapCount > 0) {
            binding.cooksnapIconImageView.isVisible = true
            binding.cooksnapCountTextView.isVisible = true
            binding.cooksnapCountTextView.text =
                context.getQuantityText(Plurals.cooksnapCount, cooksnapCount, cooksnapCount)
        } else {
            binding.cooksnapIconImageView.isVisible = false
            binding.cooksnapCountTextView.isVisible = false
        }
    }
}
