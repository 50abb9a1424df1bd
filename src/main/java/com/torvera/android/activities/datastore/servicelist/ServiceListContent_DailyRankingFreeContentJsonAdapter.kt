/*
 * Converts a ServiceListContent.DailyRankingFreeContent to and from a JSON object with the keys
 * content_id and media_list. fromJson reads the object in one pass. It matches each key against
 * options by index and hands the value to the string adapter or the media-list adapter, both
 * fetched from Moshi when the adapter is built. toJson writes the same two keys in a fixed order
 * through those adapters. Both fields are required, so a JSON null or an absent key ends reading
 * with an exception instead of returning a partly filled object.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServiceListContent_DailyRankingFreeContentJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.DailyRankingFreeContent>() {
    /**
     * The index of each name here must match the branches in fromJson: 0 is content_id and 1 is
     * media_list. Reordering one side without the other would route values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
            "media_list")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentId")

    /**
     * Built from a parameterized List type so that Moshi supplies a list adapter whose elements
     * are decoded as ServiceListContent.Media.
     */
    private val listOfMediaAdapter:
            JsonAdapter<List<ServiceListContent.Media>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ServiceListContent.Media::class.java),
            emptySet(), "mediaList")

    override fun toString(): String =
            buildString(64) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.DailyRankingFreeContent").append(')')
            }

    override fun fromJson(reader: JsonReader): ServiceListContent.DailyRankingFreeContent {
        var contentId: String? = null
        var mediaList: List<ServiceListContent.Media>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"content_id":"a","x":1,"media_list":[]} selectName yields 0, -1, 1, and the
            // result holds "a" and an empty list. If a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                1 -> mediaList = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaList",
                        "media_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next loop pass starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only checked after the closing brace, because either key may come last. An
        // explicit null was already rejected inside the loop, so reaching this point with null
        // means the key never appeared.
        return ServiceListContent.DailyRankingFreeContent(
                contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                mediaList ?: throw Util.missingProperty("mediaList", "media_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
            ServiceListContent.DailyRankingFreeContent?) {
        // This adapter cannot write a null object. Wrapping it with nullSafe() makes null come out
        // as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("media_list")
        listOfMediaAdapter.toJson(writer, value_.mediaList)
        writer.endObject()
    }
}
