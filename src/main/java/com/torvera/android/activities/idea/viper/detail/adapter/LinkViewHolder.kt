/*
 * Shows a link card with image, title and body in either a left or a right arrangement, and passes
 * the whole Link item to the callback on tap. Both arrangements are captured once per holder as
 * ConstraintSets, and one of them is applied on each bind.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailLinkLeftBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.ui.components.coil.defaultOptions

internal class LinkViewHolder(
    private val binding: ItemIdeaDetailLinkLeftBinding,
    private val onLinkRequested: (IdeaDetailContract.Content.Link) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Cloned at construction from the inflated left layout, before any bind changes it, so it
     * still holds the left arrangement after the right one has been applied.
     */
    private val leftConstraintSet = ConstraintSet().apply {
        clone(binding.layout)
    }
    private val rightConstraintSet = ConstraintSet().apply {
        // Takes only the constraints from the right-hand layout resource; that layout's views are
        // not used.
        clone(binding.root.context, R.layout.item_idea_detail_link_right)
    }

    fun bind(link: IdeaDetailContract.Content.Link) {
        // Each branch applies a complete set, so a holder reused from the other direction is fully
        // reset.
        when (link.direction) {
            IdeaDetailContract.Direction.LEFT -> leftConstraintSet.applyTo(binding.layout)
            IdeaDetailContract.Direction.RIGHT -> rightConstraintSet.applyTo(binding.layout)
        }

        binding.image.load(link.image) {
            defaultOptions()
        }
        binding.title.text = link.title
        binding.body.text = link.body

        binding.root.setOnClickListener {
            onLinkRequested.invoke(link)
        }
    }
}
