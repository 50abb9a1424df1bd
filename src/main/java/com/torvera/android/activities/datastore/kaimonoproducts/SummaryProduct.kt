/*
 * Models a summary product as Moshi decodes it, with nested Media and Label types. The Json
 * annotations map snake_case keys such as price_including_tax onto camelCase properties.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nullable properties label and discountRate may be absent or null, and all others are
 * required by SummaryProductJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SummaryProduct(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "medias")
        val medias: List<Media>,
        @Json(name = "label")
        val label: Label?,
        @Json(name = "discount_rate")
        val discountRate: Int?,
        @Json(name = "is_recurring")
        val isRecurring: Boolean,
        @Json(name = "sales_status")
        val salesStatus: String,
        @Json(name = "price_including_tax")
        val priceIncludingTax: Int,
        @Json(name = "sales_unit")
        val salesUnit: String
) {
    @JsonClass(generateAdapter = true)
    data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String?
    )

    @JsonClass(generateAdapter = true)
    data class Label(
            @Json(name = "type")
            val type: String,
            @Json(name = "text")
            val text: String
    )
}
