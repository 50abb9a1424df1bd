/*
 * Reads and writes UserFeatureArchive as a JSON object through Moshi. The timestamp goes through a
 * primitive long adapter and the pattern list goes through a List<UserFeaturePattern> adapter,
 * both taken from the same Moshi instance. fromJson collects each field into a nullable local and
 * builds the archive only after the whole object has been read. toJson writes both keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.datastore.userfeatures.UserFeaturePattern
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFeatureArchiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeatureArchive>() {
    /**
     * The order here matters: selectName returns 0 for savedAt and 1 for userFeaturePatterns,
     * which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("savedAt", "userFeaturePatterns")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "savedAt")

    private val listOfUserFeaturePatternAdapter: JsonAdapter<List<UserFeaturePattern>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserFeaturePattern::class.java),
            emptySet(), "userFeaturePatterns")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserFeatureArchive").append(')') }

    override fun fromJson(reader: JsonReader): UserFeatureArchive {
        var savedAt: Long? = null
        var userFeaturePatterns: List<UserFeaturePattern>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> savedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedAt",
                        "savedAt", reader)
                1 -> userFeaturePatterns = listOfUserFeaturePatternAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userFeaturePatterns", "userFeaturePatterns", reader)
                -1 -> {
                    // A result of -1 means the name is not in options; the name and its whole
                    // value are skipped, so unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. An explicit JSON null already failed above with
        // unexpectedNull, and an absent key fails here with missingProperty.
        return UserFeatureArchive(
            savedAt = savedAt ?: throw Util.missingProperty("savedAt", "savedAt", reader),
            userFeaturePatterns = userFeaturePatterns ?: throw Util.missingProperty("userFeaturePatterns",
                "userFeaturePatterns", reader)
        )
    }

    /**
     * Any non-null archive writes both keys, even when the pattern list is empty.
     */
    override fun toJson(writer: JsonWriter, value_: UserFeatureArchive?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("savedAt")
        longAdapter.toJson(writer, value_.savedAt)
        writer.name("userFeaturePatterns")
        listOfUserFeaturePatternAdapter.toJson(writer, value_.userFeaturePatterns)
        writer.endObject()
    }
}
