/*
 * Converts a data-store response into the list's Page. toPage keeps the next page token, drops
 * UnexpectedDeauContent items and maps each remaining item through the private toItem. Image and
 * video articles both become Content.Article with id, title, category text and a packed category
 * color, and they differ only in their media. Classes implement this interface to gain toPage, as
 * IdeaListPaging does.
 */
package com.torvera.android.activities.idea.viper.list

import android.graphics.Color
import com.torvera.android.activities.datastore.deaucontents.DeauContent
import com.torvera.android.activities.datastore.deaucontents.DeauContents
import com.torvera.android.activities.ui.components.widgets.StoryMedia

interface IdeaListTranslator {
    private fun DeauContent.toItem(): IdeaListContract.Content {
        return when (this) {
            is DeauContent.ArticleWithImage -> {
                IdeaListContract.Content.Article(
                    id = this.body.id,
                    storyMedia = StoryMedia.Image(url = this.body.image.url),
                    category = this.body.category?.text,
                    categoryColor = this.body.category?.color?.rgba?.run {
                        // Only alpha is multiplied by 255, while r, g and b are passed as they
                        // are. The color is null when the category or its rgba is missing.
                        Color.argb(a * 255, r, g, b)
                    },
                    title = this.body.title
                )
            }

            is DeauContent.ArticleWithVideo -> {
                IdeaListContract.Content.Article(
                    id = this.body.id,
                    storyMedia = this.body.video.urlForMp4Normal?.let { StoryMedia.Movie(it) },
                    category = this.body.category?.text,
                    categoryColor = this.body.category?.color?.rgba?.run {
                        Color.argb(a * 255, r, g, b)
                    },
                    title = this.body.title
                )
            }

            else -> {
                // toPage filters out UnexpectedDeauContent first, so only some other subtype
                // reaches this branch, and the exception fails the whole page.
                throw IllegalArgumentException("Unexpected content: $this")
            }
        }
    }

    fun DeauContents.toPage(): IdeaListContract.Page =
        IdeaListContract.Page(
            pageToken = this.nextPageToken,
            items = this.contents
                .filterNot { it is DeauContent.UnexpectedDeauContent }
                .map { it.toItem() }
        )
}
