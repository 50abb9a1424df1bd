/*
 * Converts a recipe media JSON object to HotRecipe.Media and back. original and thumbnail are
 * required non-null strings, while custom may be absent or null. Keys are matched by index against
 * options, and values are held in local variables until endObject. Only then are the required ones
 * checked, so input key order does not matter.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotRecipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotRecipe.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "original",
        "thumbnail",
        "custom"
    )

    /**
     * Used for both original and thumbnail, although the lookup names only original.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "original"
    )

    /**
     * Same String lookup as stringAdapter; nullability is enforced only by the checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "custom"
    )

    override fun fromJson(reader: JsonReader): HotRecipe.Media {
        var original: String? = null
        var thumbnail: String? = null
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "original",
                    "original",
                    reader
                )
                1 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail",
                    "thumbnail",
                    reader
                )
                // Both a null value and a missing key leave custom null, so toJson cannot tell
                // them apart.
                2 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"original":"a","custom":"c"} reaches here with thumbnail null and throws
        // missingProperty for thumbnail.
        return HotRecipe.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            custom = custom
        )
    }

    /**
     * Keys are written in the order original, thumbnail, custom, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: HotRecipe.Media?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("HotRecipe.Media")
        append(')')
    }
}
