/*
 * Checks under Robolectric that an ArticleViewHolder rebound from an image article to one without
 * media empties its story media container. The test inflates the row's binding, builds the holder
 * with a video source factory that throws, and counts the container's children after each bind.
 */
package com.torvera.android.activities.idea.viper.list.adapter

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvera.android.activities.R
import com.torvera.android.activities.idea.databinding.ItemIdeaListArticleBinding
import com.torvera.android.activities.idea.viper.list.IdeaListContract.Content
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An ideas list row, recycled from one article to the next. */
@RunWith(RobolectricTestRunner::class)
class ArticleViewHolderTest {
    @Test
    fun aRowReboundToAnArticleWithoutMediaDropsTheLastArticlesMedia() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflating through a ContextThemeWrapper makes the layout resolve its attributes against
        // R.style.AppTheme rather than the bare activity's theme.
        val binding = ItemIdeaListArticleBinding.inflate(LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)), null, false)
        activity.setContentView(binding.root)
        val holder = ArticleViewHolder(binding, object : StoryMediaVideoSourceFactory {
            // The factory throws if it is ever asked for a source, so neither bind here, an image
            // and then no media, may reach it without failing the test.
            override fun create(storyMedia: StoryMedia) = throw UnsupportedOperationException()
        }) {}
        // The container id comes from the ui module's R because it belongs to the StoryMedia
        // widget inside the row.
        val media = binding.storyMediaView.findViewById<ViewGroup>(com.torvera.android.activities.ui.R.id.container)

        // An image article puts exactly one child into the container.
        holder.bind(Content.Article(1, StoryMedia.Image("https://images.example/1.jpg"), null, null, "Soup for cold nights"))
        assertEquals(1, media.childCount)
        // A video article whose mp4 url is missing has no media.
        holder.bind(Content.Article(2, null, null, null, "Five quick breakfasts"))
        // Rebinding with null media must remove the previous article's image, leaving zero
        // children.
        assertEquals(0, media.childCount)
    }
}
