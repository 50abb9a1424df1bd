/*
 * Describes the JSON shape of one detailed feature so that Moshi's generated adapters can parse it
 * into immutable Kotlin values. Parsing runs top-down: a feature holds optional media, a list of
 * deliverable dates and a list of sections, and each section holds its own media and a list of
 * products, each with their own media and label. There are three separate Media classes because
 * each nesting level reads a different set of image keys. Each property maps to the snake_case key
 * named in its Json annotation.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties, such as the two lists, must be present and non-null, or the generated
 * adapter throws JsonDataException; an empty JSON array yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class DetailedFeature(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "destination_label")
    val destinationLabel: String?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    @Json(name = "feature_deliverable_dates")
    val featureDeliverableDates: List<FeatureDeliverableDate>,
    @Json(name = "feature_sections")
    val featureSections: List<FeatureSection>,
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String?,
        @Json(name = "thumbnail")
        val thumbnail: String?,
    )

    /**
     * The date stays a raw string, and nothing here parses or validates it.
     */
    @JsonClass(generateAdapter = true)
    data class FeatureDeliverableDate(
        @Json(name = "date")
        val date: String,
        @Json(name = "delivery_id")
        val deliveryId: Long,
    )

    @JsonClass(generateAdapter = true)
    data class FeatureSection(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "destination_label")
        val destinationLabel: String?,
        @Json(name = "destination_url")
        val destinationUrl: String?,
        @Json(name = "photo_destination_product_id")
        val photoDestinationProductId: Long?,
        @Json(name = "photo_destination_url")
        val photoDestinationUrl: String?,
        @Json(name = "media")
        val media: Media?,
        @Json(name = "products")
        val products: List<Product>,
    ) {
        /**
         * Adds originalAspectRatio to the top-level media shape; it is nullable, so sections
         * without it still parse.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original")
            val original: String?,
            @Json(name = "thumbnail")
            val thumbnail: String?,
            @Json(name = "original_aspect_ratio")
            val originalAspectRatio: Float?,
        )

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
            val salesUnit: String,
        ) {
            /**
             * Product images carry only a thumbnail key, and any other keys in each entry are
             * skipped.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail")
                val thumbnail: String?,
            )

            /**
             * Both type and text are required whenever a label object is present, while the label
             * itself may be null.
             */
            @JsonClass(generateAdapter = true)
            data class Label(
                @Json(name = "type")
                val type: String,
                @Json(name = "text")
                val text: String,
            )
        }
    }
}
