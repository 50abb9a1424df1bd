/*
 * Reads a JSON object into an UnexpectedContent that carries no fields, and writes one back as the
 * empty object {}. Because options is empty, selectName matches no key, so every member is skipped
 * whatever its name or value.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class KirokuTopContent_UnexpectedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.UnexpectedContent>() {
    /**
     * Left empty so that every key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): KirokuTopContent.UnexpectedContent {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject succeeds only once every key has been skipped. Input that is not an object
        // throws earlier, at beginObject.
        reader.endObject()
        return KirokuTopContent.UnexpectedContent(
        )
    }

    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.UnexpectedContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KirokuTopContent.UnexpectedContent" + ")"
}
