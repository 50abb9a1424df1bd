/*
 * Reads and writes an Item as a JSON object. The Kotlin property itemType is carried under the
 * JSON key "item_type". "id" and "item_type" are required and non-null, while "media" and "video"
 * are optional: each ends up null when the key is absent or its value is null. Unknown keys are
 * skipped, and a repeated key keeps its last value. On writing, the four keys are emitted in a
 * fixed order.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item>() {

    /**
     * The index of each name drives the when branches in fromJson, so "item_type" is 1, "media" is
     * 2 and "video" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")
    /**
     * Declared with a nullable type and used without a null check, so a JSON null for "media" is
     * accepted and stored as null instead of raising an error.
     */
    private val nullableMediaAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media?> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media::class.java, emptySet(), "media")
    private val nullableVideoAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video?> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item {
        reader.beginObject()
        var id: Long? = null
        var itemType: String? = null
        var media: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media? = null
        var video: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // Errors name both the Kotlin property and the JSON key, because the two
                    // differ for this field alone.
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                }
                2 -> {
                    // No error is raised when this key is missing either: media keeps its initial
                    // null, and the constructor receives null.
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
        // Only id and itemType are checked for presence. media and video pass through as they are,
        // so an Item whose JSON carries neither key still builds.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                media = media,
                video = video
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        // A null media goes to the adapter as a null value, and whether the "media" name then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    /**
     * The capacity equals the output length: 21 + 80 + 1 = 102 characters.
     */
    override fun toString(): String = buildString(capacity = 102) {
        append("GeneratedJsonAdapter(")
        append("UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item")
        append(')')
    }
}
