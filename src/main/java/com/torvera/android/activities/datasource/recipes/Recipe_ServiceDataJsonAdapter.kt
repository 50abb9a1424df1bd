package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_ServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.ServiceData>() {
    /**
     * The dot is part of the key. "torvera.com" is matched as one literal name, not as a nested
     * path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("torvera.com")

    private val torveraComAdapter: JsonAdapter<Recipe.ServiceData.TorveraCom> =
            moshi.adapter<Recipe.ServiceData.TorveraCom>(Recipe.ServiceData.TorveraCom::class.java,
            emptySet(), "torveraCom")

    public override fun toString(): String = "GeneratedJsonAdapter(Recipe.ServiceData)"

    public override fun fromJson(reader: JsonReader): Recipe.ServiceData {
        var torveraCom: Recipe.ServiceData.TorveraCom? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names the Kotlin property torveraCom together with the JSON key
                // "torvera.com", so failures can be traced either way.
                0 -> torveraCom = torveraComAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraCom", "torvera.com", reader)
            }
        }
        reader.endObject()
        // An object without "torvera.com" throws. An empty object is therefore rejected.
        return Recipe.ServiceData(
            torveraCom = torveraCom ?: throw Util.missingProperty("torveraCom", "torvera.com", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Recipe.ServiceData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("torvera.com")
        torveraComAdapter.toJson(writer, value_.torveraCom)
        writer.endObject()
    }
}
