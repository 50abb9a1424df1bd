/*
 * Converts SearchBarPlaceholderDTO to and from a JSON object with one placeholder key. fromJson
 * walks the object's names, reads the matched value through stringAdapter, skips all other names,
 * and builds the DTO only after endObject. A null placeholder value and a missing key each throw,
 * so the non-null property is always set. toJson writes the single key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchBarPlaceholderDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchBarPlaceholderDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "placeholder")

    override fun fromJson(reader: JsonReader): SearchBarPlaceholderDTO {
        var placeholder: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for placeholder and -1 for any other name. A repeated placeholder
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    placeholder =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "placeholder",
                                "placeholder",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchBarPlaceholderDTO(
            placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchBarPlaceholderDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        stringAdapter.toJson(writer, value.placeholder)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the 21-character prefix, plus the 23-character type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SearchBarPlaceholderDTO").append(')')
    }
}
