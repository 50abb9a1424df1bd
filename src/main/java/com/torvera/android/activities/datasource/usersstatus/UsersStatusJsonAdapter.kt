/*
 * Converts UsersStatus to and from JSON by hand, using Moshi's streaming reader and writer and
 * delegating each count to Moshi's Int adapter. fromJson matches key names against a prebuilt
 * options table, skips unknown keys, and fails on a null or missing count. toJson rejects a null
 * value and writes both fields in a fixed order.
 */
package com.torvera.android.activities.datasource.usersstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersStatusJsonAdapter(moshi: Moshi) : JsonAdapter<UsersStatus>() {
    /**
     * The when branches 0 and 1 in fromJson depend on the order of these names; reordering them
     * swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followings_count", "followers_count")
    /**
     * One Int adapter serves both fields; the field name given here is used only in its error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "followingsCount")

    override fun fromJson(reader: JsonReader): UsersStatus {
        // Null means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var followingsCount: Int? = null
        var followersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                // An explicit null, as in {"followings_count": null}, throws a JsonDataException
                // right away.
                0 -> followingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followingsCount", "followings_count", reader)
                1 -> followersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followersCount", "followers_count", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so in
                    // {"a":1,"followings_count":3,"followers_count":2} the "a" entry is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"followers_count":2} ends with followingsCount still null, so
        // missingProperty throws.
        return UsersStatus(
            followingsCount = followingsCount ?: throw Util.missingProperty("followingsCount", "followings_count", reader),
            followersCount = followersCount ?: throw Util.missingProperty("followersCount", "followers_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersStatus?) {
        // Callers that need to write null must wrap the adapter in nullSafe().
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
     * Capacity 36 presizes the builder for the fixed label text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UsersStatus").append(')')
    }
}
