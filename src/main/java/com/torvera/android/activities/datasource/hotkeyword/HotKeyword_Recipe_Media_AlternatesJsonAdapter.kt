/*
 * Converts HotKeyword.Recipe.Media.Alternates to and from a JSON object with medium, medium-square
 * and smartphone entries, each holding a nested UrlInfo. medium and medium-square must be present
 * and non-null, while smartphone is optional. Nested objects are handled by the UrlInfo adapters
 * that the Moshi instance supplies. toJson writes the three names in a fixed order.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<HotKeyword.Recipe.Media.Alternates>() {
    /**
     * The JSON name medium-square contains a hyphen, so it maps to the Kotlin property
     * mediumSquare, and selectName index 1 refers to it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square",
            "smartphone")
    private val urlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo> =
            moshi.adapter(HotKeyword.Recipe.Media.Alternates.UrlInfo::class.java, emptySet(),
                    "medium")
    /**
     * A second lookup of the same UrlInfo type, typed as nullable so that smartphone can hold
     * null.
     */
    private val nullableUrlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo?> =
            moshi.adapter(HotKeyword.Recipe.Media.Alternates.UrlInfo::class.java, emptySet(),
                    "smartphone")
    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media.Alternates {
        var medium: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null
        var mediumSquare: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null
        var smartphone: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                        "medium", reader)
                // unexpectedNull reports both names: mediumSquare for the property and
                // medium-square for the JSON path.
                1 -> mediumSquare = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediumSquare", "medium-square", reader)
                2 -> smartphone = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotKeyword.Recipe.Media.Alternates(
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                mediumSquare = mediumSquare ?: throw Util.missingProperty("mediumSquare",
                        "medium-square", reader),
                smartphone = smartphone
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)
        // Writes the hyphenated JSON name back out, so reading and then writing keeps the same
        // wire form.
        writer.name("medium-square")
        urlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.name("smartphone")
        nullableUrlInfoAdapter.toJson(writer, value.smartphone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HotKeyword.Recipe.Media.Alternates)"
    }
}
