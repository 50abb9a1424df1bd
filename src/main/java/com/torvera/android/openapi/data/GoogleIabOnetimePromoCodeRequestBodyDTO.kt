package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so parsing rejects a null or absent key.
 */
@JsonClass(generateAdapter = true)
public data class GoogleIabOnetimePromoCodeRequestBodyDTO(
    @Json(name = "campaign_name")
    public val campaignName: String,
    @Json(name = "application_id")
    public val applicationId: String
)
