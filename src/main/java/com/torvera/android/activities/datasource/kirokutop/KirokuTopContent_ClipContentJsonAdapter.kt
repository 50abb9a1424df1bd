/*
 * Converts a clip-content JSON object with the keys content_id and body to and from
 * KirokuTopContent.ClipContent. The string and body values are handed to adapters looked up from
 * the given Moshi instance. When reading, keys may come in any order and unknown keys are skipped.
 * Reading fails if either key is missing or null, and writing always emits content_id before body.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.ClipContent.ClipBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_ClipContentJsonAdapter(moshi: Moshi) : JsonAdapter<KirokuTopContent.ClipContent>() {
    /**
     * The position in this list is what selectName returns: 0 for content_id and 1 for body. Any
     * other key returns -1, and that key and its value are skipped, so extra fields do not break
     * parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")
    private val clipBodyAdapter: JsonAdapter<ClipBody> = moshi.adapter(ClipBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KirokuTopContent.ClipContent {
        reader.beginObject()
        var contentId: String? = null
        var body: ClipBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1 -> body = clipBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a payload like {"body":{...}} is read to its
        // end before the missing content_id is reported.
        if (contentId == null) throw Util.missingProperty("contentId", "content_id", reader)
        if (body == null) throw Util.missingProperty("body", "body", reader)
        return KirokuTopContent.ClipContent(contentId, body)
    }

    override fun toJson(writer: JsonWriter, value: KirokuTopContent.ClipContent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        clipBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.ClipContent)"
}
