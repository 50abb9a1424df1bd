/*
 * Describes product search results shaped like the API's JSON, with @Json mapping the snake_case
 * keys. label, discountRate and thumbnail may be null. Every other property is required, so
 * decoding fails if it is missing or null.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "id") val id: Long,
    @Json(name = "name")val name: String,
    @Json(name = "medias") val medias: List<Media>,
    @Json(name = "label") val label: Label?,
    @Json(name = "discount_rate") val discountRate: Int?,
    @Json(name = "is_recurring") val isRecurring: Boolean,
    @Json(name = "sales_status") val salesStatus: String,
    @Json(name = "price_including_tax") val priceIncludingTax: Int,
    @Json(name = "sales_unit") val salesUnit: String,
) {
    /**
     * Because thumbnail is nullable, a media entry whose thumbnail is null still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String?
    )

    @JsonClass(generateAdapter = true)
    data class Label(
        @Json(name = "type") val type: String,
        @Json(name = "text") val text: String
    )
}
