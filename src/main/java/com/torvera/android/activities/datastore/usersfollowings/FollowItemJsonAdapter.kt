/*
 * Reads and writes FollowItem as a JSON object with keys target_user and connection, handing each
 * nested object to the FeedItemUser or Connection adapter looked up from the same Moshi. Parsing
 * stores each value in a nullable local as its key appears, in any order, and builds the
 * FollowItem only after the object closes.
 */
package com.torvera.android.activities.datastore.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("target_user", "connection")
    private val feedItemUserAdapter: JsonAdapter<FollowItem.FeedItemUser> = moshi.adapter(FollowItem.FeedItemUser::class.java, emptySet(), "targetUser")
    private val connectionAdapter: JsonAdapter<FollowItem.Connection> = moshi.adapter(FollowItem.Connection::class.java, emptySet(), "connection")

    override fun fromJson(reader: JsonReader): FollowItem {
        var targetUser: FollowItem.FeedItemUser? = null
        var connection: FollowItem.Connection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is target_user and 1 is connection, following the options order. A duplicate key
            // keeps the last value, and unknown keys are skipped with their values.
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull and missingProperty take the property name first and the JSON
                    // key second, here targetUser and target_user.
                    targetUser = feedItemUserAdapter.fromJson(reader) ?: throw unexpectedNull("targetUser", "target_user", reader)
                }
                1 -> {
                    connection = connectionAdapter.fromJson(reader) ?: throw unexpectedNull("connection", "connection", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws here, after the whole object has been consumed.
        return FollowItem(
            targetUser = targetUser ?: throw missingProperty("targetUser", "target_user", reader),
            connection = connection ?: throw missingProperty("connection", "connection", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value`: FollowItem?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target_user")
        feedItemUserAdapter.toJson(writer, `value`.targetUser)
        writer.name("connection")
        connectionAdapter.toJson(writer, `value`.connection)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FollowItem")
            append(')')
        }
}
