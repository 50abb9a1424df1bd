/*
 * Maps the target user object to FeedItemUser field by field, using one delegate adapter per
 * property type taken from Moshi. id, name and followers_count are required and reject JSON null.
 * media alone may be null or absent, and then it stays null. Values are gathered into locals and
 * checked for presence only after the object closes, and toJson emits all four keys in declaration
 * order.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION")
class FollowItem_FeedItemUserJsonAdapter(moshi: Moshi) : JsonAdapter<FollowItem.FeedItemUser>() {
    /**
     * Indices 0 to 3 follow the order of the names listed here and must stay aligned with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "media",
        "followers_count")

    /**
     * Each delegate is looked up once per adapter instance, and the last argument names the
     * property it serves.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<FollowItem.FeedItemUser.Media?> =
            moshi.adapter(FollowItem.FeedItemUser.Media::class.java, emptySet(), "media")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "followers_count")

    override fun toString(): String = "GeneratedJsonAdapter(FollowItem.FeedItemUser)"

    override fun fromJson(reader: JsonReader): FollowItem.FeedItemUser? {
        var id: Long? = null
        var name: String? = null
        var media: FollowItem.FeedItemUser.Media? = null
        var followers_count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // There is no null check here, so an explicit null or a missing media key both
                // leave media as null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> followers_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followers_count", "followers_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"a","followers_count":2} gives FeedItemUser(5, "a", null, 2),
        // while the same input without id throws missingProperty for id.
        return FollowItem.FeedItemUser(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader), media,
                followers_count ?: throw Util.missingProperty("followers_count",
                "followers_count", reader))
    }

    override fun toJson(writer: JsonWriter, value: FollowItem.FeedItemUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("followers_count")
        intAdapter.toJson(writer, value.followers_count)
        writer.endObject()
    }
}
