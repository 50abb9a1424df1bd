/*
 * Converts one tsukurepo item between JSON and TsukurepoV2.Item. The item needs an "id" and an
 * "item_type", and may carry a "media" object, a "video" object, both or neither. Media and video
 * are delegated to the Media and Video adapters in this package, through Moshi. Parsing enforces
 * only the two required values, so the code does not check which of media or video matches
 * item_type.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV2.Item>() {

    /**
     * The JSON key "item_type" differs from the Kotlin property itemType, so later error calls
     * pass both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
            "id")

    /**
     * The name passed here is the Kotlin property name, not the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "itemType")

    private val nullableMediaAdapter: JsonAdapter<TsukurepoV2.Item.Media?> = moshi.adapter(TsukurepoV2.Item.Media::class.java,
            setOf(), "media")

    private val nullableVideoAdapter: JsonAdapter<TsukurepoV2.Item.Video?> = moshi.adapter(TsukurepoV2.Item.Video::class.java,
            setOf(), "video")

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: TsukurepoV2.Item.Media? = null
        var video: TsukurepoV2.Item.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // The first argument is the Kotlin property and the second the JSON key, so a
                    // null item_type is reported under both names.
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                            "item_type", reader)
                }

                2 -> {
                    // Media and video keep whatever the nested adapter returns, including null,
                    // with no check.
                    media = nullableMediaAdapter.fromJson(reader)
                }

                3 -> {
                    video = nullableVideoAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An item object with only "id" and "item_type" builds successfully, with media and video
        // left null.
        return TsukurepoV2.Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                media = media,
                video = video
        )
    }

    override fun toJson(writer: JsonWriter, value_: TsukurepoV2.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
