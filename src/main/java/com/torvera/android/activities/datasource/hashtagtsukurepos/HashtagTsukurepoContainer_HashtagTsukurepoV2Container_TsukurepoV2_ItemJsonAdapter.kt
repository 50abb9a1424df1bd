/*
 * Converts an Item between JSON and its Kotlin form, where "id" and "item_type" are required and
 * "media" and "video" are optional nested objects. `fromJson` collects values by key, skips
 * unknown keys and fails if a required value is null or absent. `toJson` writes all four keys in a
 * fixed order. Neither direction checks `itemType` against `media` or `video`, so an item may
 * carry both, one or neither.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item].
 */
class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>() {
    /**
     * Index 1 is the JSON key "item_type", which fills the property `itemType`; reordering this
     * list would mismatch the `when` branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * The label "itemType" is only the lookup name; the key read and written is "item_type".
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "itemType")

    /**
     * Media and video get nullable adapters, so an explicit JSON null is accepted for either.
     */
    private val nullableMediaAdapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?> =
            moshi.adapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?>(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media::class.java, emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video?> =
            moshi.adapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video?>(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media? = null
        var video: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // `unexpectedNull` receives both the property name and the JSON key, so the error
                // can mention "itemType" and "item_type".
                1 -> itemType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                // An absent "media" key and "media": null give the same result, a null `media`.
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
        // Only `id` and `itemType` are checked here; `media` and `video` pass through as read,
        // possibly null.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item(id = id ?: throw Util.missingProperty("id", "id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                media = media,
                video = video)
    }

    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null `media` or `video` values go through their nullable adapters, and whether the key
        // then appears depends on the writer's `serializeNulls` setting.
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

    /**
     * 92 is the label length: 21 characters for the prefix, 70 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item").append(')')
    }
}
