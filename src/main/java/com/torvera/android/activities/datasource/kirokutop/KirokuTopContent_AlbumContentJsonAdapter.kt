/*
 * Converts KirokuTopContent.AlbumContent to and from JSON with Moshi, reading content_id as a
 * string and passing body to the AlbumBody adapter. Both properties are required: fromJson fails
 * when either one is null in the JSON or missing from it. Keys it does not know are skipped.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_AlbumContentJsonAdapter(moshi: Moshi) : JsonAdapter<KirokuTopContent.AlbumContent>() {
    /**
     * Index 0 is content_id and index 1 is body, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")
    private val albumBodyAdapter: JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody> =
        moshi.adapter(KirokuTopContent.AlbumContent.AlbumBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): KirokuTopContent.AlbumContent {
        var contentId: String? = null
        var body: KirokuTopContent.AlbumContent.AlbumBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; if a key repeats, the last value read
                // wins.
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1 -> body = albumBodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local variable null, and that is reported as a
        // missing property rather than an unexpected null.
        return KirokuTopContent.AlbumContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    /**
     * Always writes content_id, then body; a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KirokuTopContent.AlbumContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        albumBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.AlbumContent)"
}
