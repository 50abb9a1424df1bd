/*
 * Maps an item object to the Item model and back, with "id" and "item_type" required and "media"
 * and "video" optional. fromJson reads keys in any order into locals and hands each value to an
 * adapter fetched from the Moshi instance when the adapter is constructed. It builds the Item only
 * after endObject. toJson writes all four keys in a fixed order and passes the nested media and
 * video values to their own adapters.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>() {
    /**
     * The position in this list is the selectName result handled in fromJson, so reordering it
     * without also changing the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    /**
     * Media and Video values go to whatever adapter Moshi supplies for those classes, so the rules
     * for their contents live in those adapters.
     */
    private val nullableMediaAdapter: JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media?> = moshi.adapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media::class.java, emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video?> = moshi.adapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video::class.java, emptySet(), "video")

    override fun toString(): String = buildString(91) {
        append("GeneratedJsonAdapter(")
        append("TsukurepoDetailContainer.TsukurepoDetailsV2Container." +
                "TsukurepoV2.Item")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media? = null
        var video: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The error names both the Kotlin property and the JSON key, because they differ
                // here.
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                // There is no null check here, so a JSON null and an absent "media" or "video" key
                // both leave the field null. For example, {"id": 1, "item_type": "x"} parses with
                // neither.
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
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            media = media,
            video = video
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
