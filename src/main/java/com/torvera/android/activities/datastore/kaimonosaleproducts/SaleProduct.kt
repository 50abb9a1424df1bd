/*
 * Models the sale-product JSON as Moshi-annotated data classes, where each @Json name maps a
 * snake_case key to a property.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * With generateAdapter set, this class is read by SaleProductJsonAdapter, and both of its fields
 * are non-null. A missing or null product or finished_at therefore fails decoding.
 */
@JsonClass(generateAdapter = true)
data class SaleProduct(
    @Json(name = "product") val product: Product,
    @Json(name = "finished_at") val finishedAt: ZonedDateTime,
) {
    /**
     * Only discount_rate and label are nullable here, so only those may be absent or null. Every
     * other key must be present with a value.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "price") val price: Int,
        @Json(name = "price_including_tax") val priceIncludingTax: Int,
        @Json(name = "discount_rate") val discountRate: Int?,
        @Json(name = "sales_status") val salesStatus: String,
        @Json(name = "sales_unit") val salesUnit: String,
        @Json(name = "label") val label: Label?,
        @Json(name = "medias") val medias: List<Media>,
        @Json(name = "is_recurring") val isRecurring: Boolean
    ) {
        @JsonClass(generateAdapter = true)
        data class Label(
            @Json(name = "type") val type: String,
            @Json(name = "text") val text: String
        )
    }

    /**
     * Media is nested directly in SaleProduct, although Product.medias holds it. Its thumbnail may
     * be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String?
    )
}
