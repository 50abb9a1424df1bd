/*
 * Converts one entry of an information list between JSON and
 * AppHomeContents.InformationList.Body.Information. Of the four fields, "title" and "link" are
 * required strings that share one String adapter, while "caption" and "media" are optional.
 * fromJson accepts the fields in any order and skips unknown keys; it checks the required fields
 * only after the closing brace. toJson always writes all four fields in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationList_Body_InformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.InformationList.Body.Information>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "caption",
        "media",
        "link",
    )

    /**
     * Serves both title and link. The "title" argument is used only to name the field in the error
     * Moshi raises if it cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * This is the same String adapter, typed as nullable, so a JSON null caption is kept as null
     * instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "caption")

    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> = moshi.adapter(AppHomeContents.Media::class.java,
        emptySet(), "media")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AppHomeContents.InformationList.Body.Information"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.InformationList.Body.Information {
        var title: String? = null
        var caption: String? = null
        var media: AppHomeContents.Media? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                // There is no null check here, so an absent key and an explicit null both leave
                // caption null; media behaves the same way.
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> link = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","link":"B"} gives caption=null and media=null, while
        // {"title":"A"} throws missingProperty for "link".
        return AppHomeContents.InformationList.Body.Information(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            caption = caption,
            media = media,
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.InformationList.Body.Information?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("caption")
        // When caption or media is null, JsonWriter's serializeNulls setting decides whether the
        // name is written with a null value.
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
