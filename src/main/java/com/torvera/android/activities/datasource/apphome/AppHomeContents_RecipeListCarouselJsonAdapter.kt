/*
 * Reads and writes AppHomeContents.RecipeListCarousel as a JSON object with the keys body,
 * content_id and layout_type, all of them required. fromJson hands the nested body object to the
 * Body adapter Moshi resolves and reads both strings with one shared String adapter. It builds the
 * carousel only after the object is closed and every key has been seen. toJson writes the same
 * three snake_case keys in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListCarousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.RecipeListCarousel.Body?> = moshi.adapter(AppHomeContents.RecipeListCarousel.Body::class.java, emptySet(), "body")

    /**
     * This one adapter serves both content_id and layout_type, since both are plain non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListCarousel {
        var body: AppHomeContents.RecipeListCarousel.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 by position in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    body = bodyAdapter.fromJson(reader)
                    // A JSON null under any of the three keys throws unexpectedNull at once,
                    // citing the camelCase property and the snake_case key.
                    if (body == null) throw Util.unexpectedNull("body", "body", reader)
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                2 -> {
                    layoutType = stringAdapter.fromJson(reader)
                    if (layoutType == null) throw Util.unexpectedNull("layoutType", "layout_type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty; for example, {"body":{...},"content_id":"c1"}
        // fails on layoutType even though the other two parsed.
        return AppHomeContents.RecipeListCarousel(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("body")
            bodyAdapter.toJson(writer, value.body)
            writer.name("content_id")
            stringAdapter.toJson(writer, value.contentId)
            writer.name("layout_type")
            stringAdapter.toJson(writer, value.layoutType)
            writer.endObject()
        }
    }

    /**
     * The capacity only presizes the builder; the result reads
     * GeneratedJsonAdapter(AppHomeContents.RecipeListCarousel).
     */
    override fun toString(): String {
        return buildString(56) { append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListCarousel").append(')') }
    }
}
