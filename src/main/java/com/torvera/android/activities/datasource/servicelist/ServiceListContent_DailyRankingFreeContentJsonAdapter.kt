/*
 * Maps a DailyRankingFreeContent to and from a JSON object with keys "content_id" and
 * "media_list". The string goes through a String adapter and the list through a List<Media>
 * adapter, both fetched from the given Moshi instance. fromJson collects keys in any order into
 * nullable locals and builds the object after the closing brace, while toJson writes both keys in
 * fixed order.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceListContent_DailyRankingFreeContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceListContent.DailyRankingFreeContent>() {
    /**
     * Position decides what selectName returns: 0 for "content_id" and 1 for "media_list",
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "media_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val listOfMediaAdapter: JsonAdapter<List<ServiceListContent.Media>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListContent.Media::class.java), emptySet(), "mediaList")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.DailyRankingFreeContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.DailyRankingFreeContent {
        var contentId: String? = null
        var mediaList: List<ServiceListContent.Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys yield -1, and both the name and its whole value, nested objects
                    // included, are skipped so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, and if a key appears twice the later
                // value overwrites the earlier one.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                1 -> mediaList = listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaList",
                        "media_list", reader)
            }
        }
        reader.endObject()
        // Absent keys fail only now; for example {"content_id":"a"} reads cleanly, but a
        // missing-property error is then thrown for media_list.
        return ServiceListContent.DailyRankingFreeContent(
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                mediaList = mediaList ?: throw Util.missingProperty("mediaList", "media_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.DailyRankingFreeContent?) {
        // A null value is rejected, so nullable writes need the nullSafe wrapper.
        val contentValue = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, contentValue.contentId)
        writer.name("media_list")
        listOfMediaAdapter.toJson(writer, contentValue.mediaList)
        writer.endObject()
    }
}
