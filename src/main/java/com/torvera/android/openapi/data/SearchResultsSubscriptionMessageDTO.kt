/*
 * Models a search result item that carries nothing but its type discriminator.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsSubscriptionMessageDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
) : SearchResultsItemDTO
