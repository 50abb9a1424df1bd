/*
 * Converts Feature to and from a JSON object with Moshi. The constructor fetches one adapter per
 * property type from the given Moshi once. fromJson reads the object's keys into local nullable
 * holders, then builds the Feature after checking the required ones. toJson writes the four keys
 * back in a fixed order.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {

    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must follow it: "name" is 0 and "isEnabled" is 3.
     */
    private val options = JsonReader.Options.of(
        "name", "patterns", "selectedKey", "isEnabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "name"
    )

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(
            kotlin.collections.Map::class.java, String::class.java, String::class.java
        ), kotlin.collections.emptySet(), "patterns"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "selectedKey"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, kotlin.collections.emptySet(), "isEnabled"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Feature)"

    override fun fromJson(reader: JsonReader): Feature {
        reader.beginObject()
        // Each holder stays null until its key is read; a key that appears twice keeps the later
        // value because each read overwrites.
        var name: String? = null
        var patterns: Map<String, String>? = null
        var selectedKey: String? = null
        var isEnabled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // before the absence check below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> patterns = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patterns", "patterns", reader)
                // selectedKey accepts null, so an explicit null and an absent key both leave it
                // null.
                2 -> selectedKey = nullableStringAdapter.fromJson(reader)
                3 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required holder still null here means its key never appeared, so missingProperty is
        // thrown; for example, {"name":"a","patterns":{}} fails on isEnabled.
        return Feature(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            patterns = patterns ?: throw Util.missingProperty("patterns", "patterns", reader),
            selectedKey = selectedKey,
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, and selectedKey is handed to its
        // adapter even when null.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("patterns")
        mapOfStringStringAdapter.toJson(writer, value_.patterns)
        writer.name("selectedKey")
        nullableStringAdapter.toJson(writer, value_.selectedKey)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
