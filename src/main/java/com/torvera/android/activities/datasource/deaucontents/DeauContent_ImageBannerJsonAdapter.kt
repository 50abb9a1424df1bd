/*
 * Converts between JSON objects with the keys layout_type, content_id and body and
 * DeauContent.ImageBanner values. A String adapter handles the first two keys, and a Body adapter
 * from the same Moshi instance handles the nested body object. Reading gathers each field into a
 * nullable local and builds the banner only after the object closes. Writing emits the three keys
 * in a fixed order.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ImageBannerJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ImageBanner>() {

    /**
     * selectName returns a name's position in this list, so this order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "content_id", "body")

    /**
     * This one String adapter reads and writes both layout_type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")

    private val bodyAdapter: JsonAdapter<DeauContent.ImageBanner.Body> = moshi.adapter(DeauContent.ImageBanner.Body::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): DeauContent.ImageBanner {
        var layoutType: String? = null
        var contentId: String? = null
        var body: DeauContent.ImageBanner.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // the keys content_id, extra, layout_type and body, selectName returns 1, -1, 0 and 2.
            when (reader.selectName(options)) {
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped first and
                    // then its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here, while
        // an explicit JSON null already failed with unexpectedNull inside the loop.
        return DeauContent.ImageBanner(
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ImageBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauContent.ImageBanner)"
    }
}
