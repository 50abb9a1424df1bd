/*
 * Converts one item of a TsukurepoV2 between JSON and Kotlin. The item has a required numeric id
 * and a required type string, plus optional media and video objects. Those two are handled by
 * their own adapters, obtained from Moshi at construction. fromJson gathers the four known keys,
 * skips the rest, and checks the required two after the object closes; toJson writes the four keys
 * in option order.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>() {
    private val options: Options = Options.of("id", "item_type", "media", "video")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * The JSON key is "item_type" while the property is itemType. unexpectedNull and
     * missingProperty are given both names, so errors can show which JSON key broke which
     * property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")
    private val nullableMediaAdapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?> =
        moshi.adapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media::class.java,
            emptySet(), "media")
    private val nullableVideoAdapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video?> =
        moshi.adapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video::class.java,
            emptySet(), "video")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item)"

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media? = null
        var video: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> itemType =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("itemType", "item_type", reader)
                // media and video may be null or left out entirely. Either case leaves the local
                // null and the item is still built, so an item may have both, one or neither.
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
        // {"id":3,"item_type":"t"} yields Item(id = 3, itemType = "t", media = null, video =
        // null), while {"item_type":"t"} throws missingProperty for id.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item(id = id
            ?: throw missingProperty("id", "id", reader), itemType = itemType
            ?: throw missingProperty("itemType", "item_type", reader), media = media, video = video)
    }

    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        // Written under "item_type", the same key fromJson reads, so this adapter can read its own
        // output back.
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
