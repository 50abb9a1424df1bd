/*
 * Converts a vertical recipe-list block between JSON and AppHomeContents.RecipeListVertical. Its
 * nested "body" is handled by the RecipeListVertical.Body adapter, and the "content_id" and
 * "layout_type" strings share one String adapter. All three fields are required. fromJson reads
 * them in any order, skips unknown keys, and throws if any is absent or null. toJson writes them
 * back in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVerticalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.RecipeListVertical>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "content_id",
        "layout_type",
    )

    private val bodyAdapter: JsonAdapter<AppHomeContents.RecipeListVertical.Body> = moshi.adapter(AppHomeContents.RecipeListVertical.Body::class.java,
        emptySet(), "body")

    /**
     * A single adapter decodes both contentId and layoutType; the "contentId" argument only names
     * the field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AppHomeContents.RecipeListVertical"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical {
        var body: AppHomeContents.RecipeListVertical.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The body's own fields are checked inside bodyAdapter, so a missing field deep in
                // the body fails here, before the outer checks run.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("body", "body", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"body":{...},"content_id":"c1"} throws missingProperty for layoutType. The
        // same object with "layout_type":null throws unexpectedNull inside the loop instead.
        return AppHomeContents.RecipeListVertical(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.RecipeListVertical?) {
        // A null value throws at once, before anything is written, so the writer is never left
        // with a half-written object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.endObject()
    }
}
