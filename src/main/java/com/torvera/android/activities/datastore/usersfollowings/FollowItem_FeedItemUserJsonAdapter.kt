/*
 * Reads and writes FollowItem.FeedItemUser as a JSON object with keys id, name, media and
 * followers_count, each handled by its own adapter from the same Moshi. Parsing collects values
 * into nullable locals in any key order and builds the user after the object closes. id, name and
 * followers_count are required, while media is optional.
 */
package com.torvera.android.activities.datastore.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowItem_FeedItemUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowItem.FeedItemUser>() {
    /**
     * The options order gives the when indices: 0 is id, 1 is name, 2 is media and 3 is
     * followers_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "followers_count")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Typed as nullable so that a JSON null media can be both read and written.
     */
    private val nullableMediaAdapter: JsonAdapter<FollowItem.FeedItemUser.Media?> = moshi.adapter(FollowItem.FeedItemUser.Media::class.java, emptySet(), "media")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "followers_count")

    override fun fromJson(reader: JsonReader): FollowItem.FeedItemUser {
        var id: Long? = null
        var name: String? = null
        var media: FollowItem.FeedItemUser.Media? = null
        var followers_count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // There is no null check here: a JSON null and an absent key both leave media
                    // null, and no missingProperty check follows for it.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                3 -> {
                    // Read through an int adapter, so the count needs a value that fits an Int
                    // even though id is read as a long.
                    followers_count = intAdapter.fromJson(reader) ?: throw unexpectedNull("followers_count", "followers_count", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"name":"a","followers_count":3} builds a user with media null, while
        // dropping name throws missingProperty.
        return FollowItem.FeedItemUser(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            media = media,
            followers_count = followers_count ?: throw missingProperty("followers_count", "followers_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value`: FollowItem.FeedItemUser?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.name("media")
        // The media key is written even when media is null, with the null passed to the nullable
        // adapter.
        nullableMediaAdapter.toJson(writer, `value`.media)
        writer.name("followers_count")
        intAdapter.toJson(writer, `value`.followers_count)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FollowItem.FeedItemUser").append(')')
    }
}
