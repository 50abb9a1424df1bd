/*
 * Converts one keyword tile between JSON and AppHomeContents.KeywordGridList.Body.Keyword. The
 * tile has a required "keyword" string and an optional "media" object, which is handled by Moshi's
 * Media adapter. fromJson reads keys in any order and skips unknown ones. It fails only when
 * "keyword" is missing or null. toJson writes the keyword first and the media second.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_KeywordGridList_Body_KeywordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.KeywordGridList.Body.Keyword>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyword",
        "media",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "keyword")

    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> = moshi.adapter(AppHomeContents.Media::class.java,
        emptySet(), "media")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"AppHomeContents.KeywordGridList.Body.Keyword"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.KeywordGridList.Body.Keyword {
        var keyword: String? = null
        var media: AppHomeContents.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyword = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("keyword", "keyword", reader)
                // With no null check, both an explicit null and a missing key leave media null.
                1 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"keyword":"soup"} gives Keyword(keyword="soup", media=null), while
        // {"media":{}} throws missingProperty for keyword.
        return AppHomeContents.KeywordGridList.Body.Keyword(
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.KeywordGridList.Body.Keyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value_.keyword)
        writer.name("media")
        // A null media is passed to the adapter as is; the writer's serializeNulls setting decides
        // whether "media":null appears in the output.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
