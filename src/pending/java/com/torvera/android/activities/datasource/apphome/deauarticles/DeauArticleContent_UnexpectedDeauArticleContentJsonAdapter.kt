/*
 * Reads and writes UnexpectedDeauArticleContent as a JSON object with a single required type
 * string. Every other key is skipped on read, so writing the value back produces an object that
 * holds type alone.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_UnexpectedDeauArticleContentJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.UnexpectedDeauArticleContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "type")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.UnexpectedDeauArticleContent)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.UnexpectedDeauArticleContent {
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A type that is present but null throws immediately. Any other key, however
                // deeply nested its value, is discarded by the skip branch.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"type":"x","body":{...}}, the result keeps only type "x". With {}, this throws a
        // missing-property error.
        return DeauArticleContent.UnexpectedDeauArticleContent(
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.UnexpectedDeauArticleContent?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The output has only the type key, so data dropped while reading is not restored.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
