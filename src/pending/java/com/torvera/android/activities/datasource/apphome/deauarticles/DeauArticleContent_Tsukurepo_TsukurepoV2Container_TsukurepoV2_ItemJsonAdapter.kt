/*
 * Reads and writes an Item as a JSON object whose id and item_type are required, while media and
 * video may be absent or null. The Kotlin property itemType is spelled item_type in the JSON, so
 * the error helpers get both spellings: the property name first, then the JSON key. Delegates for
 * the ItemType enum, Media and Video come from Moshi at construction. fromJson fills local slots
 * in one pass over the keys before building the Item.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The delegate for ItemType decides how an unrecognised item_type string is handled; this
     * class only rejects a null result.
     */
    private val itemTypeAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType::class.java,
                    emptySet(), "itemType")

    /**
     * Declared with a nullable type so that a JSON null for media is accepted as a value instead
     * of triggering unexpectedNull.
     */
    private val nullableMediaAdapter:
            JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media?> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media::class.java,
                    emptySet(), "media")

    private val nullableVideoAdapter:
            JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video?> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video::class.java,
                    emptySet(), "video")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader):
            DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item {
        var id: Long? = null

        var itemType: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType? =
                null

        var media: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media? = null

        var video: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> itemType = itemTypeAdapter.fromJson(reader) ?: throw unexpectedNull("itemType",
                        "item_type", reader)

                // There is no null check here: an explicit null and an absent key both leave media
                // as null in the result.
                2 -> media = nullableMediaAdapter.fromJson(reader)

                3 -> video = nullableVideoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and itemType are checked; media and video pass through as read, so an item may
        // end up with both, one or neither set.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item(
                id = id ?: throw missingProperty("id", "id", reader), itemType = itemType ?: throw
                        missingProperty("itemType", "item_type", reader), media = media,
                video = video
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        // item_type is written with the JSON spelling, not the Kotlin property name, so fromJson
        // can read the output back.
        itemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        // A null media or video is still passed to its delegate after the key is named, rather
        // than being skipped here.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item" + ")"
}
