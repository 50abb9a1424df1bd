/*
 * Converts IngredientParseRequestBodyDTO to and from a JSON object with one required key,
 * "source", and hands the value to the String adapter obtained from Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IngredientParseRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<IngredientParseRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "source")

    override fun fromJson(reader: JsonReader): IngredientParseRequestBodyDTO {
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "source". Any other key returns -1 and is skipped whole, so extra fields
            // in the input are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    source = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("source", "source", reader)
                }
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "source" fails here, after the object closes. An explicit null fails earlier,
        // inside the loop, through unexpectedNull.
        return IngredientParseRequestBodyDTO(
                source = source ?: throw missingProperty("source", "source", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: IngredientParseRequestBodyDTO?) {
        // Null is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is 21 for "GeneratedJsonAdapter(", plus 29 for the class name, plus 1 for ")".
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("IngredientParseRequestBodyDTO").append(')')
        }
    }
}
