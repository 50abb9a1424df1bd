/*
 * Converts FeatureMask to and from JSON with Moshi, using the same JSON names as FeatureMask.
 * fromJson walks the object once, matching names through a prebuilt options table and handing
 * values to Moshi's String and primitive boolean adapters, and toJson writes both fields in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.userfeaturemask

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureMaskJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureMask>() {

    /**
     * The positions of these names, 0 and 1, are the cases fromJson switches on, so their order
     * must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected_key", "is_enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectedKey")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeatureMask").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureMask {
        var selectedKey: String? = null
        var isEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selectedKey = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for is_enabled fails at once, while selected_key may be
                // null.
                1 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEnabled", "is_enabled", reader
                )
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureMask(
            selectedKey = selectedKey,
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "is_enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureMask?) {
        // A null value is rejected here, not written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("selected_key")
        nullableStringAdapter.toJson(writer, value_.selectedKey)
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
