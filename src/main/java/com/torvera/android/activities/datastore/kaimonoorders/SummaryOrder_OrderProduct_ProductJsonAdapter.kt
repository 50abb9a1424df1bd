/*
 * Converts the product inside an order line, with an id, a name and a list of media, to and from a
 * JSON object. Each list element is handed to the adapter for
 * SummaryOrder.OrderProduct.Product.Media. Unlike a station's media list, these elements are not
 * wrapped in an intermediate object. Reading accepts keys in any order, skips unknown keys and
 * requires all three fields to be present and non-null, and writing emits them in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SummaryOrder_OrderProduct_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.OrderProduct.Product>() {
    /**
     * Each index returned by selectName picks a branch in fromJson, so this list and the when must
     * be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The parameterized List type lets Moshi choose the adapter for the Product.Media elements.
     */
    private val listOfMediaAdapter: JsonAdapter<List<SummaryOrder.OrderProduct.Product.Media>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummaryOrder.OrderProduct.Product.Media::class.java),
			emptySet(), "medias")

    public override fun fromJson(reader: JsonReader): SummaryOrder.OrderProduct.Product {
        var id: Long? = null
        var name: String? = null
        var medias: List<SummaryOrder.OrderProduct.Product.Media>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id throws immediately, naming both the property and the key.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An empty medias array is accepted as an empty list; only null or absence
                    // fails.
                    medias = listOfMediaAdapter.fromJson(reader) ?: throw unexpectedNull("medias", "medias",
						reader)
                }
            }
        }
        reader.endObject()
        // The object has already been fully read when a missing key is reported. A product with id
        // and name but no medias fails here.
        return SummaryOrder.OrderProduct.Product(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            medias = medias ?: throw missingProperty("medias", "medias", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.OrderProduct.Product?) {
        // Null is rejected; a nullSafe wrapper is needed to write a null product.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written as id, name, medias regardless of the order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value_.medias)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(65)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.OrderProduct.Product").append(')')
        return sb.toString()
    }
}
