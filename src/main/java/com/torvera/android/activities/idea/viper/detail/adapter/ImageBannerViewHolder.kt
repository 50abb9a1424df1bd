/*
 * Binds a tappable image banner that is either full width with the default shape or inset by
 * idea_detail_margin on each side with the IdeaImageBannerShapeAppearance shape.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailImageBannerBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.google.android.material.shape.ShapeAppearanceModel

class ImageBannerViewHolder(
    private val binding: ItemIdeaDetailImageBannerBinding,
    private val onImageBannerRequested: (IdeaDetailContract.Content.ImageBanner) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageBanner: IdeaDetailContract.Content.ImageBanner) {
        binding.image.load(imageBanner.image) {
            defaultOptions()
        }
        // The tap hands back the whole banner item, not just its image.
        binding.image.setOnClickListener {
            onImageBannerRequested(imageBanner)
        }
        if (imageBanner.withMargin) {
            val resources = binding.root.resources
            with(binding.image) {
                // The cast assumes the image sits directly in a ConstraintLayout, and reassigning
                // layoutParams is what applies the new margins.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = resources.getDimensionPixelSize(R.dimen.idea_detail_margin)
                    marginEnd = resources.getDimensionPixelSize(R.dimen.idea_detail_margin)
                }
            }
            binding.image.shapeAppearanceModel =
                ShapeAppearanceModel.builder(
                    binding.root.context,
                    R.style.IdeaImageBannerShapeAppearance, 0
                )
                    .build()
        } else {
            // Margins and shape are reset in this branch too, because a recycled holder may still
            // carry the inset values from an earlier withMargin banner.
            binding.image.layoutParams = (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }
            // An empty builder gives the default shape, with no corner rounding.
            binding.image.shapeAppearanceModel = ShapeAppearanceModel.Builder().build()
        }
    }
}
