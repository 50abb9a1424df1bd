package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import hn.b_2
import logformat.CollectionJoiner

/**
 * Matches FeedStepPhotoScrolledAllLog field for field. Only the default event differs:
 * "recipe.step_photo_scroll" versus "recipe.step_photo_scroll_all".
 */
data class FeedStepPhotoScrolledLog(
    @field:b_2("event") private val event: String = "recipe.step_photo_scroll",
    @field:b_2("ref") private val ref: String = "feed",
    @field:b_2("recipe_id") private val recipeId: String,
    @field:b_2("resource_id") private val resourceId: String? = null,
    @field:b_2("total_photos") private val totalPhotos: Int,
    @field:b_2("feed_item_type") private val feedItemType: String? = null,
    private val findMethod: FindMethod
) : AnalyticsLog {
    @b_2("find_method")
    private val findMethodString = CollectionJoiner.formatFindMethod(findMethod)
}
