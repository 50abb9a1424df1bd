/*
 * Converts a DetailedFeature.FeatureSection to and from JSON. Only id and products are required;
 * the other seven keys are nullable, so absence and JSON null both give null. fromJson collects
 * values in locals while walking the object and checks the two required ones after endObject.
 * toJson writes all nine keys in option-table order. Media and each product go through adapters
 * that the Moshi instance returns for those types.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedFeature_FeatureSectionJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedFeature.FeatureSection>() {
    /**
     * Indices follow this order, so "photo_destination_product_id" is 5 and "products" is 8. The
     * when branches in fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "destination_label", "destination_url", "photo_destination_product_id",
        "photo_destination_url", "media", "products"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * Unlike in the DetailedFeature adapter, name and description here go through a nullable
     * adapter, so a section with no name is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Uses the boxed Long type so the value can be null; the primitive longAdapter stays reserved
     * for the required id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "photoDestinationProductId")
    /**
     * This is the section's own nested Media type, distinct from DetailedFeature.Media, and it is
     * read by whatever adapter Moshi provides for it.
     */
    private val nullableMediaAdapter: JsonAdapter<DetailedFeature.FeatureSection.Media?> =
        moshi.adapter(DetailedFeature.FeatureSection.Media::class.java, emptySet(), "media")
    private val listOfProductAdapter: JsonAdapter<List<DetailedFeature.FeatureSection.Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailedFeature.FeatureSection.Product::class.java),
            emptySet(), "products")

    /**
     * Null here means not yet seen. Repeated keys overwrite earlier values.
     */
    override fun fromJson(reader: JsonReader): DetailedFeature.FeatureSection {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var destinationLabel: String? = null
        var destinationUrl: String? = null
        var photoDestinationProductId: Long? = null
        var photoDestinationUrl: String? = null
        var media: DetailedFeature.FeatureSection.Media? = null
        var products: List<DetailedFeature.FeatureSection.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole unknown value, including any nested structure.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id fails here, while an absent id fails at construction.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    destinationLabel = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    photoDestinationProductId = nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    photoDestinationUrl = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
                8 -> {
                    // [] gives an empty list; only null is rejected. Each element goes through the
                    // Product adapter, so one invalid product fails the whole section.
                    products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products",
                        reader)
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"products":[]} gives a section with id 7, an empty product list and
        // every other field null; leaving out "products" throws missingProperty.
        return DetailedFeature.FeatureSection(id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            description = description,
            destinationLabel = destinationLabel,
            destinationUrl = destinationUrl,
            photoDestinationProductId = photoDestinationProductId,
            photoDestinationUrl = photoDestinationUrl,
            media = media,
            products = products ?: throw Util.missingProperty("products", "products", reader))
    }

    /**
     * A null argument throws; use nullSafe() to write a null section.
     */
    override fun toJson(writer: JsonWriter, value: DetailedFeature.FeatureSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("destination_label")
        nullableStringAdapter.toJson(writer, value.destinationLabel)
        writer.name("destination_url")
        nullableStringAdapter.toJson(writer, value.destinationUrl)
        writer.name("photo_destination_product_id")
        // A null product id is written as JSON null, which the writer's serializeNulls setting
        // keeps or drops.
        nullableLongAdapter.toJson(writer, value.photoDestinationProductId)
        writer.name("photo_destination_url")
        nullableStringAdapter.toJson(writer, value.photoDestinationUrl)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    /**
     * Fixed debugging label; the capacity is only a sizing hint.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DetailedFeature.FeatureSection").append(')')
    }
}
