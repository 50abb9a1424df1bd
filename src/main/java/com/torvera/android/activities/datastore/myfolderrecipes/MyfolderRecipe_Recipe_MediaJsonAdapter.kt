/*
 * Maps MyfolderRecipe.Recipe.Media to and from a JSON object with a single required string key,
 * "custom". fromJson skips any other key, and toJson writes only "custom".
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyfolderRecipe_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe.Recipe.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MyfolderRecipe.Recipe.Media)") }

    override fun fromJson(reader: JsonReader): MyfolderRecipe.Recipe.Media {
        reader.beginObject()
        var custom: String? = null
        // If "custom" appears twice, the last value is kept. A JSON null for it is rejected with
        // unexpectedNull instead of being stored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom", "custom", reader)
            }
        }
        reader.endObject()
        // A missing "custom" is caught by the elvis operator here, after endObject, so {} throws
        // missingProperty instead of building a Media.
        return MyfolderRecipe.Recipe.Media(custom ?: throw Util.missingProperty("custom", "custom", reader))
    }

    override fun toJson(writer: JsonWriter, value: MyfolderRecipe.Recipe.Media?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
