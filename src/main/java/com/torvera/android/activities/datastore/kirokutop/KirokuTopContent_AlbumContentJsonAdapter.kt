/*
 * Reads and writes the album variant of KirokuTopContent as an object with a string content_id and
 * a nested body. Both keys are required and must not be null. The body goes to whatever adapter
 * the Moshi instance supplies for AlbumBody, so nested parse errors come from there. Unknown keys
 * are skipped, and presence is checked only after the object closes.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent.AlbumContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class KirokuTopContent_AlbumContentJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumContent>() {
    /**
     * Positions 0 and 1 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")
    private val albumBodyAdapter: JsonAdapter<AlbumContent.AlbumBody> =
        moshi.adapter(AlbumContent.AlbumBody::class.java, emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.AlbumContent)"

    override fun fromJson(reader: JsonReader): AlbumContent {
        var contentId: String? = null
        var body: AlbumContent.AlbumBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once with a message naming both the property and the
                // JSON key, for example contentId and content_id.
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contentId", "content_id", reader)
                1 -> body = albumBodyAdapter.fromJson(reader)
                    ?: throw unexpectedNull("body", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"content_id":"a1"} with no body is read to its closing brace and then
        // fails with missingProperty for body.
        return AlbumContent(
            contentId = contentId ?: throw missingProperty("contentId", "content_id", reader),
            body = body ?: throw missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlbumContent?) {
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
}
