/*
 * Serializes AppHomeContents.RecipeListVerticalWithTag to and from a JSON object with the same
 * three keys as the plain vertical list: body, content_id and layout_type. The only difference is
 * that body is decoded by the RecipeListVerticalWithTag.Body adapter. Reading walks the keys in
 * any order, keeps the last value of a repeated key, skips unknown keys and requires all three
 * keys at the end. Writing emits them in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVerticalWithTagJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListVerticalWithTag>() {
    /**
     * The when branches in fromJson use each name's position here: body is 0, content_id is 1 and
     * layout_type is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")
    /**
     * Obtained from the Moshi instance once per adapter, so the Body adapter is resolved at
     * construction rather than on each read.
     */
    private val bodyAdapter: JsonAdapter<AppHomeContents.RecipeListVerticalWithTag.Body> = moshi.adapter(AppHomeContents.RecipeListVerticalWithTag.Body::class.java, emptySet(), "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVerticalWithTag {
        var body: AppHomeContents.RecipeListVerticalWithTag.Body? = null

        reader.beginObject()
        var contentId: String? = null
        var layoutType: String? = null
        // Example: {"layout_type":"x","body":{...},"content_id":"c","extra":true} fills
        // layoutType, body and contentId through branches 2, 0 and 1, and skips extra through the
        // -1 branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run after endObject, so an object lacking body throws
        // missingProperty naming body.
        return AppHomeContents.RecipeListVerticalWithTag(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; this check is what makes value
     * non-null for the writes below.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVerticalWithTag?) {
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

    /**
     * 63 = 21 for the prefix + 41 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListVerticalWithTag")
        append(')')
    }
}
