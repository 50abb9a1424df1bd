/*
 * Reads and writes a pair of follow counters, followings_count and followers_count, as JSON
 * integers. Reading needs both keys, in any order. A null or missing count throws a
 * JsonDataException that names the property and the JSON key, and unknown keys are skipped.
 * Writing always emits both counts, followings first.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_FollowCountContent_FollowCountContentBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.FollowCountContent.FollowCountContentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("followings_count", "followers_count")

    /**
     * One Int adapter serves both counters. It reads through the reader's int parsing, which
     * rejects a number outside the Int range, such as 3000000000, instead of wrapping it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "followingsCount")

    override fun fromJson(reader: JsonReader): KitchenContent.FollowCountContent.FollowCountContentBody {
        // The locals are nullable to mark a counter as not yet seen, so a real count of 0 is still
        // accepted.
        var followingsCount: Int? = null
        var followersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, the last value read wins.
                    followingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followingsCount",
                            "followings_count", reader)
                }
                1 -> {
                    followersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followersCount",
                            "followers_count", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"followers_count":12,"followings_count":3} gives followingsCount 3 and
        // followersCount 12, while {"followings_count":3} fails here on followers_count.
        return KitchenContent.FollowCountContent.FollowCountContentBody(followingsCount = followingsCount
                                                                                                ?: throw Util.missingProperty("followingsCount",
                                                                                                        "followings_count",
                                                                                                        reader),
                followersCount = followersCount
                        ?: throw Util.missingProperty("followersCount", "followers_count", reader))
    }

    override fun toJson(writer: JsonWriter,
                        value: KitchenContent.FollowCountContent.FollowCountContentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followings_count")
        intAdapter.toJson(writer, value.followingsCount)
        writer.name("followers_count")
        intAdapter.toJson(writer, value.followersCount)
        writer.endObject()
    }

    /**
     * The capacity of 78 is 21 + 56 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.FollowCountContent.FollowCountContentBody")
        append(')')
    }
}
