/*
 * Reads and writes the JSON form of TeaserRecipe.Recipe.Media.Custom, an object with two required
 * strings, "top" and "normal". Both keys share one String adapter from Moshi. Reading loops over
 * the names, fills one local per known key, skips unknown keys, and builds the object only after
 * endObject. Writing always emits both keys, top first and then normal.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserRecipe_Recipe_Media_CustomJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe.Recipe.Media.Custom>() {

    private val options = JsonReader.Options.of("top", "normal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "top")

    override fun toString() = "GeneratedJsonAdapter(TeaserRecipe.Recipe.Media.Custom)"

    override fun fromJson(reader: JsonReader): TeaserRecipe.Recipe.Media.Custom? {
        reader.beginObject()

        var top: String? = null
        var normal: String? = null
        while (reader.hasNext()) {
            // Index 0 is "top" and 1 is "normal", following their order in options. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> top = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top",
                        "top", reader)
                1 -> normal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
                        "normal", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty is raised. For example, {"top":"a"} fails on
        // normal even though top was read.
        return TeaserRecipe.Recipe.Media.Custom(
                top = top ?: throw Util.missingProperty("top", "top", reader),
                normal = normal ?: throw Util.missingProperty("normal", "normal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserRecipe.Recipe.Media.Custom?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("top")
        stringAdapter.toJson(writer, value.top)
        writer.name("normal")
        stringAdapter.toJson(writer, value.normal)
        writer.endObject()
    }
}
