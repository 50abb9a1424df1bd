/*
 * Reads and writes the fallback article content variant, which carries nothing but its type
 * string. fromJson keeps only the type key and skips every other key with its value, so extra
 * fields in the input are discarded. Reading then writing an object therefore keeps just the type
 * key.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_UnexpectedDeauArticleContentJsonAdapter(moshi: Moshi
) : JsonAdapter<DeauArticleContent.UnexpectedDeauArticleContent>() {
    /**
     * Only type is matched, so any other key in the content falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * 69 is the exact length: the 21-character prefix, the 47-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.UnexpectedDeauArticleContent").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticleContent.UnexpectedDeauArticleContent? {
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type is rejected here, while an absent type is rejected
                    // below.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","body":1} yields a result whose type is "x" and which keeps no
        // body.
        return DeauArticleContent.UnexpectedDeauArticleContent(
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.UnexpectedDeauArticleContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
