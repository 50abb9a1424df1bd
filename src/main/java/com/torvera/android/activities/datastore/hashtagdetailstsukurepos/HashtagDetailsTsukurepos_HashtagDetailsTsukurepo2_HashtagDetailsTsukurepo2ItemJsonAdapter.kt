/*
 * Maps one entry of a report's items list between JSON and HashtagDetailsTsukurepo2Item: an object
 * with a required item_type string and optional media and video objects. Media and video values go
 * through the adapters moshi holds for those types, looked up once when this adapter is built.
 * Nothing here ties media or video to the value of item_type, so both, either or neither may be
 * present and each is stored as found.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Media
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Video
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2_HashtagDetailsTsukurepo2ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagDetailsTsukurepo2Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item_type", "media", "video")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "itemType")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter<Media?>(Media::class.java, emptySet(),
        "media")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter<Video?>(Video::class.java, emptySet(),
        "video")

    /**
     * Example: {"item_type":"x","video":null} gives itemType x with media and video both null,
     * because absent and null optional keys end the same way. {"media":{}} alone fails after
     * endObject with missingProperty for itemType.
     */
    override fun fromJson(reader: JsonReader): HashtagDetailsTsukurepo2Item {
        var itemType: String? = null
        var media: Media? = null
        var video: Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                    "item_type", reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
                2 -> video = nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsTsukurepo2Item(
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            media = media,
            video = video
        )
    }

    /**
     * media and video are always named in the output, even when null, so the writer's null
     * handling decides whether those names appear.
     */
    override fun toJson(writer: JsonWriter, value: HashtagDetailsTsukurepo2Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item)"
}
