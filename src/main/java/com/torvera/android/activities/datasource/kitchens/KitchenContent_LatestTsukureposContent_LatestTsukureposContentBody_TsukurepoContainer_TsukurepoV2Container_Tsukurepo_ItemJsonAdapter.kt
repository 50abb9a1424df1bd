/*
 * Converts one item of a tsukurepo between JSON and its model. The model has a required long id, a
 * required string item type, and optional media and video objects. Moshi supplies one adapter per
 * field type at construction. fromJson routes each known key to its adapter by its index in
 * options, skips the rest, and checks the required fields after endObject. The JSON key item_type
 * maps to the Kotlin property itemType, which is why the error calls carry both names. toJson
 * writes the four keys in options order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_Tsukurepo_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item>() {
    /**
     * Index 0 is id, 1 is item_type, 2 is media and 3 is video, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media",
        "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * The name passed here is the Kotlin property itemType. The JSON key item_type appears only in
     * options, in the error calls and in toJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    private val nullableMediaAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media?> =
        moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media::class.java,
        emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video?> =
        moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video::class.java,
        emptySet(), "video")

    override fun toString(): String =
        "GeneratedJsonAdapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item)"

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media? =
            null
        var video: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Util.unexpectedNull takes the property name first and the JSON name second, so a
                // null item_type passes both itemType and item_type to the error.
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                    "item_type", reader)
                // media and video have no null check, so either may be null or absent. An item
                // with only id and item_type, such as {"id":1,"item_type":"x"}, gives media = null
                // and video = null.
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
        // These are positional arguments in the order id, itemType, media, video, which must match
        // the model's constructor.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item(
            id ?: throw Util.missingProperty("id", "id", reader),
            itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            media,
            video
        )
    }

    override fun toJson(writer: JsonWriter,
        item: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, item.id)
        // The JSON spelling item_type is written, not itemType, so the output can be read back by
        // fromJson.
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, item.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, item.video)
        writer.endObject()
    }
}
