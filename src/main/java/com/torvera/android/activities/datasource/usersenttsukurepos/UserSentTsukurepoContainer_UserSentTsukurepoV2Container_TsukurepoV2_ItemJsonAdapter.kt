/*
 * Converts an Item between its model and a JSON object in which "id" and "item_type" are required
 * and "media" and "video" are optional nested objects. The nested objects are passed to whatever
 * adapters the Moshi instance resolves for the Media and Video types. fromJson fills local slots
 * as each key appears, checks that the two required keys are present after the object closes, and
 * then builds the Item. toJson always writes all four keys in the same fixed order.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item>() {

    /**
     * The order of this list decides the when branches: 0 is id, 1 is item_type, 2 is media and 3
     * is video. The JSON key item_type maps to the property itemType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    private val nullableMediaAdapter: JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media?> = moshi.adapter(UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media::class.java, emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video?> = moshi.adapter(UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item {
        reader.beginObject()
        var id: Long? = null
        var itemType: String? = null
        var media: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media? = null
        var video: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The error names both the Kotlin property itemType and the JSON key item_type, so
                // a failure can be traced from either side.
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                // There is no null check here: a JSON null, or a missing media key, leaves media
                // null, and the Item is built with that null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> video = nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and itemType are checked for presence. For example, {"id":1,"item_type":"x"}
        // gives an Item with both media and video null.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item(id = id ?: throw Util.missingProperty("id", "id", reader), itemType = itemType
                ?: throw Util.missingProperty("itemType", "item_type", reader), media = media, video = video)
    }

    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // value_.id is a non-null Long because fromJson never builds an Item without an id.
        longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        // The media key is written even when value_.media is null, so this step relies on
        // nullableMediaAdapter accepting a null value.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    /**
     * The capacity of 94 matches the result length of 21 + 72 + 1 characters.
     */
    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item").append(')')
    }
}
