/*
 * Reads and writes the JSON form of AppHomeContents.SingleRecipeWithBadge with Moshi. The JSON is
 * an object holding a nested body plus two strings under the snake_case keys content_id and
 * layout_type. fromJson keeps each field in a local and builds the value only after the whole
 * object is consumed, so key order in the input does not matter. The body adapter handles the
 * nested object, and one string adapter serves both string fields.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SingleRecipeWithBadge>() {

    /**
     * The order of these keys fixes the indices that selectName returns: 0 for body, 1 for
     * content_id, 2 for layout_type. Reordering this list without changing the when branches would
     * send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.SingleRecipeWithBadge.Body> =
        moshi.adapter<AppHomeContents.SingleRecipeWithBadge.Body>(AppHomeContents.SingleRecipeWithBadge.Body::class.java, emptySet(), "body")

    /**
     * Used for both contentId and layoutType because both are plain strings; the "contentId" label
     * does not limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithBadge)"

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithBadge? {
        // Null here means the key has not been seen yet; a key that appears twice keeps its last
        // value.
        var body: AppHomeContents.SingleRecipeWithBadge.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once through unexpectedNull, which differs
                    // from an absent key, caught after the loop by missingProperty.
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                2 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in the order body, contentId, layoutType, so when several keys are
        // missing the error names the first one; for example {"layout_type":"x"} fails on body.
        return AppHomeContents.SingleRecipeWithBadge(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId
                    ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType
                    ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The keys are always written in the fixed
     * order body, content_id, layout_type, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithBadge?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).also { SingleRecipeWithBadge ->
            writer.beginObject()
            writer.name("body")
            bodyAdapter.toJson(writer, SingleRecipeWithBadge.body)
            writer.name("content_id")
            stringAdapter.toJson(writer, SingleRecipeWithBadge.contentId)
            writer.name("layout_type")
            stringAdapter.toJson(writer, SingleRecipeWithBadge.layoutType)
            writer.endObject()
        }
    }
}
