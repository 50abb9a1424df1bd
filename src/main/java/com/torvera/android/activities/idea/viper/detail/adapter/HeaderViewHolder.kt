/*
 * Binds the article header: it starts the story media player when media is present, shows a tinted
 * category label only when a category is set, and sets the title.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHeaderBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory

class HeaderViewHolder(
    private val binding: ItemIdeaDetailHeaderBinding,
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: IdeaDetailContract.Content.Header) {
        // start runs only when storyMedia is non-null; a null value skips the player entirely.
        header.storyMedia?.let {
            binding.storyMediaView.start(storyMediaVideoSourceFactory, it)
        }
         if (header.category != null) {
             binding.category.visibility = View.VISIBLE
             binding.category.text = header.category
             // A null categoryColor falls back to a transparent tint.
             binding.category.backgroundTintList = ColorStateList.valueOf(header.categoryColor ?: Color.TRANSPARENT)
        } else {
            binding.category.visibility = View.GONE
        }

        binding.title.text = header.title
    }
}
