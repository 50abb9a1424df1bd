/*
 * Converts an ImageBanner home entry between a JSON object and its Kotlin value. The entry has the
 * same three keys as other home entries, "body", "content_id" and "layout_type", but its body is
 * read by the ImageBanner.Body adapter. fromJson accepts the keys in any order, ignores keys it
 * does not list, and refuses both explicit nulls and absent keys. toJson writes the three keys in
 * a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBannerJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.ImageBanner>() {

    /**
     * The positions 0, 1 and 2 in this list are the values that the when branches in fromJson
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.ImageBanner.Body> = moshi.adapter(AppHomeContents.ImageBanner.Body::class.java, emptySet(), "body")

    /**
     * This one String adapter serves both contentId and layoutType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner {
        reader.beginObject()
        var body: AppHomeContents.ImageBanner.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The value of an unlisted key is skipped whole, even if it is an array or
                    // object, so the reader stays at the next key.
                    reader.skipValue()
                }
                0 -> {
                    body = bodyAdapter.fromJson(reader)
                    if (body == null) {
                        // An explicit null fails at the point where it is read, rather than after
                        // the object.
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                2 -> {
                    layoutType = stringAdapter.fromJson(reader)
                    if (layoutType == null) {
                        throw Util.unexpectedNull("layoutType", "layout_type", reader)
                    }
                }
            }
        }
        // Absence is checked only after the object is fully read. For example, an object with only
        // "body" fails on contentId first, since the checks run in declaration order.
        reader.endObject()
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        if (layoutType == null) {
            throw Util.missingProperty("layoutType", "layout_type", reader)
        }
        return AppHomeContents.ImageBanner(body, contentId, layoutType)
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.ImageBanner?) {
        // A null value throws here. Use nullSafe() to allow it.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for "AppHomeContents.ImageBanner" + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("AppHomeContents.ImageBanner")
        append(')')
    }

}
