/*
 * Converts between JSON objects and TsukurepoV2.Item values with Moshi. fromJson walks the object
 * once and sends each recognised key through a per-field adapter, which is fetched from the Moshi
 * instance when this adapter is constructed. It builds the Item only after the closing brace, once
 * the required id and item_type are known. The media and video values go to the Media and Video
 * adapters, which in turn read their own nested objects. toJson writes the four keys back in one
 * fixed order, whatever order they were read in.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 3
     * branches in fromJson. Keys must match exactly, so a JSON key spelled "itemType" counts as
     * unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "item_type",
        "media",
        "video"
    )

    /**
     * The last argument only labels this lookup in Moshi's error messages; it does not choose
     * which JSON key the adapter reads.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val itemTypeAdapter: JsonAdapter<TsukurepoV2.Item.ItemType> =
        moshi.adapter(
            TsukurepoV2.Item.ItemType::class.java,
            emptySet(),
            "itemType"
        )

    private val nullableMediaAdapter: JsonAdapter<TsukurepoV2.Item.Media?> =
        moshi.adapter(
            TsukurepoV2.Item.Media::class.java,
            emptySet(),
            "media"
        )

    private val nullableVideoAdapter: JsonAdapter<TsukurepoV2.Item.Video?> =
        moshi.adapter(
            TsukurepoV2.Item.Video::class.java,
            emptySet(),
            "video"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item {
        var id: Long? = null
        var itemType: TsukurepoV2.Item.ItemType? = null
        var media: TsukurepoV2.Item.Media? = null
        var video: TsukurepoV2.Item.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    itemType = itemTypeAdapter.fromJson(reader)
                    if (itemType == null) {
                        throw Util.unexpectedNull("itemType", "item_type", reader)
                    }
                }

                // An absent key and an explicit null both leave media null, which Item accepts.
                2 -> media = nullableMediaAdapter.fromJson(reader)

                3 -> video = nullableVideoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checked after endObject so that a key anywhere in the object counts. For example, an
        // object holding only item_type and media ends here with a missing-property error for id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (itemType == null) {
            throw Util.missingProperty("itemType", "item_type", reader)
        }
        return TsukurepoV2.Item(
            id,
            itemType,
            media,
            video
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoV2.Item?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
