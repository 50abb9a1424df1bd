/*
 * Converts a DetailedProduct.Label between a JSON object and Kotlin, with "type" and "text" both
 * required strings. Both go through one shared String adapter. Reading skips unknown keys and
 * throws if either value is null or missing, and writing emits "type" and then "text".
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProduct_LabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProduct.Label>() {
    /**
     * The two positions in this table, 0 for "type" and 1 for "text", are the numbers that
     * fromJson branches on.
     */
    private val options: Options = Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        kotlin.String::class.java,
        emptySet(),
        "type"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Label)"

    /**
     * A label that may be absent is handled by the caller's nullable adapter. Here a JSON object
     * must contain both non-null strings.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct.Label {
        var type: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "type" throws unexpectedNull at this point, even when
                // "text" is valid.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)

                1 -> text =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check is reached only when a key never appeared in the object. The type is kept as
        // a plain string, and no check is made against a fixed set of values.
        return DetailedProduct.Label(
            type = type ?: throw missingProperty("type", "type", reader),
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    /**
     * A null label throws NullPointerException rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct.Label?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.endObject()
    }
}
