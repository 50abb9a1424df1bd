/*
 * Converts the Item entries of a Tsukurepo2Content between JSON and Kotlin. Each item has a
 * required numeric id and an item_type string, plus optional media and video objects read and
 * written through adapters for TrendContents.Media and the nested Video type. The adapter does not
 * tie item_type to whether media or video is present: both may be null, or both may be set,
 * whatever item_type says.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HotHashTags_Body_HashtagContent_Tsukurepo2Content_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "item_type",
        "media",
        "video"
    )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * item_type is kept as a raw String, and no set of allowed values is checked.
     */
    private val itemTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    /**
     * Nullable because media is optional. The same holds for video below.
     */
    private val mediaAdapter: JsonAdapter<TrendContents.Media?> =
        moshi.adapter(TrendContents.Media::class.java, emptySet(), "media")

    private val videoAdapter: JsonAdapter<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video?> =
        moshi.adapter(TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video::class.java,
            emptySet(), "video")

    override fun toString(): String =
        "GeneratedJsonAdapter(TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item)"

    override fun fromJson(reader: JsonReader): TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: TrendContents.Media? = null
        var video: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> itemType = itemTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "itemType", "item_type", reader
                )

                // Neither media nor video is null-checked, so a JSON null and an absent key both
                // leave them null.
                2 -> media = mediaAdapter.fromJson(reader)
                3 -> video = videoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"item_type":"x","video":{...}} yields Item(id=7, itemType="x",
        // media=null, video=...). Dropping item_type from that input would instead throw
        // missingProperty for itemType.
        return TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item(
            id = id ?: throw missingProperty("id", "id", reader),
            itemType = itemType ?: throw missingProperty(
                "itemType",
                "item_type",
                reader
            ),
            media = media,
            video = video
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value.itemType)
        // The media and video keys are written on every call, whether or not their values are
        // null. The writer and adapters decide how a null appears.
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
