/*
 * Converts a TeaserRecipe.Recipe.Media.Custom to and from a JSON object with two required string
 * keys, top and normal. One String adapter from Moshi serves both fields for reading and writing.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserRecipe_Recipe_Media_CustomJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe.Recipe.Media.Custom>() {

    /**
     * Index 0 is top and index 1 is normal, and the when branches in fromJson depend on this
     * order.
     */
    private val options = JsonReader.Options.of(
        "top",
        "normal"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "top")

    override fun toString(): String = "GeneratedJsonAdapter(${"TeaserRecipe.Recipe.Media.Custom"})"

    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe.Media.Custom {
        var top: String? = null
        var normal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Either key set to JSON null throws unexpectedNull at once. Either key missing
                // throws missingProperty after the loop, and top is checked before normal, so an
                // object lacking both reports top.
                0 -> top = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("top", "top", reader)
                1 -> normal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("normal", "normal", reader)
            }
        }
        reader.endObject()
        return TeaserRecipe.Recipe.Media.Custom(
            top ?: throw Util.missingProperty("top", "top", reader),
            normal ?: throw Util.missingProperty("normal", "normal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserRecipe.Recipe.Media.Custom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written as top then normal, and fromJson accepts them in any order.
        writer.beginObject()
        writer.name("top")
        stringAdapter.toJson(writer, value_.top)
        writer.name("normal")
        stringAdapter.toJson(writer, value_.normal)
        writer.endObject()
    }
}
