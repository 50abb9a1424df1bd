/*
 * Converts HotKeyword.Recipe.Media to and from a JSON object whose four fields are all optional.
 * fromJson leaves a field null when it is absent or explicitly null, and it skips unknown names.
 * So an empty object {} gives a Media with every field null. toJson writes all four names every
 * time and emits JSON null for any unset field.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<HotKeyword.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
            "alternates", "thumbnail")
    /**
     * Shared by original, custom and thumbnail, which all read and write through it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "original")
    /**
     * Nested alternates objects go to whatever adapter the Moshi instance resolves for Alternates.
     */
    private val nullableAlternatesAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates?> =
            moshi.adapter(HotKeyword.Recipe.Media.Alternates::class.java, emptySet(), "alternates")
    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: HotKeyword.Recipe.Media.Alternates? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch simply reassigns its local, so a later occurrence of a repeated name
            // overwrites an earlier one.
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for the caller.
        reader.endObject()
        return HotKeyword.Recipe.Media(
                original = original,
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HotKeyword.Recipe.Media)"
    }
}
