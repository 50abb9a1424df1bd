/*
 * Reads and writes Recipe.ServiceData, a JSON object whose single required field holds a nested
 * object under a dotted key. Parsing of the nested object goes to the adapter Moshi supplies for
 * its type, so this class only checks that the key is present and not null. Writing emits the one
 * key and hands the value to the same adapter.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Recipe_ServiceDataJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.ServiceData>() {
    /**
     * "torvera.com" is one literal key matched whole. The dot is not a path separator.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("torvera.com")

    private val torveraComAdapter: JsonAdapter<Recipe.ServiceData.TorveraCom> =
        moshi.adapter(
            Recipe.ServiceData.TorveraCom::class.java,
            emptySet(),
            "torveraCom",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.ServiceData)"

    /**
     * Two failures guard the required field. An explicit JSON null for the key throws at once
     * through unexpectedNull. An object that never contains the key throws through missingProperty
     * only after endObject. Unknown keys are skipped, so {"a":1} fails with a missing-property
     * error that names both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): Recipe.ServiceData {
        var torveraCom: Recipe.ServiceData.TorveraCom? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    torveraCom =
                        torveraComAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "torveraCom",
                                "torvera.com",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.ServiceData(
            torveraCom =
                torveraCom
                    ?: throw Util.missingProperty(
                        "torveraCom",
                        "torvera.com",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: Recipe.ServiceData?,
    ) {
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("torvera.com")
        torveraComAdapter.toJson(writer, data.torveraCom)

        writer.endObject()
    }
}
