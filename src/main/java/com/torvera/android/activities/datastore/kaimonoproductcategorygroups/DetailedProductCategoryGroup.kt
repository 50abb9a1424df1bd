/*
 * Describes a product category group as Kotlin values that Moshi reads and writes. A group holds
 * categories, each category holds products, and each product holds its own media and an optional
 * label. Each @Json annotation ties a property to its snake_case key, so renaming a property
 * leaves the JSON unchanged, while editing a key string changes what is read. Non-null properties
 * must be present and non-null in the JSON.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The top-level record: its adapter rejects the object if id, name or product_categories is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class DetailedProductCategoryGroup(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "product_categories") val productCategories: List<ProductCategory>,
) {

    @JsonClass(generateAdapter = true)
    data class ProductCategory(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "shorten_name") val shortenName: String,
        @Json(name = "product_example") val productExample: String,
        @Json(name = "products_total_count") val productTotalCount: Int,
        @Json(name = "media") val media: Media?,
        @Json(name = "products") val products: List<Product>,
    ) {

        /**
         * Both strings here are nullable, and the category's media property that holds this type
         * is nullable too.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "thumbnail") val thumbnail: String?,
        )

        /**
         * label and discountRate may be null, but price, status, sales unit and the recurring flag
         * must be present.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "medias") val medias: List<Media>,
            @Json(name = "label") val label: Label?,
            @Json(name = "discount_rate") val discountRate: Int?,
            @Json(name = "is_recurring") val isRecurring: Boolean,
            @Json(name = "sales_status") val salesStatus: String,
            @Json(name = "price_including_tax") val priceIncludingTax: Int,
            @Json(name = "sales_unit") val salesUnit: String,
        ) {

            /**
             * This type is distinct from the category-level Media above and carries only
             * thumbnail, so an original key inside a product's medias entry is not kept.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?,
            )

            @JsonClass(generateAdapter = true)
            data class Label(
                @Json(name = "type") val type: String,
                @Json(name = "text") val text: String,
            )
        }
    }
}
