/*
 * Converts a banner media object between JSON and Recipe.Banner.Media, where original must be a
 * string and width and height integers. The init block builds the key table and the two value
 * adapters once. fromJson matches each key against that table and keeps values in locals. It
 * builds the object only after the whole JSON object has been read. toJson writes the three fields
 * back under the same names.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Banner_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Banner.Media>() {
    /**
     * Key table in the order original, width, height; selectName returns these positions, so the
     * index branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>

    init {
        val options = JsonReader.Options.of("original", "width", "height")
        this.options = options
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")
        this.stringAdapter = stringAdapter
        // One Int adapter serves both width and height, because they share a type and have no
        // annotations.
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")
        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): Recipe.Banner.Media {
        reader.beginObject()
        var original: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            // Returns -1 for any key not in options; keys may arrive in any order, and a repeated
            // key overwrites the earlier value.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    original = stringAdapter.fromJson(reader)
                    if (original == null) {
                        throw Util.unexpectedNull("original", "original", reader)
                    }
                } else if (index == 1) {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                } else if (index == 2) {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in the order original, width, height,
        // so the error names the first absent one: {"width":640,"height":360} fails on original.
        if (original == null) {
            throw Util.missingProperty("original", "original", reader)
        } else if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        } else {
            val intValue: Int = width
            if (height != null) {
                return Recipe.Banner.Media(original, intValue, height)
            }
            throw Util.missingProperty("height", "height", reader)
        }
    }

    /**
     * Always writes original, width, height in this fixed order, whatever key order the input had.
     */
    override fun toJson(writable: JsonWriter, media: Recipe.Banner.Media?) {
        if (media != null) {
            writable.beginObject()
            writable.name("original")
            stringAdapter.toJson(writable, media.original)
            writable.name("width")
            intAdapter.toJson(writable, media.width)
            writable.name("height")
            intAdapter.toJson(writable, media.height)
            writable.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Recipe.Banner.Media)"
    }
}
