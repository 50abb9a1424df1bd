/*
 * Shows a cooksnap card's recipe title with its author's name and avatar. bind fills all three
 * views and loads the avatar through Coil, with a placeholder shown until the image arrives.
 */
package com.torvera.android.feed.common.components.cooksnap

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.UserThumbnail
import databinding.CooksnapCardRecipeBinding
import extensions.layoutInflater
import resources.ImageLoaderCallbacks

class CooksnapCardRecipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CooksnapCardRecipeBinding.inflate(layoutInflater(), this)

    fun bind(title: String, user: UserThumbnail) {
        binding.recipeTitleTextView.text = title
        // Coil replaces any earlier request on this ImageView, so a rebound view does not show the
        // previous author's image.
        binding.recipeAuthorImageView.load(user.image) {
            placeholder(ImageLoaderCallbacks.cooksnapCallbacks)
        }
        binding.recipeAuthorNameTextView.text = user.name
    }
}
