/*
 * Converts a recipe's media object to and from JSON, with all four properties optional. fromJson
 * scans the object's keys into local variables and builds the Media only after endObject, so the
 * keys may come in any order. toJson writes all four names in a fixed order. The nested
 * "alternates" value goes through whatever adapter the given Moshi instance supplies for
 * Alternates, so any checks that adapter makes also apply here.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotKeyword.Recipe.Media>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 rely on this order;
     * reordering the names without changing the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("original", "custom", "alternates", "thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates?> =
        moshi.adapter(HotKeyword.Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: HotKeyword.Recipe.Media.Alternates? = null
        var thumbnail: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, and their values, whatever their nesting, are skipped,
                    // so extra server fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one; a JSON null
                // leaves the property null, the same as a missing key.
                0 -> original = nullableStringAdapter.fromJson(reader)

                1 -> custom = nullableStringAdapter.fromJson(reader)

                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)

                3 -> thumbnail = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return HotKeyword.Recipe.Media(
            original = original,
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media?) {
        // A null Media itself is rejected, but null properties are passed to the writer; whether
        // they come out as JSON null or are dropped depends on the writer's serializeNulls
        // setting.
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
