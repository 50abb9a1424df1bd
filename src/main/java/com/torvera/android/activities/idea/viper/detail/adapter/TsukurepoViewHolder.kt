/*
 * Fills one tsukurepo row of the idea detail list from a content item. It starts the story media
 * view with the injected video source factory, loads the user icon with a placeholder, sets the
 * hashtag, name and comment text, and shows the video marker only when the item is a video.
 * Tapping the row passes the item's id to the callback supplied at construction.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailTsukurepoBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory

internal class TsukurepoViewHolder(
    private val binding: ItemIdeaDetailTsukurepoBinding,
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
    private val onTsukurepoRequested: (TsukurepoId) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tsukurepo: IdeaDetailContract.Content.Tsukurepo) {
        binding.storyMediaView.start(storyMediaVideoSourceFactory, tsukurepo.storyMediaList)
        binding.userImage.load(tsukurepo.userIcon.url) {
            defaultOptions()
            placeholder(R.drawable.blank_user_icon)
        }
        // Each tag gets its own prefix, so ["a", "b"] becomes "# a # b"; an empty list leaves the
        // text empty.
        binding.hashtag.text = tsukurepo.hashtags.joinToString(separator = " ") { "# $it" }
        binding.userName.text = tsukurepo.userName
        binding.comment.text = tsukurepo.comment
        binding.video.isVisible = tsukurepo.isVideo

        // The listener is replaced on every bind, so a recycled row reports the id of the item it
        // was bound to most recently.
        binding.root.setOnClickListener { onTsukurepoRequested(tsukurepo.id) }
    }
}
