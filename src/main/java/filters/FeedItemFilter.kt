package filters

import com.torvera.android.activities.infra.toolbox.Predicate
import com.torvera.android.activities.models.FeedItem

/**
 * Keeps the feed items that can be shown (FeedItem.isValid: a created-recipe item needs its pinned recipes).
 */
object FeedItemFilter : Predicate<FeedItem> {
    override fun test(value: FeedItem): Boolean = value.isValid
}
