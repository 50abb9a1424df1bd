/*
 * Reads and writes a Decoration as a JSON object with the keys body, content_id and layout_type,
 * using Moshi's streaming reader and writer. The nested body object goes to the Body adapter that
 * Moshi supplies, and one String adapter serves both string keys. fromJson stores each value in a
 * local variable and builds the Decoration only after the object is closed, so the order of keys
 * in the input does not matter.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_DecorationJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Decoration>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")
    private val bodyAdapter: JsonAdapter<AppHomeContents.Decoration.Body> =
        moshi.adapter(AppHomeContents.Decoration.Body::class.java, emptySet(), "body")
    /**
     * Shared by content_id and layout_type; the "contentId" argument only labels the field in
     * adapter lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.Decoration {
        var body: AppHomeContents.Decoration.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key fails later
                // through missingProperty.
                0 -> body = bodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
            }
        }
        reader.endObject()
        // Example: {"body":{...},"content_id":"a"} reaches this point with layoutType still null
        // and throws missingProperty for layout_type.
        return AppHomeContents.Decoration(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Decoration?) {
        // Null values are refused, so a caller that needs them must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order body, content_id, layout_type, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.Decoration)"
}
