/*
 * Image parameters read from snake_case JSON and passed between Android components as a
 * Parcelable.
 */
package com.torvera.android.activities.network.tofu

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TofuImageParams(
    @Json(name = "resource_domain")
    val resourceDomain: String,
    @Json(name = "resource_type")
    val resourceType: String,
    @Json(name = "resource_id")
    val resourceId: String,
    @Json(name = "cache_key")
    val cacheKey: String?,
    @Json(name = "authorization_domain")
    val authorizationDomain: String? = null,
) : Parcelable {

    /**
     * Built anew on each read; resourceType becomes the path's resource name.
     */
    val resource: Resource
        get() = Resource.Custom(resourceType = resourceType, id = resourceId)
    /**
     * Null when resourceDomain matches no TofuDomain label, so the factory falls back to other
     * hosts.
     */
    val tofuDomain: String?
        get() = TofuDomain.valueOfOrNull(resourceDomain)?.host
}
