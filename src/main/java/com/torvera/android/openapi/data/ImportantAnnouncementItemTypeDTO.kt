/*
 * Two announcement tags; Moshi maps each @Json name to its constant and fails on any other tag.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of each ImportantAnnouncementItemDTO.
 */
enum class ImportantAnnouncementItemTypeDTO(private val value: String) {
    @Json(name = "url")
    URL("url"),
    @Json(name = "redeem_android_promo_code")
    REDEEM_ANDROID_PROMO_CODE("redeem_android_promo_code")
}
