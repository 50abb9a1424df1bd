/*
 * Converts UserFeaturePattern to and from a JSON object with Moshi. Adapters for each property
 * type are fetched once at construction. The patterns list is handled by an adapter that reads and
 * writes each element as a UserFeaturePattern.Pattern. fromJson collects keys into nullable
 * holders, then rejects any required property that was absent. toJson writes all five keys in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class UserFeaturePatternJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserFeaturePattern>() {

    /**
     * Index positions here must match the when branches in fromJson: "code" is 0 through
     * "isEnabled" at 4.
     */
    private val options = JsonReader.Options.of(
        "code", "name", "patterns", "selectedPatternCode", "isEnabled"
    )

    /**
     * This single String adapter serves both code and name, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "code"
    )

    /**
     * The list adapter delegates each array element to the adapter Moshi has for
     * UserFeaturePattern.Pattern, so a bad element fails the whole read.
     */
    private val listOfPatternAdapter: JsonAdapter<List<UserFeaturePattern.Pattern>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                kotlin.collections.List::class.java, UserFeaturePattern.Pattern::class.java
            ), kotlin.collections.emptySet(), "patterns"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "selectedPatternCode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, kotlin.collections.emptySet(), "isEnabled"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserFeaturePattern)"

    override fun fromJson(reader: JsonReader): UserFeaturePattern {
        reader.beginObject()
        // Holders start null so that absence can be told apart after the loop; a repeated key
        // overwrites the earlier value.
        var code: String? = null
        var name: String? = null
        var patterns: List<UserFeaturePattern.Pattern>? = null
        var selectedPatternCode: String? = null
        var isEnabled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for code, name, patterns or isEnabled throws
                // unexpectedNull immediately.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> patterns = listOfPatternAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("patterns", "patterns", reader)
                // selectedPatternCode is the only optional property: both null and absence leave
                // it null.
                3 -> selectedPatternCode = nullableStringAdapter.fromJson(reader)
                4 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEnabled", "isEnabled", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw missingProperty; for example,
        // {"code":"c","name":"n","isEnabled":true} fails on patterns.
        return UserFeaturePattern(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            patterns = patterns ?: throw Util.missingProperty("patterns", "patterns", reader),
            selectedPatternCode = selectedPatternCode,
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFeaturePattern?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null selectedPatternCode is still passed to its adapter, and an empty patterns list is
        // written as an empty array.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("patterns")
        listOfPatternAdapter.toJson(writer, value_.patterns)
        writer.name("selectedPatternCode")
        nullableStringAdapter.toJson(writer, value_.selectedPatternCode)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
