/*
 * Converts the alternates object to and from JSON, where "medium" and "medium-square" are required
 * and "smartphone" is optional. Required keys are checked in two stages: an explicit JSON null
 * fails as soon as it is read, and a key that never appears fails only after the whole object has
 * been consumed. The JSON name "medium-square" maps to the Kotlin property mediumSquare, and both
 * names appear in error messages.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotKeyword.Recipe.Media.Alternates>() {

    /**
     * The when branches use these indexes: 0 is medium, 1 is medium-square and 2 is smartphone.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("medium", "medium-square", "smartphone")

    /**
     * Both required keys share this adapter; the null checks after each read are what make them
     * required.
     */
    private val urlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo> =
        moshi.adapter(HotKeyword.Recipe.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo?> =
        moshi.adapter(HotKeyword.Recipe.Media.Alternates.UrlInfo::class.java, emptySet(), "smartphone")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media.Alternates {
        var medium: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null
        var mediumSquare: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null
        var smartphone: HotKeyword.Recipe.Media.Alternates.UrlInfo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    medium = urlInfoAdapter.fromJson(reader)
                    // {"medium": null} fails here with unexpectedNull, which names the property
                    // and the JSON key, before any later keys are read.
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader)
                    }

                }
                1 -> {
                    mediumSquare = urlInfoAdapter.fromJson(reader)
                    if (mediumSquare == null) {
                        throw Util.unexpectedNull("mediumSquare", "medium-square", reader)
                    }

                }
                // Smartphone may be absent, or null, and stays null either way.
                2 -> smartphone = nullableUrlInfoAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        // This catches required keys that never appeared. For example,
        // {"medium":{...},"smartphone":{...}} passes the loop but throws missingProperty for
        // "medium-square" here. After these checks, medium and mediumSquare are smart-cast to
        // non-null for the constructor.
        if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader)
        }
        if (mediumSquare == null) {
            throw Util.missingProperty("mediumSquare", "medium-square", reader)
        }

        return HotKeyword.Recipe.Media.Alternates(
            medium = medium,
            mediumSquare = mediumSquare,
            smartphone = smartphone
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media.Alternates?) {
        if (value == null) {
            // toJson always writes "medium-square" with the hyphen, so output can be read back by
            // fromJson.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)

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
