/*
 * Serialises the TsukurepoStats tab content item as a JSON object with a nested body and the
 * required strings layout_type and content_id. The body's numbers are parsed by a
 * TsukurepoStats.Body adapter obtained from the supplied Moshi instance. fromJson accepts keys in
 * any order and discards unknown ones. It throws if any of the three is missing or null. toJson
 * writes body, layout_type, then content_id.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_TsukurepoStatsJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats>() {

    /**
     * The index of each entry is the number selectName returns for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.TsukurepoStats.Body> = moshi.adapter(NoseruTabContents.NoseruTabContent.TsukurepoStats.Body::class.java, emptySet(), "body")

    /**
     * A single String adapter handles both layout_type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.TsukurepoStats)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.TsukurepoStats {
        reader.beginObject()
        var body: NoseruTabContents.NoseruTabContent.TsukurepoStats.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // Unrecognised keys give -1, and skipName and skipValue then drop them. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any failure inside the body, such as a missing count, is thrown from the
                    // nested adapter before this loop continues.
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
            }
        }
        reader.endObject()
        // Presence is verified after endObject, so the whole object has been consumed before any
        // missing key is reported.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (layoutType == null) {
            throw Util.missingProperty("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.TsukurepoStats(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.TsukurepoStats?) {
        // A null item is not encoded as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested body is written first, through the same body adapter used for reading.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }
}
