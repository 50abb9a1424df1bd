/*
 * Converts HonorRecipe.Media to and from a one-field JSON object with Moshi, reusing a string
 * adapter built at construction. fromJson keeps the last "thumbnail" seen, skips other keys and
 * throws if thumbnail is absent or null. toJson always writes exactly the thumbnail field.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorRecipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HonorRecipe.Media>() {

    /**
     * Index 0 is the branch for "thumbnail"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(HonorRecipe.Media)"

    override fun fromJson(reader: JsonReader): HonorRecipe.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"thumbnail":"a.jpg","w":10} gives Media("a.jpg"), while {"thumbnail":null}
        // throws before this point.
        return HonorRecipe.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorRecipe.Media?) {
        // A null media value is rejected, so writing HonorRecipe.media when it is null depends on
        // the adapter wrapping that value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
