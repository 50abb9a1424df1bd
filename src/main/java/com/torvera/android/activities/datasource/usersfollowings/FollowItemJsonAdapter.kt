/*
 * Converts FollowItem to and from JSON and hands the nested target_user and connection objects to
 * adapters taken from the Moshi instance given at construction. fromJson reads keys in any order
 * into local variables and builds the object only after the closing brace is consumed. toJson
 * writes both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION")
class FollowItemJsonAdapter(moshi: Moshi) : JsonAdapter<FollowItem>() {
    /**
     * Option indices match the when branches in fromJson: 0 is target_user and 1 is connection,
     * while any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target_user",
        "connection")

    private val feedItemUserAdapter: JsonAdapter<FollowItem.FeedItemUser> = moshi.adapter(
            FollowItem.FeedItemUser::class.java, emptySet(), "targetUser")

    private val connectionAdapter: JsonAdapter<FollowItem.Connection> = moshi.adapter(
            FollowItem.Connection::class.java, emptySet(), "connection")

    override fun toString(): String = "GeneratedJsonAdapter(FollowItem)"

    override fun fromJson(reader: JsonReader): FollowItem? {
        var targetUser: FollowItem.FeedItemUser? = null
        var connection: FollowItem.Connection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required nested object throws here instead of
                // leaving the variable unset.
                0 -> targetUser = feedItemUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetUser", "target_user", reader)
                1 -> connection = connectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connection", "connection", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws a missing-property error;
        // if a key repeats, its last value wins.
        return FollowItem(targetUser ?: throw Util.missingProperty("targetUser", "target_user",
                reader), connection ?: throw Util.missingProperty("connection", "connection",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: FollowItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target_user")
        feedItemUserAdapter.toJson(writer, value.targetUser)
        writer.name("connection")
        connectionAdapter.toJson(writer, value.connection)
        writer.endObject()
    }
}
