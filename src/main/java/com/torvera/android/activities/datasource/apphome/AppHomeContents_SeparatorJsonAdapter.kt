/*
 * Reads and writes a Separator entry made of a nested "body" object plus the string members
 * "content_id" and "layout_type", using Moshi. fromJson delegates body to the Separator.Body
 * adapter that Moshi resolves, reads the two strings with one shared adapter, and requires all
 * three members after the object closes. toJson emits body, content_id and layout_type in that
 * order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_SeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Separator>() {
    /**
     * selectName maps "body" to 0, "content_id" to 1 and "layout_type" to 2, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.Separator.Body> = moshi.adapter(AppHomeContents.Separator.Body::class.java, emptySet(), "body")

    /**
     * Both contentId and layoutType use this adapter. The "contentId" argument only names the
     * first user.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.Separator {
        reader.beginObject()

        var body: AppHomeContents.Separator.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null body throws. An empty object {} is non-null and yields a Body.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)

                // Any string is accepted for layout_type, including an empty one. Only null or
                // absence is rejected.
                2 -> layoutType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {"body":{},"content_id":"x"} the layout type is still null, so
        // missingProperty("layoutType") throws here.
        return AppHomeContents.Separator(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * A null value can only be written when this adapter is wrapped with nullSafe(). Otherwise it
     * throws before anything reaches the writer.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.Separator?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.Separator)"
}
