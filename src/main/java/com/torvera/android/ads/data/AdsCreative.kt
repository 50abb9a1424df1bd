/*
 * Holds one ad creative as read from a JSON payload. The Json annotations map each snake_case key
 * to a camelCase property, and every property is nullable, so a missing key leaves its property
 * null instead of failing the parse; Media holds the nested file details as a separate object.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JsonClass annotation has Moshi convert this type through a dedicated adapter class rather
 * than through reflection.
 */
@JsonClass(generateAdapter = true)
data class AdsCreative(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "template")
    val template: String?,
    @Json(name = "sdk_type")
    val sdkType: String?,
    @Json(name = "text_title")
    val textTitle: String?,
    @Json(name = "text_body")
    val textBody: String?,
    @Json(name = "click_url")
    val clickUrl: String?,
    @Json(name = "is_external")
    val isExternal: Boolean?,
    @Json(name = "third_party_impression_url")
    val thirdPartyImpressionUrl: String?,
    @Json(name = "source")
    val source: String?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "sdk_id")
    val sdkId: String?,
    @Json(name = "sdk_slot_id")
    val sdkSlotId: String?,
    @Json(name = "sdk_account_id")
    val sdkAccountId: String?,
    @Json(name = "width")
    val width: Int?,
    @Json(name = "height")
    val height: Int?,
    @Json(name = "video_id")
    val videoId: String?,
    @Json(name = "video_type")
    val videoType: String?,
    @Json(name = "media")
    val media: Media?
) {
    /**
     * This is the object under the media key; its width and height are separate from the
     * creative's own width and height.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String?,
        @Json(name = "mime_type")
        val mimeType: String?,
        @Json(name = "width")
        val width: Int?,
        @Json(name = "height")
        val height: Int?
    )
}
