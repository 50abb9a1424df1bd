/*
 * Hand-written streaming Moshi adapter for UsersStatus. fromJson walks the object's fields and
 * matches each name against a prebuilt Options table, then requires both counts before building
 * the object. toJson writes both keys in a fixed order. Both directions delegate every number to
 * one Int adapter obtained from moshi, so its number rules apply to both fields.
 */
package com.torvera.android.activities.datastore.usersstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * Reads and writes [UsersStatus] as a JSON object with snake_case keys.
 */
class UsersStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersStatus>() {
    /**
     * The position of each name here is the index selectName returns, so 0 means followings_count
     * and 1 means followers_count; reordering them breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followings_count", "followers_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "followingsCount")

    override fun fromJson(reader: JsonReader): UsersStatus {
        var followingsCount: Int? = null
        var followersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a name not in options, selectName returns -1 without consuming it, which is why
            // the name and then its value are skipped; extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails with unexpectedNull; if the key appears twice,
                    // the last value wins.
                    followingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followingsCount", "followings_count", reader
                    )
                }

                1 -> {
                    followersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followersCount", "followers_count", reader
                    )
                }
            }
        }
        reader.endObject()
        // An absent key fails here, so {"followings_count": 3} throws missingProperty for
        // followersCount.
        return UsersStatus(
            followingsCount = followingsCount ?: throw Util.missingProperty("followingsCount", "followings_count", reader),
            followersCount = followersCount ?: throw Util.missingProperty("followersCount", "followers_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsersStatus?) {
        // A null value is rejected rather than written as a JSON null.
        val value_ = Objects.requireNonNull<UsersStatus>(
            value_, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("followings_count")
        intAdapter.toJson(writer, value_.followingsCount)
        writer.name("followers_count")
        intAdapter.toJson(writer, value_.followersCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsersStatus)"
}
