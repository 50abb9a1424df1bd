/*
 * Converts one entry of an information list to and from
 * AppHomeContents.InformationList.Body.Information. "title" and "link" are required non-null
 * strings, while "caption" and "media" may be absent or null and then stay null in the result.
 * fromJson treats the two groups differently: required fields go through stringAdapter with null
 * and missing checks, optional ones through nullable adapters with no checks. toJson always emits
 * all four keys in the order title, caption, media, link.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationList_Body_InformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.InformationList.Body.Information>() {
    /**
     * Branch numbers in fromJson follow this order: title 0, caption 1, media 2, link 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "caption", "media", "link")

    /**
     * Used for both title and link, the two fields that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Fetched for the same String type as stringAdapter but typed String?, so a null result is
     * kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    /**
     * Nested media objects are delegated to Moshi's adapter for AppHomeContents.Media, and a null
     * result is stored as is.
     */
    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> =
        moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): AppHomeContents.InformationList.Body.Information {
        var title: String? = null
        var caption: String? = null
        var media: AppHomeContents.Media? = null
        var link: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // No null check: for {"title":"T","caption":null,"link":"L"}, caption stays null
                // and parsing continues.
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only title and link can fail here; a missing caption or media just passes null to the
        // constructor.
        return AppHomeContents.InformationList.Body.Information(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            caption = caption,
            media = media,
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.InformationList.Body.Information?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("caption")
        // A null caption is still handed to the adapter instead of being skipped, so whether
        // "caption": null appears in the output depends on that adapter and the writer's null
        // setting.
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.InformationList.Body.Information)"
}
