/*
 * Converts Recipe to and from JSON with Moshi. It matches keys against a fixed options table and
 * hands each value to a per-type adapter. fromJson collects values in nullable locals and builds
 * the Recipe only after the object closes, so key order in the input does not matter. toJson
 * writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe>() {
    /**
     * The positions 0 and 1 are the branch numbers used in fromJson, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java, emptySet(), "tofuImageParams"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe)"

    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key; skipping both its name and value lets extra fields pass. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit "id": null fails here at once, while an absent id fails later at
                    // construction.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // A null here is accepted and simply leaves tofuImageParams null.
                1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"id":5} yields Recipe(5, null), but {"tofu_image_params":null} throws
        // missingProperty for id.
        return Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        // A null Recipe is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
