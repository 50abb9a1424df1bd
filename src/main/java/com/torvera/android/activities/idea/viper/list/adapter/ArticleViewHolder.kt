/*
 * Binds one article row: the story media, an optional category label tinted with the article's
 * color, and the title. The public bind unpacks a Content.Article into the private bind. A tap on
 * the media reports the article id through onArticleRequested.
 */
package com.torvera.android.activities.idea.viper.list.adapter

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaListArticleBinding
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Content
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.widgets.StoryMedia

internal class ArticleViewHolder(
    private val binding: ItemIdeaListArticleBinding,
    private val storyMediaFactory: StoryMediaVideoSourceFactory,
    private val onArticleRequested: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(article: Content.Article) {
        bind(
            media = article.storyMedia,
            category = article.category,
            categoryColor = article.categoryColor ?: 0,
            title = article.title,
            onClick = { onArticleRequested(article.id) }
        )
    }

    private fun bind(
        media: StoryMedia?,
        category: String?,
        @ColorInt categoryColor: Int?,
        title: String,
        onClick: () -> Unit
    ) {
        // No media starts an empty story, so a recycled row drops the last article's media.
        binding.storyMediaView.start(storyMediaFactory, listOfNotNull(media))

        // The else branch hides the label explicitly, since a recycled holder may still show the
        // previous article's category.
        category?.let {
            binding.category.isVisible = true
            binding.category.text = it
            // Color 0 gives a fully transparent tint.
            binding.category.backgroundTintList = ColorStateList.valueOf(categoryColor ?: 0)
        } ?: run {
            binding.category.isVisible = false
        }

        // maxLines equals the title's line count, so "Spring\nIdeas" gives 2; an empty title still
        // gives 1, because lines() returns one element.
        binding.title.maxLines = title.lines().size
        binding.title.text = title

        // The listener is replaced on every bind, so a recycled row reports the current article's
        // id.
        binding.storyMediaView.setOnClickListener { onClick() }
    }
}
