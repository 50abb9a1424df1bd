/*
 * Converts an Item to and from JSON, where id and item_type are required and media and video are
 * optional nested objects. fromJson reads keys in any order into locals and builds the Item after
 * endObject. The Media and Video delegates from Moshi decode the nested objects, so an item may
 * carry either, both or neither. toJson writes all four keys in a fixed order and passes a null
 * media or video straight to its delegate.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media",
        "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "itemType")

    /**
     * Typed as nullable so fromJson can accept a JSON null for media and store it as is, unlike
     * the required fields above.
     */
    private val nullableMediaAdapter: JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media?> =
        moshi.adapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media::class.java,
            emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video?> =
        moshi.adapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video::class.java,
            emptySet(), "video")


    /**
     * A missing or null media or video leaves the local at null, so {"id":3,"item_type":"image"}
     * reads as Item(3, "image", null, null). A null id or item_type still throws at that key.
     */
    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item {
        var idValue: Long? = null
        var itemTypeValue: String? = null
        var mediaValue: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media? =
            null
        var videoValue: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    itemTypeValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                }
                // There is no null check here, so an explicit "media": null and an absent key give
                // the same null result.
                2 -> mediaValue = nullableMediaAdapter.fromJson(reader)
                3 -> videoValue = nullableVideoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemTypeValue ?: throw Util.missingProperty("itemType", "item_type", reader),
            media = mediaValue,
            video = videoValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        item: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item?
    ) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, item.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        // When media is null, whether "media": null appears in the output depends on the writer's
        // serializeNulls setting. JsonWriter drops a name followed by a null value unless that
        // setting is on.
        writer.name("media")
        nullableMediaAdapter.toJson(writer, item.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, item.video)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item)"
}
