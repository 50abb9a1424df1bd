/*
 * Decodes and encodes SummaryProduct for Moshi, passing each field to an adapter resolved once in
 * the constructor. fromJson walks the object, maps each known key to its slot by selectName index,
 * skips unknown keys and stores values in nullable locals. The product is built only after
 * endObject. A required field fails as soon as an explicit JSON null is read, and fails at the end
 * via missingProperty if it never appeared. toJson writes all nine keys in the same order as the
 * options list.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SummaryProductJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryProduct>() {
    /**
     * Each name's position is the index selectName returns, so branches 0 to 8 must follow this
     * order exactly; for example, discount_rate is 4 and sales_unit is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias", "label", "discount_rate", "is_recurring", "sales_status", "price_including_tax", "sales_unit")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by name, sales_status and sales_unit, which are all required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Builds the List<Media> type at runtime because a Kotlin class literal cannot carry the
     * element type.
     */
    private val listOfMediaAdapter: JsonAdapter<List<SummaryProduct.Media>> = moshi.adapter(Types.newParameterizedType(List::class.java, SummaryProduct.Media::class.java), emptySet(), "medias")
    private val nullableLabelAdapter: JsonAdapter<SummaryProduct.Label?> = moshi.adapter(SummaryProduct.Label::class.java, emptySet(), "label")
    /**
     * Uses the boxed Integer type, which Moshi decodes null-safely, so discount_rate may be JSON
     * null; intAdapter below uses the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "discountRate")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRecurring")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priceIncludingTax")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryProduct)"
    override fun fromJson(reader: JsonReader): SummaryProduct {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var medias: List<SummaryProduct.Media>? = null
        var label: SummaryProduct.Label? = null
        var discountRate: Int? = null
        var isRecurring: Boolean? = null
        var salesStatus: String? = null
        var priceIncludingTax: Int? = null
        var salesUnit: String? = null
        // Keys can arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName did not consume the unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    medias = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias", "medias", reader)
                }
                3 -> {
                    // label and discountRate accept null or absence and pass through as null.
                    label = nullableLabelAdapter.fromJson(reader)
                }
                4 -> {
                    discountRate = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    isRecurring = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecurring", "is_recurring", reader)
                }
                6 -> {
                    // Both the Kotlin name and the JSON key are passed, so the error names
                    // salesStatus and sales_status.
                    salesStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesStatus", "sales_status", reader)
                }
                7 -> {
                    priceIncludingTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceIncludingTax", "price_including_tax", reader)
                }
                8 -> {
                    salesUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesUnit", "sales_unit", reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in constructor argument order, so if id and name are
        // both absent the error names id.
        return SummaryProduct(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                medias ?: throw Util.missingProperty("medias", "medias", reader),
                label,
                discountRate,
                isRecurring ?: throw Util.missingProperty("isRecurring", "is_recurring", reader),
                salesStatus ?: throw Util.missingProperty("salesStatus", "sales_status", reader),
                priceIncludingTax ?: throw Util.missingProperty("priceIncludingTax", "price_including_tax", reader),
                salesUnit ?: throw Util.missingProperty("salesUnit", "sales_unit", reader))
    }

    /**
     * A null product throws NullPointerException instead of writing null, and nullSafe() wraps the
     * adapter to allow null.
     */
    override fun toJson(writer: JsonWriter, product: SummaryProduct?) {
        product?.let {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, it.id)
            writer.name("name")
            stringAdapter.toJson(writer, it.name)
            writer.name("medias")
            listOfMediaAdapter.toJson(writer, it.medias)
            writer.name("label")
            nullableLabelAdapter.toJson(writer, it.label)
            writer.name("discount_rate")
            nullableIntAdapter.toJson(writer, it.discountRate)
            writer.name("is_recurring")
            booleanAdapter.toJson(writer, it.isRecurring)
            writer.name("sales_status")
            stringAdapter.toJson(writer, it.salesStatus)
            writer.name("price_including_tax")
            intAdapter.toJson(writer, it.priceIncludingTax)
            writer.name("sales_unit")
            stringAdapter.toJson(writer, it.salesUnit)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
