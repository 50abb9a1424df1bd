/*
 * Handles JSON conversion for a Separator tab content item: an object with a nested body plus the
 * strings layout_type and content_id. The body is handed to the Separator.Body adapter taken from
 * Moshi. The two strings share a single String adapter. fromJson requires every key to be present
 * and non-null, and ignores any others. toJson emits the same keys in a fixed order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_SeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.Separator>() {

    /**
     * The positions in this list decide which branch of the when in fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type", "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.Separator.Body> = moshi.adapter(NoseruTabContents.NoseruTabContent.Separator.Body::class.java, emptySet(), "body")

    /**
     * The same String adapter is reused for content_id, despite the layoutType label used to
     * request it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.Separator)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.Separator {
        reader.beginObject()
        var body: NoseruTabContents.NoseruTabContent.Separator.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so extra
            // server fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A body of JSON null throws at once with both the Kotlin and the JSON name.
                    // An absent body is caught after the loop.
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
        // Missing keys are checked in the order body, layout_type, content_id, and the first one
        // missing is the one reported.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (layoutType == null) {
            throw Util.missingProperty("layoutType", "layout_type", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        return NoseruTabContents.NoseruTabContent.Separator(body = body, layoutType = layoutType, contentId = contentId)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.Separator?) {
        // The adapter is not null-tolerant on its own, so callers that need nulls must wrap it in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has all three keys, because every field of the value is non-null.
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
