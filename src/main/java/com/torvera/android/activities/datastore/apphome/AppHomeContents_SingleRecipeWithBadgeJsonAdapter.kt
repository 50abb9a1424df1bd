/*
 * Maps a single-recipe-with-badge home entry between JSON and
 * AppHomeContents.SingleRecipeWithBadge, taking a nested body object plus the content_id and
 * layout_type strings. The body value is delegated to the Body adapter resolved from Moshi, while
 * both strings share one String adapter. The JSON keys are snake_case and the Kotlin properties
 * are camelCase, so every error passes both names.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithBadgeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.SingleRecipeWithBadge>() {
    /**
     * Positions 0, 1 and 2 select the body, content_id and layout_type branches below.
     */
    private val options = JsonReader.Options.of("body", "content_id", "layout_type")
    private val bodyAdapter = moshi.adapter<AppHomeContents.SingleRecipeWithBadge.Body>(
        AppHomeContents.SingleRecipeWithBadge.Body::class.java, emptySet(), "body"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithBadge {
        var body: AppHomeContents.SingleRecipeWithBadge.Body? = null
        var contentId: String? = null
        var layoutType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body", "body",
                    reader
                )

                // A JSON null here throws with the property name contentId and the key content_id,
                // so the message points at the key as it appears in the input.
                1 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)

                2 -> layoutType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (body == null) throw Util.missingProperty("body", "body", reader)
        // For {"body":{...},"layout_type":"a"} the loop leaves contentId null, and this line
        // throws naming content_id.
        if (contentId == null) throw Util.missingProperty("contentId", "content_id", reader)
        if (layoutType == null) throw Util.missingProperty("layoutType", "layout_type", reader)

        return AppHomeContents.SingleRecipeWithBadge(body, contentId, layoutType)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithBadge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        // The snake_case key is written back out, so toJson output uses the same keys that
        // fromJson accepts.
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithBadge)"
    }
}
