/*
 * Converts MyfolderSubfolder to and from JSON, mapping snake_case keys such as recipe_count onto
 * the Kotlin properties. The id, position, name and recipe_count keys are required and non-null;
 * tofu_image_params is optional and may be null. Reading fills local variables in any key order,
 * then checks the required ones once the object closes. Writing emits all five keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyfolderSubfolderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyfolderSubfolder>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "position",
        "name",
        "recipe_count",
        "tofu_image_params",
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * This one Int adapter serves both position and recipe_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The nullable adapter lets tofu_image_params hold JSON null without an error, unlike the
     * other fields.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): MyfolderSubfolder {
        var id: Long? = null
        var position: Int? = null
        var name: String? = null
        var recipeCount: Int? = null
        // Starts as null, so an absent tofu_image_params key leaves the property null rather than
        // failing.
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)

                1 -> position = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("position", "position", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)

                // Error messages give both the Kotlin property name and the JSON key, so a failure
                // reads recipeCount and recipe_count.
                3 -> recipeCount = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("recipeCount", "recipe_count", reader)

                // No null check here, so an explicit null and an absent key give the same result.
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)

                -1 -> {
                    // Unrecognised keys are skipped with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked in declaration order, so a missing id is reported before
        // a missing name.
        return MyfolderSubfolder(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            position = position ?: throw com.squareup.moshi.internal.Util.missingProperty("position", "position", reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            recipeCount = recipeCount ?: throw com.squareup.moshi.internal.Util.missingProperty("recipeCount", "recipe_count", reader),
            tofuImageParams = tofuImageParams,
        )
    }

    override fun toJson(writer: JsonWriter, value: MyfolderSubfolder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null input throws before anything is written, so the writer is never left inside a
        // half-written object.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("recipe_count")
        intAdapter.toJson(writer, value.recipeCount)
        writer.name("tofu_image_params")
        // The optional image parameters are handed to the nullable adapter even when absent.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyfolderSubfolder)"
}
