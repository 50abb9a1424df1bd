/*
 * Maps the feed module's generated resource ids to the names the feed tab code reads, with one
 * holder object for each kind of resource.
 */
package feedres

import com.torvera.android.feed.R

/** The feed tab's resources under the names its fragment uses. */
object FeedTabResources {
    /**
     * The name fragment_feed_tab points at the fragment_feed_tab_host layout.
     */
    val fragment_feed_tab = R.layout.fragment_feed_tab_host
}

object FeedMenuResources {
    val menu_feed_tab = R.menu.menu_feed_tab
}

object FeedIdResources {
    val settings_menu_item = R.id.settings_menu_item
    val feed_nav_graph = R.id.feedNavGraph
    val feed_start_destination = R.id.feedTab
}

object FeedKeywordResources {
    val tab_badge_background = R.color.feed_tab_badge_background
}

object FeedDimenResources {
    val tab_badge_offset = R.dimen.feed_tab_badge_offset
}

object CommentsResources {
    val uploading_progress = R.string.feed_uploading_progress
    val upload_error = R.string.feed_upload_error
}
