/*
 * Binds a section heading whose level picks its text style, and for level 1 only it shows the
 * extra spacing and the divider line.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHeadingBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract

class HeadingViewHolder(
    private val binding: ItemIdeaDetailHeadingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(heading: IdeaDetailContract.Content.Heading) {
        binding.heading.text = heading.text
        // Both views are set on every bind, so a recycled level-1 view loses them when it shows
        // another level.
        binding.heading1Space.visibility = if (heading.level == 1) View.VISIBLE else View.GONE
        binding.line.visibility = if (heading.level == 1) View.VISIBLE else View.GONE
        // Levels outside 1 to 3 match no branch, so the view keeps whatever text appearance it
        // already had.
        when (heading.level) {
            1 -> binding.heading.setTextAppearance(R.style.TorveraFont_IdeaDetail_Heading_Level1)
            2 -> binding.heading.setTextAppearance(R.style.TorveraFont_IdeaDetail_Heading_Level2)
            3 -> binding.heading.setTextAppearance(R.style.TorveraFont_IdeaDetail_Heading_Level3)
        }
    }
}
