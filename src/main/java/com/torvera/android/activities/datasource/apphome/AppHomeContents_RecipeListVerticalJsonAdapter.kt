/*
 * Reads and writes AppHomeContents.RecipeListVertical as a JSON object with the keys body,
 * content_id and layout_type, mapping the snake_case keys to the contentId and layoutType
 * properties. fromJson gathers values into locals in whatever order the keys arrive, skips unknown
 * keys and builds the object only after the closing brace. toJson always emits the three keys in
 * the same order. Every property is required.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVerticalJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListVertical>() {
    /**
     * The indexes 0 to 2 here are what the when branches in fromJson match on, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")
    private val bodyAdapter: JsonAdapter<AppHomeContents.RecipeListVertical.Body> = moshi.adapter(AppHomeContents.RecipeListVertical.Body::class.java, emptySet(), "body")
    /**
     * Used for both contentId and layoutType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical {
        var body: AppHomeContents.RecipeListVertical.Body? = null

        reader.beginObject()
        var contentId: String? = null
        var layoutType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // A JSON null for content_id is rejected with both names, so the error shows the
                // property contentId and the key content_id.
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
        // If any of the three keys never appeared, the matching missingProperty throws and no
        // object is built.
        return AppHomeContents.RecipeListVertical(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVertical?) {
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
     * 56 is the exact length of the result: 21 for the prefix, 34 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListVertical")
        append(')')
    }
}
