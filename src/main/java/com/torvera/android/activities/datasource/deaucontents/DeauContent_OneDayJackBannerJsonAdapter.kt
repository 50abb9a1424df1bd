/*
 * Converts between JSON objects with the keys layout_type, content_id and body and
 * DeauContent.OneDayJackBanner values. It has the same shape as the ImageBanner adapter, but it
 * passes body to a OneDayJackBanner.Body adapter taken from the same Moshi instance. fromJson
 * collects the fields into nullable locals, ignores unknown keys, and builds the banner after
 * endObject. toJson writes the keys in a fixed order.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_OneDayJackBannerJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.OneDayJackBanner>() {

    /**
     * The positions of these names are the indexes that the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "content_id", "body")

    /**
     * Both layout_type and content_id go through this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layoutType")

    private val bodyAdapter: JsonAdapter<DeauContent.OneDayJackBanner.Body> = moshi.adapter(DeauContent.OneDayJackBanner.Body::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): DeauContent.OneDayJackBanner {
        var layoutType: String? = null
        var contentId: String? = null
        var body: DeauContent.OneDayJackBanner.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The input key order is free and a duplicate key overwrites the earlier one. A key
            // whose value is JSON null fails immediately rather than being treated as absent.
            when (reader.selectName(options)) {
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // A name outside the options list is left pending by selectName, so it is
                    // skipped first and then its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local still null at this point means its key was never seen, which throws
        // missingProperty naming both spellings.
        return DeauContent.OneDayJackBanner(
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    /**
     * A null banner is rejected here; a nullSafe wrapper is needed to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: DeauContent.OneDayJackBanner?) {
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
        return "GeneratedJsonAdapter(DeauContent.OneDayJackBanner)"
    }
}
