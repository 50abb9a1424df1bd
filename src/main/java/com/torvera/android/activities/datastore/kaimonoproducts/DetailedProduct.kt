/*
 * Maps the detailed-product JSON payload onto immutable Kotlin data classes that Moshi decodes
 * through generated adapters. Each nested class gets its own generated adapter, which the parent's
 * adapter calls for its fields and lists. A null or missing value for any non-null property makes
 * decoding throw, so only properties typed with ? accept JSON null.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Moshi has no built-in adapter for ZonedDateTime, so the Moshi instance decoding this class needs
 * one registered for saleFinishedAt.
 */
@JsonClass(generateAdapter = true)
data class DetailedProduct(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "price") val price: Int,
    @Json(name = "price_including_tax") val priceIncludingTax: Int,
    @Json(name = "normal_price_including_tax") val normalPriceIncludingTax: Int,
    @Json(name = "discount_rate") val discountRate: Int?,
    @Json(name = "sale_finished_at") val saleFinishedAt: ZonedDateTime?,
    @Json(name = "label") val label: Label?,
    @Json(name = "sales_unit") val salesUnit: String,
    @Json(name = "sales_status") val salesStatus: String,
    @Json(name = "production_area") val productionArea: String?,
    @Json(name = "alcoholic") val alcoholic: Boolean,
    @Json(name = "notes") val notes: String,
    @Json(name = "medias") val medias: List<Media>,
    @Json(name = "shops") val shops: List<Shop>,
    @Json(name = "product_deliverable_dates") val deliverableDates: List<DeliverableDate>,
    @Json(name = "items") val items: List<Item>,
    @Json(name = "is_recurring") val isRecurring: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class Label(
        @Json(name = "type") val type: String,
        @Json(name = "text") val text: String,
    )

    /**
     * The media property is typed as Shop.Media, whose thumbnail may be null. It is a different
     * class from the outer Media used by medias, where both strings are non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Shop(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tagline") val tagline: String,
        @Json(name = "media") val media: Shop.Media?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail") val thumbnail: String?,
        )
    }

    /**
     * The date field stays a raw JSON string, unlike saleFinishedAt, which is parsed into a
     * ZonedDateTime.
     */
    @JsonClass(generateAdapter = true)
    data class DeliverableDate(
        @Json(name = "date") val date: String,
        @Json(name = "delivery_id") val deliveryId: Long,
        @Json(name = "deliverable") val deliverable: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "thumbnail") val thumbnail: String,
    )

    /**
     * An empty specifications array decodes to an empty list, but a null or missing one makes
     * decoding fail.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "specifications") val specifications: List<Specification>,
    ) {
        @JsonClass(generateAdapter = true)
        data class Specification(
            @Json(name = "label") val label: String,
            @Json(name = "text") val text: String,
        )
    }
}
