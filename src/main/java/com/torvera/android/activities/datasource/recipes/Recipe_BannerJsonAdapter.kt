/*
 * Converts Recipe.Banner to and from a JSON object with four required keys: "position" and
 * "click_url" as strings, "is_external" as a boolean, and "media" as a nested object read by its
 * own adapter. No key may be absent or null. Each fails in one of two ways: a null value throws
 * while reading, and a missing key throws when the object is built. One string adapter serves both
 * string keys.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position", "click_url",
            "is_external", "media")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isExternal")

    /**
     * The type is non-nullable, yet fromJson still checks for null. The shared adapter contract
     * returns a nullable value, and a JSON null must be turned into an error.
     */
    private val mediaAdapter: JsonAdapter<Recipe.Banner.Media> =
            moshi.adapter(Recipe.Banner.Media::class.java, emptySet(), "media")

    public override fun fromJson(reader: JsonReader): Recipe.Banner {
        var position: String? = null
        var clickUrl: String? = null
        // All four holders start as null so that the constructor call can detect any key that
        // never appeared.
        var isExternal: Boolean? = null
        var media: Recipe.Banner.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                1 -> clickUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickUrl",
                        "click_url", reader)
                2 -> isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExternal",
                        "is_external", reader)
                3 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order. Example: if both "position" and "media" are missing,
        // the exception names position.
        return Recipe.Banner(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            clickUrl = clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
            isExternal = isExternal ?: throw Util.missingProperty("isExternal", "is_external", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Recipe.Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("click_url")
        stringAdapter.toJson(writer, value.clickUrl)
        writer.name("is_external")
        booleanAdapter.toJson(writer, value.isExternal)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * The buildString argument is only an initial capacity hint. The result is
     * "GeneratedJsonAdapter(Recipe.Banner)".
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Recipe.Banner").append(')')
    }
}
