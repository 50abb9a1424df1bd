/*
 * Moshi's generated adapters turn a shop-detail JSON object into nested immutable data classes:
 * the shop holds deliverable dates, product categories with their products, and optional
 * background, media and social links. A non-null property makes the adapter throw when its key is
 * missing or null, while a nullable one just becomes null. The types only hold data and share no
 * state.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailedShop(
    @Json(name = "background")
    val background: Background,
    @Json(name = "id")
    val id: Long,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "name")
    val name: String,
    @Json(name = "tagline")
    val tagline: String,
    @Json(name = "summary")
    val summary: String,
    @Json(name = "shop_deliverable_dates")
    val shopDeliverableDates: List<ShopDeliverableDate>,
    @Json(name = "shop_product_categories")
    val shopProductCategories: List<ShopProductCategory>,
    @Json(name = "sns_accounts")
    val snsAccounts: SnsAccounts?
) {

    /**
     * The background object itself must be present, but its media may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Background(
        @Json(name = "media")
        val media: Media?
    )

    /**
     * date stays the raw JSON string and is not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class ShopDeliverableDate(
        @Json(name = "date")
        val date: String,
        @Json(name = "deliverable")
        val deliverable: Boolean,
        @Json(name = "delivery_id")
        val deliveryId: Long
    )

    @JsonClass(generateAdapter = true)
    data class ShopProductCategory(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "products")
        val products: List<Product>
    ) {

        /**
         * medias must be a list, possibly empty, while label and discountRate may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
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
            data class Label(
                @Json(name = "type")
                val type: String,
                @Json(name = "text")
                val text: String
            )
        }
    }

    /**
     * The shop's snsAccounts may be null, but once present all three URLs must be non-null
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class SnsAccounts(
        @Json(name = "facebook_url")
        val facebookUrl: String,
        @Json(name = "instagram_url")
        val instagramUrl: String,
        @Json(name = "twitter_url")
        val twitterUrl: String
    )

    /**
     * Media is shared by shop, background and product, and a Media may carry neither URL.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String?,
        @Json(name = "thumbnail")
        val thumbnail: String?
    )
}
