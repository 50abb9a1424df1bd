/*
 * Converts one Item between its JSON object form and the Kotlin type, mapping snake_case keys to
 * properties. The reader loop stores each recognised value in a local holder. The constructor call
 * at the end then checks that the two required values arrived. Media and video are handed to the
 * adapters that the Moshi instance supplies, so their own rules apply inside those members.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item>() {

    /**
     * The when branches below rely on this order: selectName returns 0 for "id" through 3 for
     * "video", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media", "video")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")
    /**
     * The adapters Moshi returns accept JSON null and yield null, so media and video need no null
     * check when read.
     */
    private val nullableMediaAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media?> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media::class.java, emptySet(), "media")
    private val nullableVideoAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video?> = moshi.adapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media? = null
        var video: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null for id or
                // item_type fails here with unexpectedNull rather than reaching the
                // missing-property check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> video = nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first.
                    // skipValue then drops the whole value, however deeply nested, so the next key
                    // lines up.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"item_type":"photo","extra":[1]} gives Item(5, "photo", null, null).
        // Leaving out "id" throws missingProperty only after the whole object has been read.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item(id = id ?: throw Util.missingProperty("id", "id", reader), itemType = itemType
                ?: throw Util.missingProperty("itemType", "item_type", reader), media = media, video = video)
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        // Null media and video still get their names written. Whether they appear in the output is
        // decided by the writer's serializeNulls setting.
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item)"
}
