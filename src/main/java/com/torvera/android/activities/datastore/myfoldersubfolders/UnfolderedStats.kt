/*
 * Counts and the newest thumbnail for saved recipes without a subfolder, decoded from snake_case
 * keys; the count is required, and the media may be null or absent.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//サブフォルダ「未分類」に関する統計情報
@JsonClass(generateAdapter = true)
data class UnfolderedStats(
    //未分類内のレシピ保存数
    @Json(name = "untagged_bookmark_count")
    val unfolderedMyfolderRecipeCount: Int,
    //未分類内の最新のレシピのメディア情報
    @Json(name = "latest_untagged_bookmark_media")
    val latestUnfolderedMedia: Media?
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail")
        val thumbnail: String?
    )
}
