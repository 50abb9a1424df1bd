/*
 * A flat card chip that switches its look by ChipState. When checked, it uses the checked
 * background colour and shows the check image view. When unchecked, it uses the unchecked colour
 * and loads state.image into chipImageView through Coil, with a placeholder shown until the image
 * arrives.
 */
package com.torvera.android.mise.views.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import chipbinding.ChoiceWithImageChipBinding
import chipstate.ChipState
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import com.google.android.material.card.MaterialCardView
import mise.Colors
import mise.Drawables
import mise.Styles

class ChoiceWithImageChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Styles.defaultChipStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Inflating with this card as the parent attaches the chip layout directly to the card.
     */
    private val binding = ChoiceWithImageChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 0f
    }

    fun bindState(state: ChipState) {
        if (state.isChecked) {
            setCardBackgroundColor(ContextCompat.getColor(context, Colors.chipChecked))
            binding.chipImageView.setImageDrawable(ContextCompat.getDrawable(context, Drawables.checkIcon))
        } else {
            setCardBackgroundColor(ContextCompat.getColor(context, Colors.chipUnchecked))
            val imageView = binding.chipImageView
            val imageLoader = imageView.context.imageLoader
            // The Coil request is enqueued asynchronously, so the image replaces the placeholder
            // later. A second bindState call to the same target can supersede it.
            val request = ImageRequest.Builder(imageView.context).data(state.image).target(imageView)
            request.placeholder(Drawables.imagePlaceholder)
            imageLoader.enqueue(request.build())
        }
        binding.chipText.setText(state.text)
        // These two lines keep exactly one of the two image views visible for any state.
        binding.chipCheckImageView.isVisible = state.isChecked
        binding.chipImageView.isVisible = !state.isChecked
    }
}
