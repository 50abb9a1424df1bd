/*
 * Converts a ClipContent to and from a JSON object with the keys content_id and body. Reading
 * walks the object once and matches each key against options. Each value goes to a per-field
 * adapter that was taken from Moshi at construction, and body goes to whatever adapter Moshi
 * resolves for ClipBody. Both fields are required: a JSON null or an absent key throws, and
 * unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_ClipContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.ClipContent>() {
    /**
     * Index order here must match the when branches in fromJson: content_id is 0 and body is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
        "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    private val clipBodyAdapter: JsonAdapter<KirokuTopContent.ClipContent.ClipBody> =
        moshi.adapter(KirokuTopContent.ClipContent.ClipBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KirokuTopContent.ClipContent {
        var contentId: String? = null
        var body: KirokuTopContent.ClipContent.ClipBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0
                -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1
                -> body = clipBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so this throws missingProperty. If a key appears
        // twice, the last value read wins, because each branch just reassigns its local.
        return KirokuTopContent.ClipContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    /**
     * Writes both keys in a fixed order. A null value_ throws, so callers with nullable values
     * wrap this adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.ClipContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("body")
        clipBodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "KirokuTopContent.ClipContent" +
            ")"
}
