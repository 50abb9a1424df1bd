/*
 * Reads and writes one carousel Item with five members, using Moshi. label, caption,
 * search_keyword and media are required and non-null. badge may be null or absent. fromJson
 * gathers values into locals while skipping unknown names, then enforces the required ones after
 * the closing brace. toJson writes all five names in one fixed order, and the media member goes
 * through the shared Media adapter.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_SeasonalFood_Body_Carousel_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.SeasonalFood.Body.Carousel.Item>() {
    /**
     * The positions here (label 0, caption 1, badge 2, search_keyword 3, media 4) must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "caption", "badge", "search_keyword", "media")

    /**
     * One non-null String adapter serves label, caption and search_keyword. The "label" argument
     * only names the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * This adapter is separate from the one above because it is the only one allowed to return
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "badge")

    private val mediaAdapter: JsonAdapter<AppHomeContents.Media> = moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood.Body.Carousel.Item {
        reader.beginObject()

        var label: String? = null
        var caption: String? = null
        var badge: String? = null
        var searchKeyword: String? = null
        var media: AppHomeContents.Media? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> caption = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("caption", "caption", reader)

                // No null check here, so {"badge":null} and a missing badge both leave badge as
                // null in the result.
                2 -> badge = nullableStringAdapter.fromJson(reader)
                3 -> searchKeyword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchKeyword", "search_keyword", reader)

                // A JSON null for media throws here. An absent media key instead throws
                // missingProperty after endObject.
                4 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Each required property is checked in turn. For an object with only "label" and
        // "caption", the first failure reported is search_keyword, since badge is never checked.
        val item: AppHomeContents.SeasonalFood.Body.Carousel.Item =
                AppHomeContents.SeasonalFood.Body.Carousel.Item(
                        label = label ?: throw Util.missingProperty("label", "label", reader),
                        caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
                        badge = badge,
                        searchKeyword = searchKeyword
                                ?: throw Util.missingProperty("searchKeyword", "search_keyword", reader),
                        media = media ?: throw Util.missingProperty("media", "media", reader)
                )
        return item
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SeasonalFood.Body.Carousel.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        // A null badge is written through the nullable adapter. Whether the "badge" name is kept
        // in the output depends on the writer's serializeNulls setting.
        writer.name("badge")
        nullableStringAdapter.toJson(writer, value.badge)
        writer.name("search_keyword")
        stringAdapter.toJson(writer, value.searchKeyword)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * The capacity of 69 equals 21 prefix characters, 47 for the class path and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.SeasonalFood.Body.Carousel.Item")
        append(')')
    }

}
