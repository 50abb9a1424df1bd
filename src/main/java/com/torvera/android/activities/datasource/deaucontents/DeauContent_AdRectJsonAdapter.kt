/*
 * Converts between DeauContent.AdRect and a JSON object with three required keys: layout_type and
 * content_id as strings, and body as a nested object parsed by Moshi's Body adapter. Reading
 * collects each field in whatever order it appears, skips unknown keys, and builds the AdRect only
 * after the object closes; writing emits the three keys in that fixed order.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.torvera.android.activities.datasource.deaucontents.DeauContent.AdRect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class DeauContent_AdRectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdRect>() {

    /**
     * selectName returns the position in this list, so indices 0, 1 and 2 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "content_id",
            "body")

    /**
     * One String adapter serves both layout_type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "layoutType")

    private val bodyAdapter: JsonAdapter<AdRect.Body> = moshi.adapter(AdRect.Body::class.java,
            emptySet(), "body")

    override fun fromJson(reader: JsonReader): AdRect {
        var layoutType: String? = null
        var contentId: String? = null
        var body: AdRect.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws immediately; a repeated
                // key overwrites the earlier value.
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
                            "layout_type", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                            "content_id", reader)
                2 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order layoutType, contentId, body, so only the first
        // absent one is reported; an object with only body reports layoutType.
        return AdRect(
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type",
                        reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                        reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdRect?) {
        val value = Objects.requireNonNull<AdRect>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.AdRect)"
}
