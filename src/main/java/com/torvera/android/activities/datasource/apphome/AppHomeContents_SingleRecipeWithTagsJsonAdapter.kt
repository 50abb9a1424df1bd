/*
 * Maps AppHomeContents.SingleRecipeWithTags to and from a JSON object with keys body, content_id
 * and layout_type, using Moshi. Parsing walks the object once, sends each recognised key to the
 * adapter for its type and skips the rest. Only after the closing brace does it check that all
 * three values were found. The nested Body object goes to a separate adapter, while the two string
 * fields share one. Serialising writes the same three keys back in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithTagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SingleRecipeWithTags>() {

    /**
     * selectName returns the position of a matched key in this list, so the when branches 0, 1 and
     * 2 depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.SingleRecipeWithTags.Body> =
        moshi.adapter<AppHomeContents.SingleRecipeWithTags.Body>(
            AppHomeContents.SingleRecipeWithTags.Body::class.java, emptySet(),
            "body"
        )

    /**
     * One adapter reads and writes both contentId and layoutType, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    override fun toString(): String =
        "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithTags)"

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithTags? {
        // All three start null so the checks after the loop can tell which keys never appeared.
        var body: AppHomeContents.SingleRecipeWithTags.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader on the next
                    // key. Skipping only the name would leave the value as the next token for
                    // selectName.
                    reader.skipValue()
                }
                0 -> {
                    // bodyAdapter reads the whole nested object before control returns to this
                    // loop.
                    body = bodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "body", "body",
                            reader
                        )
                }
                1 -> {
                    contentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contentId",
                            "content_id",
                            reader
                        )
                }
                2 -> {
                    layoutType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "layoutType",
                            "layout_type",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // For example {"body":{...},"content_id":"c1"} passes the first two checks and throws
        // missingProperty for layoutType.
        return AppHomeContents.SingleRecipeWithTags(
            body = body
                ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId
                ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType
                ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * Throws on null, so callers that may hold null must wrap this adapter with nullSafe, as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithTags?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).also { SingleRecipeWithTags ->
            writer.beginObject()
            writer.name("body")
            bodyAdapter.toJson(writer, SingleRecipeWithTags.body)
            writer.name("content_id")
            stringAdapter.toJson(writer, SingleRecipeWithTags.contentId)
            writer.name("layout_type")
            stringAdapter.toJson(writer, SingleRecipeWithTags.layoutType)
            writer.endObject()
        }
    }
}
