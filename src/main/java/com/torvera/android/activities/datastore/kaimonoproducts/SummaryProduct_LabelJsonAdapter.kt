/*
 * Converts a SummaryProduct.Label to and from a JSON object with two required string fields,
 * "type" and "text". fromJson matches each name against a fixed options table and stores values in
 * local holders. It builds the Label only after the whole object is read, so key order in the JSON
 * does not matter. toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SummaryProduct_LabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryProduct.Label>() {

    /**
     * Position in this list is the index selectName returns: 0 is "type" and 1 is "text".
     * Reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    override fun fromJson(reader: JsonReader): SummaryProduct.Label {
        var type: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the table, such as "color", are skipped along with their
                    // values, so extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
            }
        }
        reader.endObject()

        // A key that is present but JSON null already failed above through unexpectedNull. A key
        // that is absent fails here through missingProperty.
        return SummaryProduct.Label(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryProduct.Label?) {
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

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(SummaryProduct.Label)"
    }
}
