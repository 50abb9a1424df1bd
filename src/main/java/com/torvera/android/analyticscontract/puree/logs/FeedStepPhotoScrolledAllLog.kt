/*
 * Logs that every step photo of a feed recipe was scrolled through. Event and ref default to fixed
 * strings, and the FindMethod is turned into text once, when the object is built.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner

data class FeedStepPhotoScrolledAllLog(
    @field:SerializedName("event") private val event: String = "recipe.step_photo_scroll_all",
    @field:SerializedName("ref") private val ref: String = "feed",
    @field:SerializedName("recipe_id") private val recipeId: String,
    @field:SerializedName("resource_id") private val resourceId: String? = null,
    @field:SerializedName("total_photos") private val totalPhotos: Int,
    @field:SerializedName("feed_item_type") private val feedItemType: String? = null,
    private val findMethod: FindMethod
) : PureeLog {
    /**
     * Because findMethod itself has no SerializedName, this derived string is what goes under
     * find_method.
     */
    @SerializedName("find_method")
    private val findMethodString = CollectionJoiner.formatFindMethod(findMethod)
}
