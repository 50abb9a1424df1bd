/*
 * Converts a DetailedFeature.FeatureSection.Product to and from a JSON object with nine keys. Only
 * label and discount_rate may be null or absent. Every other key must be present and non-null, or
 * fromJson fails with unexpectedNull during the walk or with missingProperty once the object is
 * closed. The medias list and the label are read through adapters from the Moshi instance. toJson
 * writes all nine keys in option-table order.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedFeature_FeatureSection_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedFeature.FeatureSection.Product>() {
    /**
     * price_including_tax is index 7 and sales_unit is index 8, even though fromJson declares
     * salesUnit before priceIncludingTax; the when branches follow this table, not the declaration
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "medias", "label", "discount_rate", "is_recurring", "sales_status", "price_including_tax",
        "sales_unit"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * Shared by name, sales_status and sales_unit, which are all required strings. sales_status is
     * kept as the raw string, with no check against a fixed set of values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfMediaAdapter: JsonAdapter<List<DetailedFeature.FeatureSection.Product.Media>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DetailedFeature.FeatureSection.Product.Media::class.java), emptySet(), "medias")
    private val nullableLabelAdapter: JsonAdapter<DetailedFeature.FeatureSection.Product.Label?> =
        moshi.adapter(DetailedFeature.FeatureSection.Product.Label::class.java, emptySet(), "label")
    /**
     * Uses a boxed Int so discount_rate may be null or absent; the value is stored as given, with
     * no range check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountRate")
    /**
     * The primitive Boolean adapter reads through the reader's boolean parsing, which accepts only
     * JSON true or false, so a quoted "true" fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRecurring")
    /**
     * The primitive int adapter rejects a price that cannot be represented exactly as an int, such
     * as a fractional value or one beyond the Int range.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priceIncludingTax")

    /**
     * Null means not yet seen. Because the values are overwritten, a duplicate key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): DetailedFeature.FeatureSection.Product {
        var id: Long? = null
        var name: String? = null
        var medias: List<DetailedFeature.FeatureSection.Product.Media>? = null
        var label: DetailedFeature.FeatureSection.Product.Label? = null
        var discountRate: Int? = null
        var isRecurring: Boolean? = null
        var salesStatus: String? = null
        var salesUnit: String? = null
        var priceIncludingTax: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value whole so the loop continues at the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An empty medias array is accepted; only JSON null is rejected.
                    medias = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias",
                        "medias",
                        reader)
                }
                3 -> {
                    label = nullableLabelAdapter.fromJson(reader)
                }
                4 -> {
                    discountRate = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    // A JSON null for is_recurring fails here rather than defaulting to false.
                    isRecurring = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecurring",
                        "is_recurring",
                        reader)
                }
                6 -> {
                    salesStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesStatus",
                        "sales_status",
                        reader)
                }
                7 -> {
                    priceIncludingTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceIncludingTax",
                        "price_including_tax",
                        reader)
                }
                8 -> {
                    salesUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesUnit",
                        "sales_unit",
                        reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order: id, name, medias, isRecurring,
        // salesStatus, priceIncludingTax, salesUnit. If both sales_status and sales_unit are
        // missing, the error names salesStatus.
        return DetailedFeature.FeatureSection.Product(id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            label = label,
            discountRate = discountRate,
            isRecurring = isRecurring ?: throw Util.missingProperty("isRecurring", "is_recurring", reader),
            salesStatus = salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
            priceIncludingTax = priceIncludingTax ?: throw Util.missingProperty("priceIncludingTax",
                "price_including_tax",
                reader),
            salesUnit = salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader))
    }

    /**
     * A null argument throws; wrap the adapter with nullSafe() to write a null product.
     */
    override fun toJson(writer: JsonWriter, value: DetailedFeature.FeatureSection.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value.medias)
        writer.name("label")
        // A null label or discount_rate is written as JSON null, and the writer's serializeNulls
        // setting decides whether it appears.
        nullableLabelAdapter.toJson(writer, value.label)
        writer.name("discount_rate")
        nullableIntAdapter.toJson(writer, value.discountRate)
        writer.name("is_recurring")
        booleanAdapter.toJson(writer, value.isRecurring)
        writer.name("sales_status")
        stringAdapter.toJson(writer, value.salesStatus)
        writer.name("price_including_tax")
        intAdapter.toJson(writer, value.priceIncludingTax)
        writer.name("sales_unit")
        stringAdapter.toJson(writer, value.salesUnit)
        writer.endObject()
    }

    /**
     * Fixed debugging label; the buildString capacity is only a hint.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DetailedFeature.FeatureSection.Product").append(')')
    }
}
