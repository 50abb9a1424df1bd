/*
 * Streams a TopCategory to and from JSON and passes each field to a Moshi adapter for its type, so
 * the nested Media and Stats objects go through their own adapters. fromJson accepts the keys in
 * any order, keeps the last value for a repeated key and skips unknown keys. It checks the
 * required fields only once the object closes. toJson always writes all four names, including
 * media when it is null, and leaves that value to the media adapter.
 */
package com.torvera.android.activities.datasource.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<TopCategory>() {
    /**
     * selectName returns this list's index for a matched name, 0 to 3, which picks the branch
     * below, or -1 for a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "media", "stats")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableMediaAdapter: JsonAdapter<TopCategory.Media?> = moshi.adapter(TopCategory.Media::class.java, emptySet(), "media")
    private val statsAdapter: JsonAdapter<TopCategory.Stats> = moshi.adapter(TopCategory.Stats::class.java, emptySet(), "stats")

    override fun fromJson(reader: JsonReader): TopCategory {
        var id: Long? = null
        var title: String? = null
        var media: TopCategory.Media? = null
        var stats: TopCategory.Stats? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Unlike the other fields, a JSON null for media is accepted and leaves media
                // null, as an absent media key does.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"title":"Soup","stats":{"honor_recipe_count":3}} builds a category with
        // null media. Leaving out stats throws a missing-property error here.
        return TopCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                media = media,
                stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopCategory)"
}
